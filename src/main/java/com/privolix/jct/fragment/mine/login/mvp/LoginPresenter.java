/*
 * Sends a request for an SMS code for the given MobilEntity through mCommonServer and hands the
 * reply to the LoginView. The request is registered with addDisposable, and a failure goes to
 * showError with its type and message.
 */
package com.privolix.jct.fragment.mine.login.mvp;

import com.privolix.jct.date.entity.MobilEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class LoginPresenter extends BasePresenter<LoginView> {

    public LoginPresenter(LoginView loginView) {
        super(loginView);
    }

    public void getSmsSend(MobilEntity s) {
        addDisposable(mCommonServer.getSmsSend(s), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getSmsSend(model);
            }

            @Override
            public void onError(int type, String msg) {
                // Errors are shown only while a view is attached.
                if (baseView != null)
                    baseView.showError(type, msg);
            }
        });
    }


}
