/*
 * Read-only identity lookup: getCustomerIdentity_get fetches the customer's real-name record from
 * mMineServer and forwards the reply to SeeRealNameView, or the error code and message to
 * showError.
 */
package com.privolix.jct.fragment.mine.InFO.mvp;

import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class SeeRealNamePresenter extends BasePresenter<SeeRealNameView> {

    public SeeRealNamePresenter(SeeRealNameView baseView) {
        super(baseView);
    }

    /**
     * 获取实名信息
     */
    public void getCustomerIdentity_get() {

        addDisposable(mMineServer.getCustomerIdentity_get(), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // The model is forwarded without inspection, and this presenter reads none of its
                // fields.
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
}
