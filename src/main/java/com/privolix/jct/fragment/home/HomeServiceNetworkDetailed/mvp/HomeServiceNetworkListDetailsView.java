/*
 * Callback contract for the detail presenter: it delivers the service network reply, and error
 * reporting comes from BaseView.
 */
package com.privolix.jct.fragment.home.HomeServiceNetworkDetailed.mvp;

import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;
import com.privolix.jct.fragment.home.entity.ServiceNetworkEntity;

public interface HomeServiceNetworkListDetailsView extends BaseView {
    void getFrontArticle_getServiceNetwork(BaseModel<ServiceNetworkEntity> result);

}
