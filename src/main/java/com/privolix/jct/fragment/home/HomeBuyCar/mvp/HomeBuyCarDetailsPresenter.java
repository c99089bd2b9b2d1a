/*
 * Sends the requests behind the buy-car detail page: WeChat app payment parameters, order
 * submission, the entry's details and the member's info. Each method passes the service's
 * observable to addDisposable, together with an observer. On success the observer forwards the
 * BaseModel to the view method of the same name. On error it passes the code and message to
 * showError, but only while a view is still attached. Results reach the page only through
 * HomeBuyCarDetailsView.
 */
package com.privolix.jct.fragment.home.HomeBuyCar.mvp;

import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.entity.Order_idEntity;
import com.privolix.jct.date.entity.PurchaseSubmit;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class HomeBuyCarDetailsPresenter extends BasePresenter<HomeBuyCarDetailsView> {
    public HomeBuyCarDetailsPresenter(HomeBuyCarDetailsView HomeBuyCarDetailsViews) {
        super(HomeBuyCarDetailsViews);
    }

    //获取微信App支付参数
    public void getPayment_wxApp(Order_idEntity Param){
        // onSuccess receives a raw BaseModel and hands it to a method expecting
        // BaseModel<ParamsEntity> without a type check, so the payload's shape depends on what the
        // service returns.
        addDisposable(mMineServer.getPayment_wxApp(Param), new com.privolix.jct.date.mvp.BaseObserver(this.baseView) {
            @Override
            public void onSuccess(BaseModel t) {
                baseView.getPayment_wxApp(t);
            }

            @Override
            public void onError(int code, String msg) {
                if (baseView != null) {
                    baseView.showError(code,msg);
                }
            }
        });
    }

    //发起订单
    public void getPurchase_submit(PurchaseSubmit Param){
        addDisposable(mMineServer.getPurchase_submit(Param), new com.privolix.jct.date.mvp.BaseObserver(this.baseView) {
            @Override
            public void onSuccess(BaseModel t) {
                baseView.getPurchase_submit(t);
            }

            @Override
            public void onError(int code, String msg) {
                if (baseView != null) {
                    baseView.showError(code,msg);
                }
            }
        });
    }

    //求购详情
    public void getGeneral_displaybuycar(IdEntity id){
        // Detail data comes from the home service, whereas the payment and order calls use the
        // mine service and member info uses the common service.
        addDisposable(mHomeServer.getGeneral_displaybuycar(id), new com.privolix.jct.date.mvp.BaseObserver(this.baseView) {
            @Override
            public void onSuccess(BaseModel t) {
                baseView.getGeneral_displaybuycar(t);
            }

            @Override
            public void onError(int code, String msg) {
                if (baseView != null) {
                    baseView.showError(code,msg);
                }
            }
        });
    }
    //会员信息
    public void getMembersInfo(){
        addDisposable(mCommonServer.getMembersInfo(), new com.privolix.jct.date.mvp.BaseObserver(this.baseView) {
            @Override
            public void onSuccess(BaseModel t) {
                baseView.getMembersInfo(t);
            }

            @Override
            public void onError(int code, String msg) {
                if (baseView != null) {
                    baseView.showError(code,msg);
                }
            }
        });
    }
}
