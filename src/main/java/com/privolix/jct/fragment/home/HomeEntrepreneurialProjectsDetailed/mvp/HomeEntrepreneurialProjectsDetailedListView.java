/*
 * Callback contract for the project list presenter, receiving the list reply as
 * BaseModel<NewSEntity> alongside BaseView's methods.
 */
package com.privolix.jct.fragment.home.HomeEntrepreneurialProjectsDetailed.mvp;

import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;
import com.privolix.jct.fragment.home.entity.NewSEntity;

/**
 * View
 */
public interface HomeEntrepreneurialProjectsDetailedListView extends BaseView {

    void getEntrepreneurialProjects(BaseModel<NewSEntity> gankModel);
}
