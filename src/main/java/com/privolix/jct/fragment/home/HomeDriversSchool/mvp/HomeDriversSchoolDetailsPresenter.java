/*
 * Presenter for the driving-school detail screen, issuing four server requests: a WeChat app
 * payment order, a purchase submission, the school's details and the member's info. Each method
 * registers the call's observable with addDisposable together with a BaseObserver. On success that
 * observer passes the whole BaseModel to the view method of the same name, and on failure it sends
 * code and message to showError. Error callbacks are skipped when baseView is null.
 */
package com.privolix.jct.fragment.home.HomeDriversSchool.mvp;

import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.entity.Order_idEntity;
import com.privolix.jct.date.entity.PurchaseSubmit;
import com.privolix.jct.date.jsonentity.DriverSchoolEntity;
import com.privolix.jct.date.jsonentity.MembersInfo;
import com.privolix.jct.date.jsonentity.ParamsEntity;
import com.privolix.jct.date.jsonentity.PurchasesubmitEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

/**
 * 驾校详情
 */
public class HomeDriversSchoolDetailsPresenter extends BasePresenter<HomeDriversSchoolDetailsView> {


    public HomeDriversSchoolDetailsPresenter(HomeDriversSchoolDetailsView view) {
        super(view);
    }

    /**
     * 微信APP下单
     */
    public void getPayment_wxApp(Order_idEntity order_idEntity) {
        // Sends the order id to the mine server; the reply's ParamsEntity model is handed to the
        // view unchanged.
        addDisposable(mMineServer.getPayment_wxApp(order_idEntity), new BaseObserver<ParamsEntity>(baseView) {
            @Override
            public void onSuccess(BaseModel<ParamsEntity> paramsEntityBaseModel) {

                baseView.getPayment_wxApp(paramsEntityBaseModel);
            }

            @Override
            public void onError(int code, String message) {
                if (baseView != null) {
                    baseView.showError(code, message);
                }
            }
        });

    }

    //提交
    public void getPurchase_submit(PurchaseSubmit purchaseSubmit) {
        // Submits the purchase through the mine server; the view receives the PurchasesubmitEntity
        // model.
        addDisposable(mMineServer.getPurchase_submit(purchaseSubmit), new BaseObserver<PurchasesubmitEntity>(baseView) {
            @Override
            public void onSuccess(BaseModel<PurchasesubmitEntity> purchasesubmitEntityBaseModel) {
                baseView.getPurchase_submit(purchasesubmitEntityBaseModel);
            }

            @Override
            public void onError(int code, String message) {
                if (baseView != null) {
                    baseView.showError(code, message);
                }
            }
        });

    }


    //驾校详情列表
    public void getGeneral_display(IdEntity idEntity) {
        // Fetches one school by id from the home server, reusing the list's DriverSchoolEntity
        // type for the reply.
        addDisposable(mHomeServer.getGeneral_display(idEntity), new BaseObserver<DriverSchoolEntity>(baseView) {
            @Override
            public void onSuccess(BaseModel<DriverSchoolEntity> dailyEntityBaseModel) {
                baseView.getGeneral_display(dailyEntityBaseModel);
            }

            @Override
            public void onError(int code, String message) {
                if (baseView != null) {
                    baseView.showError(code, message);
                }
            }
        });

    }


    //     会员信息
    public void getMembersInfo() {
        // Takes no argument; member info comes from the common server.
        addDisposable(mCommonServer.getMembersInfo(), new BaseObserver<MembersInfo>(baseView) {
            @Override
            public void onSuccess(BaseModel<MembersInfo> MessagesEntity) {
                baseView.getMembersInfo(MessagesEntity);
            }

            @Override
            public void onError(int code, String message) {
                if (baseView != null) {
                    baseView.showError(code, message);
                }
            }
        });

    }


}
