/*
 * Sends a team search query to the server and routes the outcome back to the view. Success hands
 * the whole response to the view's getMyDistributor_teamSearch, and failure goes to showError.
 */
package com.privolix.jct.fragment.mine.Teamr.mvp;

import com.privolix.jct.date.entity.Customer;
import com.privolix.jct.date.jsonentity.CustomerTramEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class TeamrPresenter extends BasePresenter<TeamrView> {

    public TeamrPresenter(TeamrView baseView) {
        super(baseView);
    }

    public void getMyDistributor_teamSearch(Customer mCustomerEntity) {
        addDisposable(mCommonServer.getMyDistributor_teamSearch(mCustomerEntity), new BaseObserver<CustomerTramEntity>(baseView) {
            @Override
            public void onSuccess(BaseModel<CustomerTramEntity> entity) {
                baseView.getMyDistributor_teamSearch(entity);
            }

            @Override
            public void onError(int code, String msg) {
                // The error is dropped when no view is attached.
                if (baseView != null) {
                    baseView.showError(code, msg);
                }
            }
        });
    }
}
