/*
 * Loads one front-page article by id and hands it to the bound view. getFrontArticle_get passes
 * the home service request and an observer to addDisposable. On success the observer forwards the
 * model to the view method of the same name. On failure it calls showError only while baseView is
 * non-null.
 */
package com.privolix.jct.fragment.home.news.mvp;

import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class HomeNewsListDetailsPresenter extends BasePresenter<HomeNewsListDetailsView> {

    public HomeNewsListDetailsPresenter(HomeNewsListDetailsView baseView) {
        super(baseView);
    }

    public void getFrontArticle_get(IdEntity idEntity) {
        addDisposable(mHomeServer.getFrontArticle_get(idEntity), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.getFrontArticle_get(baseModel);
            }

            @Override
            public void onError(int code, String msg) {
                if (baseView != null)
                    baseView.showError(code, msg);
            }
        });

    }
}
