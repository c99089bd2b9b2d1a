/*
 * Issues the two requests behind the service network list and routes each reply back to the view.
 * getServiceNetwork fetches one page through mHomeServer. getArea_get fetches an area through
 * mCommonServer and returns the reply together with the entry it was requested for. A failure on
 * either call reaches showError only when a view is attached.
 */
package com.privolix.jct.fragment.home.HomeServiceNetworkDetailed.mvp;

import com.privolix.jct.date.entity.ClassifyIdEntity;
import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;
import com.privolix.jct.fragment.home.entity.ServiceNetworkEntity;

public class HomeServiceNetworkListPresenter extends BasePresenter<HomeServiceNetworkListView> {
    public HomeServiceNetworkListPresenter(HomeServiceNetworkListView view) {
        super(view);
    }
    public void getServiceNetwork(ClassifyIdEntity mClassifyIdEntity) {
        addDisposable(mHomeServer.getServiceNetwork(mClassifyIdEntity), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel result) {
                baseView.getServiceNetwork(result);
            }

            @Override
            public void onError(int code, String msg) {
                if (baseView != null) {
                    baseView.showError(code, msg);
                }
            }
        });
    }

    public void getArea_get(IdEntity mIdEntity,ServiceNetworkEntity mServiceNetworkEntity) {
        addDisposable(mCommonServer.getArea_get(mIdEntity), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel result) {
                // Handing back the captured entry lets the view match this reply to its request,
                // because one area call goes out per entry and replies may arrive in any order.
                baseView.getArea_get(result,mServiceNetworkEntity);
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
