/*
 * Copies the three page arguments into the fragment's fields when XRouter calls inject. The keys
 * must match the KEY_ constants on the fragment, and the fragment needs a non-null arguments
 * Bundle.
 */
package com.privolix.jct.fragment.home.signUp;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class HomeWYBMAddFragment$$XRouter$$AutoWired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = XRouter.getInstance().navigation(SerializationService.class);
        HomeWYBMAddFragment substitute = (HomeWYBMAddFragment)target;
        // getBoolean gives false when is_need_back is absent, and getString gives null for a
        // missing key.
        substitute.isNeedBack = substitute.getArguments().getBoolean("is_need_back");
        substitute.eventName = substitute.getArguments().getString("event_name");
        substitute.eventData = substitute.getArguments().getString("event_data");
    }
}
