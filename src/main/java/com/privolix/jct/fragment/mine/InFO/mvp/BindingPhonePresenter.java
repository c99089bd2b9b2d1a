/*
 * Backs phone binding in two steps: getSmsSend asks the inherited mCommonServer to send a
 * verification code for a MobilEntity, and bindMobile submits a BindMobileEntity through
 * mMineServer. Both replies come back through BindingPhoneView callbacks, and either failure goes
 * to showError with the code and message. The presenter keeps no state, so the order of requesting
 * the code and binding is left to the caller.
 */
package com.privolix.jct.fragment.mine.InFO.mvp;

import com.privolix.jct.date.entity.BindMobileEntity;
import com.privolix.jct.date.entity.MobilEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class BindingPhonePresenter extends BasePresenter<BindingPhoneView> {

    public BindingPhonePresenter(BindingPhoneView baseView) {
        super(baseView);
    }

    /**
     * 获取验证码
     */
    public void getSmsSend(MobilEntity entity) {

        // The code request goes through mCommonServer, unlike the binding call below, which uses
        // mMineServer.
        addDisposable(mCommonServer.getSmsSend(entity), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getSmsSend(model);
            }

            @Override
            public void onError(int errorCode, String message) {
                if (baseView != null) {
                    baseView.showError(errorCode, message);
                }
            }
        });
    }

    /**
     * 绑定手机号
     */
    public void bindMobile(BindMobileEntity entity) {

        addDisposable(mMineServer.bindMobile(entity), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.bindMobile(model);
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
