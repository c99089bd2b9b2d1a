/*
 * Callbacks the detail presenter delivers its four results to, each receiving the full BaseModel;
 * failures arrive through BaseView's showError instead.
 */
package com.privolix.jct.fragment.home.HomeDriversSchool.mvp;

import com.privolix.jct.date.jsonentity.DriverSchoolEntity;
import com.privolix.jct.date.jsonentity.MembersInfo;
import com.privolix.jct.date.jsonentity.ParamsEntity;
import com.privolix.jct.date.jsonentity.PurchasesubmitEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

public interface HomeDriversSchoolDetailsView extends BaseView {
    //驾校详情列表
    void getGeneral_display(BaseModel<DriverSchoolEntity> dailyEntityBaseModel);

    //   会员信息
    void getMembersInfo(BaseModel<MembersInfo> data);

    //微信APP下单
    void getPayment_wxApp(BaseModel<ParamsEntity> paramsEntityBaseModel);

    //提交
    void getPurchase_submit(BaseModel<PurchasesubmitEntity> purchasesubmitEntityBaseModel);
}
