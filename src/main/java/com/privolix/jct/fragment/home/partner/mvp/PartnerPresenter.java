/*
 * Presenter for the partner centre, with three requests: the distributor account, a withdrawal and
 * the member profile. A withdrawal's reply goes to the same getMyDistributor_get callback as the
 * account request, so the view must read both replies in the same shape. Each failure goes to
 * showError only while the view is attached.
 */
package com.privolix.jct.fragment.home.partner.mvp;

import com.privolix.jct.date.entity.MyWithdrawEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class PartnerPresenter extends BasePresenter<PartnerView> {

    public PartnerPresenter(PartnerView basView) {
        super(basView);
    }


    //获取我的合伙人显示信息
    public void getMyDistributor_get() {

        // The account reply is forwarded untouched, and the view unwraps it.
        addDisposable(mCommonServer.getMyDistributor_get(), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel result) {
                baseView.getMyDistributor_get(result);
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (baseView != null)
                    baseView.showError(errorCode, msg);
            }
        });

    }
    //提现
    public void getMyWithdraw_submit(MyWithdrawEntity entity) {
        // The answer is the partner's distributor record with the lowered commission.
        addDisposable(mHomeServer.getMyWithdraw_submit(entity), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel result) {
                // PartnerView has no separate withdrawal callback, so the reply is shown as a
                // distributor account.
                baseView.getMyDistributor_get(result);
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (baseView != null)
                    baseView.showError(errorCode, msg);
            }
        });
    }

    //获取个人信息
    public void getMembersInfo() {
        // Same profile request as in HomeApplierPpplyPresenter, reported to this presenter's view.
        addDisposable(mCommonServer.getMembersInfo(), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel result) {
                baseView.getMembersInfo(result);
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (baseView != null)
                    baseView.showError(errorCode, msg);
            }
        });
    }


}
