/*
 * Starts three network requests for the recruitment screen and delivers each response to the
 * RecruitView given to the constructor. The classification list goes through mRecruitServer, while
 * list search and region lookup go through mCommonServer. Every request goes to addDisposable with
 * a BaseObserver. Its onSuccess passes the BaseModel straight to the matching view method, and its
 * onError passes the code and message to showError.
 */
package com.privolix.jct.fragment.Recruit.mvp;

import com.privolix.jct.date.entity.ClassifyIdEntity;
import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.entity.Recruit1Entity;
import com.privolix.jct.date.jsonentity.RecruitEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class RecruitPresenter extends BasePresenter<RecruitView> {

    public RecruitPresenter(RecruitView baseView) {
        super(baseView);
    }


    //查询分类列表
    public void getClassify_list(ClassifyIdEntity mClassifyIdEntity) {
        addDisposable(mRecruitServer.getClassify_list(mClassifyIdEntity), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                RecruitPresenter.this.baseView.getClassify_list(model);
            }

            @Override
            public void onError(int code, String msg) {
                // The error reaches showError only when baseView is non-null at the time the
                // callback runs.
                if (RecruitPresenter.this.baseView != null) {

                    RecruitPresenter.this.baseView.showError(code, msg);
                }
            }
        });
    }

    //查询信息列表
    public void getrecruit_list_search(Recruit1Entity mRecruit1Entity) {
        addDisposable(mCommonServer.getrecruit_list_search(mRecruit1Entity), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                RecruitPresenter.this.baseView.getrecruit_list_search(model);
            }

            @Override
            public void onError(int code, String msg) {
                if (RecruitPresenter.this.baseView != null) {

                    RecruitPresenter.this.baseView.showError(code, msg);
                }
            }
        });
    }

    //省市区获取
    public void getArea_get(IdEntity mIdEntity, RecruitEntity mRecruitEntity) {
        addDisposable(mCommonServer.getArea_get(mIdEntity), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                // The RecruitEntity captured from the call is returned alongside the area data, so
                // the view can tell which entry the region result belongs to.
                RecruitPresenter.this.baseView.getArea_get(model, mRecruitEntity);
            }

            @Override
            public void onError(int code, String msg) {
                if (RecruitPresenter.this.baseView != null) {

                    RecruitPresenter.this.baseView.showError(code, msg);
                }
            }
        });
    }
}
