/*
 * Fills MineBMDAAddFragment's back flag, event name and event data from its argument bundle, using
 * the same keys its @Page annotation declares, as the XRouter injection step.
 */
package com.privolix.jct.fragment.mine.Signup;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class MineBMDAAddFragment$$XRouter$$AutoWired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = XRouter.getInstance().navigation(SerializationService.class);
        //noinspection ConstantConditions
        MineBMDAAddFragment substitute = (MineBMDAAddFragment) target;
        // getArguments() must be non-null here; a missing boolean key reads as false and missing
        // strings read as null.
        substitute.isNeedBack = substitute.getArguments().getBoolean("is_need_back");
        substitute.eventName = substitute.getArguments().getString("event_name");
        substitute.eventData = substitute.getArguments().getString("event_data");
    }
}
