/*
 * Loads the entrepreneurial project list for one category. getEntrepreneurialProjects sends the
 * ClassifyIdEntity through mHomeServer and registers the call with addDisposable. It forwards the
 * reply to the view's method of the same name, or the error code and message to showError.
 */
package com.privolix.jct.fragment.home.HomeEntrepreneurialProjectsDetailed.mvp;

import com.privolix.jct.date.entity.ClassifyIdEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

/**
 * Presenter
 */
public class HomeEntrepreneurialProjectsDetailedListPresenter extends BasePresenter<HomeEntrepreneurialProjectsDetailedListView> {

    public HomeEntrepreneurialProjectsDetailedListPresenter(HomeEntrepreneurialProjectsDetailedListView baseView) {
        super(baseView);
    }

    public void getEntrepreneurialProjects(ClassifyIdEntity classifyIdEntity) {
        addDisposable(mHomeServer.getEntrepreneurialProjects(classifyIdEntity), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.getEntrepreneurialProjects(baseModel);
            }

            @Override
            public void onError(int code, String msg) {
                // Errors are dropped silently when no view is attached at that moment.
                if (baseView != null) {
                    baseView.showError(code, msg);
                }
            }
        });
    }
}
