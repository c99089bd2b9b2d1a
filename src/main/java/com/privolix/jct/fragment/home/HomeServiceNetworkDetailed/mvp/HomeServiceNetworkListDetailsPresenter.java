/*
 * Fetches one service network record by id for the detail view. The request goes through
 * mHomeServer and is registered with addDisposable. On success the whole reply goes to the view's
 * getFrontArticle_getServiceNetwork; on error, when a view is attached, the code and message go to
 * its showError.
 */
package com.privolix.jct.fragment.home.HomeServiceNetworkDetailed.mvp;

import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class HomeServiceNetworkListDetailsPresenter extends BasePresenter<HomeServiceNetworkListDetailsView> {

    public HomeServiceNetworkListDetailsPresenter(HomeServiceNetworkListDetailsView view) {
        super(view);
    }

    public void getFrontArticle_getServiceNetwork(IdEntity mIdEntity) {
        addDisposable(mHomeServer.getFrontArticle_getServiceNetwork(mIdEntity), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel result) {
                baseView.getFrontArticle_getServiceNetwork(result);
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
