/*
 * Callbacks the detail presenter uses to deliver each response to the page, one per request. Each
 * callback receives the whole BaseModel with its typed payload, and errors arrive through
 * showError from BaseView.
 */
package com.privolix.jct.fragment.home.HomeBuyCar.mvp;

import com.privolix.jct.date.jsonentity.BuyCarEntity;
import com.privolix.jct.date.jsonentity.MembersInfo;
import com.privolix.jct.date.jsonentity.ParamsEntity;
import com.privolix.jct.date.jsonentity.PurchasesubmitEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

public interface HomeBuyCarDetailsView extends BaseView {
    void getPayment_wxApp(BaseModel<ParamsEntity> response);
    void getPurchase_submit(BaseModel<PurchasesubmitEntity> response);
    void getGeneral_displaybuycar(BaseModel<BuyCarEntity> response);
    void getMembersInfo(BaseModel<MembersInfo> response);

}
