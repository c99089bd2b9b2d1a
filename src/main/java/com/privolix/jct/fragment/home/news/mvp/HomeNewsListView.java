/*
 * Callback contract for the news-list presenter: it receives the list model, and error reporting
 * comes from BaseView.
 */
package com.privolix.jct.fragment.home.news.mvp;

import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;
import com.privolix.jct.fragment.home.entity.NewSEntity;

public interface HomeNewsListView extends BaseView {

    void getNewsList(BaseModel<NewSEntity> NewSEntityBaseModel);
}
