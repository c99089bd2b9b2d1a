/*
 * Copies the page arguments into the target fragment's fields when XRouter injects it:
 * is_need_back as a boolean, and event_name and event_data as strings. The target must already
 * have an arguments bundle, or reading it throws a NullPointerException.
 */
package com.privolix.jct.fragment.home.signUp;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class HomeWYBMEditFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    HomeWYBMEditFragment substitute = (HomeWYBMEditFragment)target;
    substitute.isNeedBack = substitute.getArguments().getBoolean("is_need_back");
    substitute.eventName = substitute.getArguments().getString("event_name");
    substitute.eventData = substitute.getArguments().getString("event_data");
  }
}
