/*
 * Drives the bank screen's two server calls: fetching the customer's identity record and creating
 * a bank entry from an AddBbankEntity. Each method hands a request from the inherited mMineServer
 * to addDisposable, with an observer that gives a successful BaseModel to the matching BankView
 * callback and sends failures to showError. The only state the two calls share is the view, so
 * they can be made in any order.
 */
package com.privolix.jct.fragment.mine.InFO.mvp;

import com.privolix.jct.date.entity.AddBbankEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class BankPresenter extends BasePresenter<BankView> {

    public BankPresenter(BankView baseView) {
        super(baseView);
    }

    /**
     * 获取实名信息
     */
    public void getCustomerIdentity_get() {

        // The raw BaseModel is forwarded unchanged; BankView's parameter type declares which
        // payload the view reads from it.
        addDisposable(mMineServer.getCustomerIdentity_get(), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getCustomerIdentity_get(model);
            }

            @Override
            public void onError(int errorCode, String message) {
                if (baseView != null) {
                    baseView.showError(errorCode, message);
                }
            }
        });
    }

    public void getCustomerBank_create(AddBbankEntity entity) {
        // The entity goes into the request as given, and no field of it is checked here before
        // sending.
        addDisposable(mMineServer.getCustomerBank_create(entity), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getCustomerBank_create(model);
            }

            @Override
            public void onError(int errorCode, String message) {
                if (baseView != null) {
                    baseView.showError(errorCode, message);
                }
            }
        });
    }
}
