/*
 * Runs the article search for the error page and routes the outcome to its view: a success goes to
 * onrotationSuccess, a failure goes to showError.
 */
package com.privolix.jct.fragment.other.Error.mvp;

import com.privolix.jct.date.entity.ClassifyIdEntity;
import com.privolix.jct.date.jsonentity.ClassifyEntityList;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class ErrorPresenter extends BasePresenter<ErrorView> {


    public ErrorPresenter(ErrorView baseView) {
        super(baseView);
    }

    public void getrotation(ClassifyIdEntity CI){
        // The request from mCommonServer is registered through addDisposable with a BaseObserver
        // built on the view, and onError forwards only while baseView is not null.
        addDisposable(mCommonServer.getFrontArticle_search(CI), new BaseObserver<ClassifyEntityList>(baseView) {
            @Override
            public void onSuccess(BaseModel<ClassifyEntityList> baseModel) {
                baseView.onrotationSuccess(baseModel);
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
