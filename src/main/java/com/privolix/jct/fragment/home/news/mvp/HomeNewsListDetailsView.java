/*
 * Callback contract for the article-details presenter: it receives the loaded article model, and
 * error reporting comes from BaseView.
 */
package com.privolix.jct.fragment.home.news.mvp;

import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;
import com.privolix.jct.fragment.home.entity.NewSEntity;

public interface HomeNewsListDetailsView  extends BaseView {

    void getFrontArticle_get(BaseModel<NewSEntity> NewSEntityBaseModel);
}
