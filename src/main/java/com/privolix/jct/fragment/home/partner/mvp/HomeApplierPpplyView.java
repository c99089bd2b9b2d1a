/*
 * Callbacks of the partner application screen, one for each request of HomeApplierPpplyPresenter.
 * Each receives the reply wrapped in BaseModel with its own entity type, and failures arrive
 * through showError from BaseView instead.
 */
package com.privolix.jct.fragment.home.partner.mvp;

import com.privolix.jct.date.jsonentity.AboutusANDAgreementEntity;
import com.privolix.jct.date.jsonentity.ApplyRankEntity;
import com.privolix.jct.date.jsonentity.MembersInfo;
import com.privolix.jct.date.jsonentity.ParamsEntity;
import com.privolix.jct.date.jsonentity.PurchasesubmitEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

public interface HomeApplierPpplyView extends BaseView {

    //合同
    void getmyApplier_submit(BaseModel<AboutusANDAgreementEntity> result);

    //报名信息
    void getMyApplier_apply(BaseModel<ApplyRankEntity> result);

    //查询用户名字
    void getMembersInfo(BaseModel<MembersInfo> result);

    //查询合同
    void frontPageget(BaseModel<AboutusANDAgreementEntity> result);

    /**
     * Receives the reply to a recharge request as a PurchasesubmitEntity.
     */
    void getPurchase_recharge(BaseModel<PurchasesubmitEntity> result);

    //调起微信支付
    void getPayment_wxApp(BaseModel<ParamsEntity> result);

}
