/*
 * Sends a logout request built from a Refresh_tokenEntity through mCommonServer and reports the
 * outcome to a SettingsView. The call is registered via addDisposable. Success hands the whole
 * response model to the view. A failure reaches showError only while a view is attached.
 */
package com.privolix.jct.fragment.mine.Settings.mvp;

import com.privolix.jct.date.entity.Refresh_tokenEntity;
import com.privolix.jct.date.jsonentity.BorrowConfigEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class SettingsPresenter  extends BasePresenter<SettingsView> {

    public SettingsPresenter(SettingsView baseView) {
        super(baseView);
    }


    public void getWeb_oauth_token_logout(Refresh_tokenEntity entity){
        addDisposable(mCommonServer.getWeb_oauth_token_logout( entity), new BaseObserver<BorrowConfigEntity>(baseView) {
            @Override
            public void onSuccess(BaseModel<BorrowConfigEntity> entityBaseModel) {
                baseView.getWeb_oauth_token_logout( entityBaseModel);
            }

            @Override
            public void onError(int code, String msg) {
                if (baseView != null) {
                    baseView.showError(code, msg);
                }
            }
        });

    }

}
