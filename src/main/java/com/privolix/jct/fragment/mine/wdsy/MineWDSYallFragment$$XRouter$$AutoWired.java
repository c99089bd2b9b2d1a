/*
 * Fills a MineWDSYallFragment's title field from the "title" entry of its argument bundle, which
 * newInstance writes, after fetching XRouter's SerializationService; inject throws if the target
 * has no arguments or is another type.
 */
package com.privolix.jct.fragment.mine.wdsy;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class MineWDSYallFragment$$XRouter$$AutoWired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = XRouter.getInstance().navigation(SerializationService.class);
        MineWDSYallFragment substitute = (MineWDSYallFragment) target;
        substitute.title = substitute.getArguments().getString("title");
    }
}
