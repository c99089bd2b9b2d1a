/*
 * Callbacks through which HomePresenter delivers results, one per request, each receiving a
 * BaseModel typed to its payload; errors are reported through showError. getArea_get also carries
 * back the RecruitEntity the request was made for.
 */
package com.privolix.jct.fragment.home.homemvp;

import com.privolix.jct.date.jsonentity.AddresAreaEntity;
import com.privolix.jct.date.jsonentity.ApplyRankEntity;
import com.privolix.jct.date.jsonentity.HomeTreeJosnEntity;
import com.privolix.jct.date.jsonentity.RecruitEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseView;
import com.privolix.jct.fragment.mine.entity.CommonProblem;

public interface HomeView extends BaseView {



    void getMyApplier_apply(BaseModel<ApplyRankEntity> model);

    void getrecruit_list_search(BaseModel<RecruitEntity> model);

    void getArea_get(BaseModel<AddresAreaEntity> model, RecruitEntity mRecruitEntity);

    void getHome_tree(BaseModel<HomeTreeJosnEntity> model);

    void getFrontArticle_search_home(BaseModel<CommonProblem> model);

    void getFrontArticle_search(BaseModel<CommonProblem> model);
}
