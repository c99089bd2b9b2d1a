/*
 * Read-only bank-account lookup: getCustomerBank_get fetches the customer's bank account from
 * mMineServer and passes the reply to SeeBankView, or the error to showError.
 */
package com.privolix.jct.fragment.mine.InFO.mvp;

import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class SeeBankPresenter extends BasePresenter<SeeBankView> {

    public SeeBankPresenter(SeeBankView baseView) {
        super(baseView);
    }

    /**
     * 获取用户银行账号
     */
    public void getCustomerBank_get() {

        addDisposable(mMineServer.getCustomerBank_get(), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getCustomerBank_get(model);
            }

            @Override
            public void onError(int errorCode, String message) {
                // Because of the null check, an error that arrives while no view is set is dropped
                // rather than shown.
                if (baseView != null) {
                    baseView.showError(errorCode, message);
                }
            }
        });
    }
}
