/*
 * Starts network requests for the recruitment list and for region data, and hands each response to
 * the RecruitListView given to the constructor. Each request is passed to addDisposable together
 * with a BaseObserver. That observer's onSuccess forwards the BaseModel to the view, and its
 * onError forwards the code and message to showError.
 */
package com.privolix.jct.fragment.Recruit.mvp;

import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.entity.Recruit1Entity;
import com.privolix.jct.date.jsonentity.RecruitEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class RecruitListPresenter extends BasePresenter<RecruitListView> {

    public RecruitListPresenter(RecruitListView baseView) {
        super(baseView);
    }


    //查询信息列表
    public void getrecruit_list_search(Recruit1Entity mRecruit1Entity) {
        addDisposable(mCommonServer.getrecruit_list_search(mRecruit1Entity), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                RecruitListPresenter.this.baseView.getrecruit_list_search(model);
            }

            @Override
            public void onError(int code, String msg) {
                // showError is called only when baseView is non-null at the moment the error
                // arrives.
                if (RecruitListPresenter.this.baseView != null) {

                    RecruitListPresenter.this.baseView.showError(code, msg);
                }
            }
        });
    }

    //省市区获取
    public void getArea_get(IdEntity mIdEntity, RecruitEntity mRecruitEntity) {
        addDisposable(mCommonServer.getArea_get(mIdEntity), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // mRecruitEntity is captured from the call, so the view receives the area result
                // paired with the same entity it was requested for.
                RecruitListPresenter.this.baseView.getArea_get(model, mRecruitEntity);
            }

            @Override
            public void onError(int code, String msg) {
                if (RecruitListPresenter.this.baseView != null) {

                    RecruitListPresenter.this.baseView.showError(code, msg);
                }
            }
        });
    }
}
