/*
 * Turns the feedback view's requests into mMineServer calls. Each call is registered through
 * addDisposable with a BaseObserver. A success is passed to the view method with the same name,
 * and an error goes to showError if a view is still present.
 */
package com.privolix.jct.fragment.mine.feedback.mvp;

import com.privolix.jct.date.entity.FeedbackSubmit;
import com.privolix.jct.date.entity.Upload;
import com.privolix.jct.date.jsonentity.FeedbackEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

import okhttp3.MultipartBody;

public class FeedbackPresenter extends BasePresenter<FeedbackView> {

    public FeedbackPresenter(FeedbackView feedbackView) {
        super(feedbackView);
    }

    /**
     * This is the submit call the fragment uses, both with and without galleries.
     */
    public void getFrontFeedbacksubmit(FeedbackSubmit feedbackSubmit) {
        addDisposable(mMineServer.getFrontFeedbacksubmit(feedbackSubmit), new BaseObserver<FeedbackEntity>(baseView) {
            @Override
            public void onSuccess(BaseModel<FeedbackEntity> baseModel) {
                baseView.getFrontFeedbacksubmit(baseModel);
            }

            @Override
            public void onError(int code, String msg) {
                // The null check skips the error report once the view reference has been cleared.
                if (null != baseView) {
                    baseView.showError(code, msg);
                }
            }
        });
    }

    /**
     * Sends a multipart body through mMineServer, and a successful result reaches the view's
     * getUploadimage(BaseModel).
     */
    public void getUploadimage(MultipartBody multipartBody) {
        addDisposable(mMineServer.getUploadimage(multipartBody), new BaseObserver<Upload>(baseView) {
            @Override
            public void onSuccess(BaseModel<Upload> baseModel) {
                baseView.getUploadimage(baseModel);
            }

            @Override
            public void onError(int code, String msg) {
                if (null != baseView) {
                    baseView.showError(code, msg);
                }
            }
        });
    }
}
