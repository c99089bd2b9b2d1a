/*
 * Submits real-name verification: getCustomerIdentity_create sends a MembersEntity through the
 * inherited mMineServer. The server's BaseModel reply goes to RealNameView, and any failure's
 * error code and message go to showError.
 */
package com.privolix.jct.fragment.mine.InFO.mvp;

import com.privolix.jct.date.entity.MembersEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class RealNamePresenter extends BasePresenter<RealNameView> {

    public RealNamePresenter(RealNameView baseView) {
        super(baseView);
    }

    /**
     * 实名认证
     */
    public void getCustomerIdentity_create(MembersEntity entity) {

        addDisposable(mMineServer.getCustomerIdentity_create(entity), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // The raw reply is passed on as is, and RealNameView reads it as
                // BaseModel<MembersInfo>.
                baseView.getCustomerIdentity_create(model);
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
