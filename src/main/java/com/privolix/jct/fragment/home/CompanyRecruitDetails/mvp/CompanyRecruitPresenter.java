/*
 * Turns three server requests into view callbacks. Each method hands a request from the inherited
 * mHomeServer or mCommonServer to addDisposable, together with a BaseObserver built on baseView.
 * The observer passes a successful BaseModel to the matching CompanyRecruitView method and reports
 * failures through showError.
 */
package com.privolix.jct.fragment.home.CompanyRecruitDetails.mvp;

import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.jsonentity.RecruitEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class CompanyRecruitPresenter extends BasePresenter<CompanyRecruitView> {
    public CompanyRecruitPresenter(CompanyRecruitView baseView) {
        super(baseView);
    }

    /**
     * Asks the home server for the recruit named by mIdEntity; the result reaches the view through
     * getRecruit_get.
     */
    public void getRecruit_get(IdEntity mIdEntity) {
        addDisposable(mHomeServer.getRecruit_get(mIdEntity), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getRecruit_get(model);
            }

            @Override
            public void onError(int code, String msg) {
                if (baseView != null) {
                    baseView.showError(code, msg);
                }
            }
        });
    }

    /**
     * mRecruitEntity is not sent to the server. The observer captures it and hands it back
     * unchanged with the area result, so the view can pair the area data with the recruit it
     * belongs to.
     */
    public void getArea_get(IdEntity mIdEntity, RecruitEntity mRecruitEntity) {
        addDisposable(mCommonServer.getArea_get(mIdEntity), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getArea_get(model, mRecruitEntity);
            }

            @Override
            public void onError(int code, String msg) {
                if (baseView != null) {
                    baseView.showError(code, msg);
                }
            }
        });
    }
    /**
     * Takes no arguments and requests member info from the common server for the view's
     * getMembersInfo.
     */
    public void getMembersInfo() {
        addDisposable(mCommonServer.getMembersInfo(), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getMembersInfo(model);
            }

            @Override
            public void onError(int code, String msg) {
                if (baseView != null) {
                    baseView.showError(code, msg);
                }
            }
        });
    }

}
