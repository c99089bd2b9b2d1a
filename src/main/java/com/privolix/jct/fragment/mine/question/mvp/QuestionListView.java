/*
 * Callback contract for the question list: the presenter passes each successful search result here
 * as a BaseModel of CommonProblem.
 */
package com.privolix.jct.fragment.mine.question.mvp;

import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;
import com.privolix.jct.fragment.mine.entity.CommonProblem;

public interface QuestionListView  extends BaseView {
    void getFrontArticle_search(BaseModel<CommonProblem> ImListEntity);
}
