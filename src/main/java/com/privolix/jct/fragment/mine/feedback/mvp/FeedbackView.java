/*
 * Callbacks through which the presenter returns upload and submit results to its view, in addition
 * to BaseView's showError.
 */
package com.privolix.jct.fragment.mine.feedback.mvp;

import com.privolix.jct.date.entity.Upload;
import com.privolix.jct.date.jsonentity.FeedbackEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;

public interface FeedbackView extends BaseView {

    void getUploadimage(BaseModel<Upload> baseModel);

    void getFrontFeedbacksubmit(BaseModel<FeedbackEntity> result);
}
