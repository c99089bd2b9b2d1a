/*
 * Loads the news list for one classification and passes it to the bound view. getNewsList hands
 * the home service request and an observer to addDisposable. A success forwards the model to the
 * view's getNewsList. A failure reaches showError only if baseView is still non-null.
 */
package com.privolix.jct.fragment.home.news.mvp;

import com.privolix.jct.date.entity.ClassifyIdEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class HomeNewsListPresenter extends BasePresenter<HomeNewsListView> {

    public HomeNewsListPresenter(HomeNewsListView baseView) {
        super(baseView);
    }

    public void getNewsList(ClassifyIdEntity classifyIdEntity) {
        addDisposable(mHomeServer.getNewsList(classifyIdEntity), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.getNewsList(baseModel);
            }

            @Override
            public void onError(int code, String msg) {
                if (baseView != null)
                    baseView.showError(code, msg);
            }
        });

    }
}
