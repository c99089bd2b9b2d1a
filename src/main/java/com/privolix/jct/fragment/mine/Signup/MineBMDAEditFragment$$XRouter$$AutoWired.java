/*
 * Copies the routed arguments of a MineBMDAEditFragment into its fields: the is_need_back flag and
 * the event_name and event_data strings. It also looks up the router's SerializationService,
 * though none of these three fields passes through it.
 */
package com.privolix.jct.fragment.mine.Signup;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class MineBMDAEditFragment$$XRouter$$AutoWired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    MineBMDAEditFragment substitute = (MineBMDAEditFragment)target;
    // An absent is_need_back key gives false, because Bundle.getBoolean defaults to false. An
    // absent string key gives null.
    substitute.isNeedBack = substitute.getArguments().getBoolean("is_need_back");
    substitute.eventName = substitute.getArguments().getString("event_name");
    substitute.eventData = substitute.getArguments().getString("event_data");

  }
}
