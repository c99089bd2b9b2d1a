/*
 * Callbacks that the list presenter invokes: one delivers a page of service network entries, the
 * other an area reply with the entry it was fetched for.
 */
package com.privolix.jct.fragment.home.HomeServiceNetworkDetailed.mvp;

import com.privolix.jct.date.jsonentity.AddresAreaEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;
import com.privolix.jct.fragment.home.entity.ServiceNetworkEntity;

public interface HomeServiceNetworkListView extends BaseView {
    void getServiceNetwork(BaseModel<ServiceNetworkEntity> result);
    void getArea_get(BaseModel<AddresAreaEntity> result, ServiceNetworkEntity mServiceNetworkEntity);
}
