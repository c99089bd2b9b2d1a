/*
 * Presenter for the partner application flow. Each method sends one request and forwards a success
 * to the view method of the same name, or hands the code and message to showError. The requests
 * cover submitting a chosen rank, reading the application and the profile, looking up a contract
 * page, creating a recharge order and getting WeChat payment parameters. Most go through
 * mCommonServer, and only the payment call uses mMineServer.
 */
package com.privolix.jct.fragment.home.partner.mvp;

import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.entity.Order_idEntity;
import com.privolix.jct.date.entity.Purchase1Submit;
import com.privolix.jct.date.entity.RankIdEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class HomeApplierPpplyPresenter extends BasePresenter<HomeApplierPpplyView> {
    public HomeApplierPpplyPresenter(HomeApplierPpplyView basView) {
        super(basView);
    }

    //合同
    public void getmyApplier_submit(RankIdEntity rankIdEntity) {
        // The rank id is sent as is. The reply reaches the view typed as a contract-text entity,
        // not as an application record.
        addDisposable(mCommonServer.getmyApplier_submit(rankIdEntity), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel result) {
                baseView.getmyApplier_submit(result);
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (baseView != null)
                    baseView.showError(errorCode, msg);
            }
        });
    }

    //报名信息
    public void getMyApplier_apply() {
        addDisposable(mCommonServer.getMyApplier_apply(), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel result) {
                baseView.getMyApplier_apply(result);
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

    //查询合同
    public void frontPageget(IdEntity idEntity) {
        addDisposable(mCommonServer.frontPageget(idEntity), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel result) {
                baseView.frontPageget(result);
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (baseView != null)
                    baseView.showError(errorCode, msg);
            }
        });
    }

    public void getPurchase_recharge(Purchase1Submit result) {
        // Inside these callbacks, result is the server reply, which shadows the order argument of
        // the same name.
        addDisposable(mCommonServer.getPurchase_recharge(result), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel result) {
                baseView.getPurchase_recharge(result);
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (baseView != null)
                    baseView.showError(errorCode, msg);
            }
        });
    }

    //调起微信支付
    public void getPayment_wxApp(Order_idEntity entity) {
        // This is the only request here sent through mMineServer. Its reply carries the parameters
        // handed to getPayment_wxApp.
        addDisposable(mMineServer.getPayment_wxApp(entity), new BaseObserver(baseView) {

            @Override
            public void onError(int errorCode, String message) {
                // As in the other methods, the error is dropped once the view is detached.
                if (baseView != null)
                    baseView.showError(errorCode, message);
            }

            @Override
            public void onSuccess(BaseModel result) {
                baseView.getPayment_wxApp(result);
            }

        });
    }


}
