/*
 * Callback contract for the article detail presenter: it receives the fetched article wrapped in
 * BaseModel, on top of BaseView's inherited methods.
 */
package com.privolix.jct.fragment.home.HomeEntrepreneurialProjectsDetailed.mvp;

import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;
import com.privolix.jct.fragment.home.entity.NewSEntity;

/**
 * View
 */
public interface HomeEntrepreneurialProjectsDetailedListDetailsView extends BaseView {

    void getFrontArticle_get(BaseModel<NewSEntity> gankModel);
}
