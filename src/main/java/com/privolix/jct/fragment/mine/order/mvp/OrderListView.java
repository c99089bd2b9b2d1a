/*
 * Callback contract for the order-list screen, called by OrderListPresenter with each successful
 * reply; cancel and delete share the CheckEntity payload, and failures arrive through BaseView's
 * showError.
 */
package com.privolix.jct.fragment.mine.order.mvp;

import com.privolix.jct.date.jsonentity.CheckEntity;
import com.privolix.jct.date.jsonentity.OrderDetailsEntity;
import com.privolix.jct.date.jsonentity.ParamsEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

public interface OrderListView extends BaseView {

    void getPayment_wxApp(BaseModel<ParamsEntity> entityBaseModel);

    void getMyOrder_cancel(BaseModel<CheckEntity> entityBaseModel);

    void getMyOrder_delete(BaseModel<CheckEntity> entityBaseModel);

    void getMyOrder_search(BaseModel<OrderDetailsEntity> orderDetailsEntityBaseModel);

}
