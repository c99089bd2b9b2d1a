/*
 * Runs a customer search for the invitation list screen. getCustomer_search passes the Customer
 * query to the inherited mMineServer, registers the call with addDisposable, and returns a
 * successful BaseModel to the view; failures go to the view's showError with their code and
 * message.
 */
package com.privolix.jct.fragment.mine.invitation.mvp;

import com.privolix.jct.date.entity.Customer;
import com.privolix.jct.date.jsonentity.CustomerEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class InvitationListPresenter extends BasePresenter<InvitationListView> {
    public InvitationListPresenter(InvitationListView baseView) {
        super(baseView);
    }

    public void getCustomer_search(Customer entity) {
        addDisposable(mMineServer.getCustomer_search(entity),
                new BaseObserver<CustomerEntity>(baseView) {
                    @Override
                    public void onSuccess(BaseModel<CustomerEntity> rep) {
                        baseView.getCustomer_search(rep);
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
