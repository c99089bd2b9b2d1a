/*
 * Fills a SimpleTabFragment's title field from the "title" string in its arguments Bundle, where
 * newInstance puts it, so the target must be a SimpleTabFragment with arguments set.
 */
package com.privolix.jct.fragment.Recruit;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class SimpleTabFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    SimpleTabFragment t = (SimpleTabFragment) target;
    t.title= t.getArguments().getString("title");
  }
}
