/*
 * Fetches the data behind the mine screen: member info, the user's apply record, a customer search
 * and the borrow config. Each method registers one server call with addDisposable. It pairs the
 * call with a BaseObserver that passes a successful BaseModel to the MineView method of the same
 * name, or sends the error type and message to showError when a view is attached. The four calls
 * share no state here, so they can be made in any order.
 */
package com.privolix.jct.fragment.mine.mineMVP;

import com.privolix.jct.date.entity.Customer;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class MinePresenter extends BasePresenter<MineView> {

    public MinePresenter(MineView mineView) {
        super(mineView);
    }

    public void getMembersInfo() {
        addDisposable(mCommonServer.getMembersInfo(), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getMembersInfo(model);
            }

            @Override
            public void onError(int type, String msg) {
                if (baseView != null)
                    baseView.showError(type, msg);
            }
        });
    }

    public void getMyApplier_apply() {
        addDisposable(mCommonServer.getMyApplier_apply(), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getMyApplier_apply(model);
            }

            @Override
            public void onError(int type, String msg) {
                if (baseView != null)
                    baseView.showError(type, msg);
            }
        });
    }

    /**
     * Unlike the other three requests, the customer search goes through mMineServer rather than
     * mCommonServer, with the Customer object as the query.
     */
    public void getCustomer_search(Customer s) {
        addDisposable(mMineServer.getCustomer_search(s), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getCustomer_search(model);
            }

            @Override
            public void onError(int type, String msg) {
                if (baseView != null)
                    baseView.showError(type, msg);
            }
        });
    }

    public void getBorrowConfig_get() {
        addDisposable(mCommonServer.getBorrowConfig_get(), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getBorrowConfig_get(model);
            }

            @Override
            public void onError(int type, String msg) {
                if (baseView != null)
                    baseView.showError(type, msg);
            }
        });
    }

}
