/*
 * Presenter that runs a front-article search for a ClassifyIdEntity and reports to its
 * QuestionListView. A successful reply goes to the view's getFrontArticle_search callback, and an
 * error code with its message goes to showError.
 */
package com.privolix.jct.fragment.mine.question.mvp;

import com.privolix.jct.date.entity.ClassifyIdEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class QuestionListPresenter extends BasePresenter<QuestionListView> {
    public QuestionListPresenter(QuestionListView view) {
        super(view);
    }
    public void getFrontArticle_search(ClassifyIdEntity classifyIdEntity) {
        BaseObserver mybao = new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel ImListEntity) {
                baseView.getFrontArticle_search(ImListEntity);
            }
            @Override
            public void onError(int code, String message) {
                // Errors reach the view only while baseView is non-null.
                if (null != baseView) {
                    baseView.showError(code, message);
                }
            }
        };
        addDisposable(mMineServer.getFrontArticle_search(classifyIdEntity), mybao);
    }
}
