/*
 * Callback contract for the order-details screen: OrderDetailsPresenter calls each method with the
 * successful reply of the request of the same name, and errors arrive through showError inherited
 * from BaseView.
 */
package com.privolix.jct.fragment.mine.order.mvp;

import com.privolix.jct.date.jsonentity.OrderDetailsEntity;
import com.privolix.jct.date.jsonentity.ParamsEntity;
import com.privolix.jct.date.jsonentity.PurchasesubmitEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

public interface OrderDetailsView extends BaseView {

    void getPayment_wxApp(BaseModel<ParamsEntity> entityBaseModel);

    void getPurchase_submit(BaseModel<PurchasesubmitEntity> entityBaseModel);

    void getMyOrder_display(BaseModel<OrderDetailsEntity> entityBaseModel);

}
