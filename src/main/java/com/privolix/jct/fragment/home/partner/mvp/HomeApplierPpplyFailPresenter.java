/*
 * Presenter for the failed-application state: one request fetches the application record and hands
 * it to the view, or reports the error code and message.
 */
package com.privolix.jct.fragment.home.partner.mvp;

import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

/**
 * 类说明 申请合伙人态 失败
 */
public class HomeApplierPpplyFailPresenter extends BasePresenter<HomeApplierPpplyFailView> {
    public HomeApplierPpplyFailPresenter(HomeApplierPpplyFailView basView) {
        super(basView);
    }

    /**
     * The subscription is registered through addDisposable, and the reply is passed on untouched.
     */
    public void getMyApplier_get() {
        addDisposable(mCommonServer.getMyApplier_get(), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel result) {
                baseView.getMyApplier_get(result);
            }

            @Override
            public void onError(int errorCode, String msg) {
                // The error is only reported while a view is attached.
                if (baseView != null)
                    baseView.showError(errorCode, msg);
            }
        });
    }
}
