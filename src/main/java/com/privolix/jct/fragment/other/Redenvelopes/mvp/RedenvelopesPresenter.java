/*
 * Sends three network requests for a view, each with its own observer that passes the reply to the
 * matching RedenvelopesView callback or, on failure, passes the error code and message to
 * showError. Each request comes from mCommonServer and goes, together with its observer, to
 * addDisposable, inherited from BasePresenter. The methods do not wait for one another, so replies
 * can reach the view in any order.
 */
package com.privolix.jct.fragment.other.Redenvelopes.mvp;

import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.entity.Recruit1Entity;
import com.privolix.jct.date.jsonentity.AddresAreaEntity;
import com.privolix.jct.date.jsonentity.MembersInfo;
import com.privolix.jct.date.jsonentity.RecruitEntity;
import com.privolix.jct.date.jsonentity.RecruitEntityList;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class RedenvelopesPresenter extends BasePresenter<RedenvelopesView> {
    public RedenvelopesPresenter(RedenvelopesView baseView) {
        super(baseView);
    }

    //查看职位列表
    public void getrecruit_list_search(Recruit1Entity mRecruit1Entity) {
        BaseObserver<RecruitEntityList> entityBaseObserver = new BaseObserver<RecruitEntityList>(baseView) {
            @Override
            public void onSuccess(BaseModel<RecruitEntityList> list) {
                baseView.getrecruit_list_search(list);
            }

            @Override
            public void onError(int errorCode, String message) {
                if (baseView != null) {
                    baseView.showError(errorCode, message);
                }
            }
        };
        // The search criteria object is sent as given; its title and paging are set by the caller.
        addDisposable(mCommonServer.getrecruit_list_search(mRecruit1Entity), entityBaseObserver);
    }

    //根据ID查看区域
    public void getArea_get(IdEntity mIdEntity, RecruitEntity mRecruitEntity) {
        BaseObserver<AddresAreaEntity> entityBaseObserver = new BaseObserver<AddresAreaEntity>(baseView) {
            @Override
            public void onSuccess(BaseModel<AddresAreaEntity> list) {
                baseView.getArea_get(list, mRecruitEntity);
            }

            @Override
            public void onError(int errorCode, String message) {
                if (baseView != null) {
                    baseView.showError(errorCode, message);
                }
            }
        };
        addDisposable(mCommonServer.getArea_get(mIdEntity), entityBaseObserver);
    }

    //个人信息
    public void getMembersInfo() {
        BaseObserver<MembersInfo> entityBaseObserver = new BaseObserver<MembersInfo>(baseView) {
            @Override
            public void onSuccess(BaseModel<MembersInfo> list) {
                baseView.getMembersInfo(list);
            }

            @Override
            public void onError(int errorCode, String message) {
                if (baseView != null) {
                    baseView.showError(errorCode, message);
                }
            }
        };
        addDisposable(mCommonServer.getMembersInfo(), entityBaseObserver);
    }
}
