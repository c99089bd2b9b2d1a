/*
 * Fetches one front article by id for the detail screen. getFrontArticle_get passes the IdEntity
 * to mHomeServer and registers the call with addDisposable. The reply goes to the view's
 * getFrontArticle_get, or the error code and message go to showError.
 */
package com.privolix.jct.fragment.home.HomeEntrepreneurialProjectsDetailed.mvp;

import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

/**
 * Presenter
 */
public class HomeEntrepreneurialProjectsDetailedListDetailsPresenter extends BasePresenter<HomeEntrepreneurialProjectsDetailedListDetailsView> {

    public HomeEntrepreneurialProjectsDetailedListDetailsPresenter(HomeEntrepreneurialProjectsDetailedListDetailsView baseView) {
        super(baseView);
    }

    public void getFrontArticle_get(IdEntity idEntity) {
        addDisposable(mHomeServer.getFrontArticle_get(idEntity), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // The raw BaseModel is passed on unchanged; the view interface types it as
                // BaseModel<NewSEntity>.
                baseView.getFrontArticle_get(baseModel);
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
