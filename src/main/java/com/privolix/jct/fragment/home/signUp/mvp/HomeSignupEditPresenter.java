/*
 * Presenter for a HomeSignupEditView that fetches and updates one record and also supplies lookups
 * for editing it. getSeeker_get and getSeeker_update go through mMineServer, while the
 * lesson-area, dictionary and area lookups go through mCommonServer. Each of the five public
 * methods registers its request with addDisposable and an anonymous BaseObserver. That observer
 * forwards a successful BaseModel to the view callback of the same name and forwards an error's
 * code and message to showError. The class declares no fields of its own, and no method waits on
 * another.
 */
package com.privolix.jct.fragment.home.signUp.mvp;

import com.privolix.jct.date.entity.DictTypeEntity;
import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.entity.SeekerCreateAdd;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class HomeSignupEditPresenter extends BasePresenter<HomeSignupEditView> {
    public HomeSignupEditPresenter(HomeSignupEditView view) {
        super(view);
    }

    //    用户简历获取
    public void getSeeker_get(IdEntity idEntity) {

        // The IdEntity argument selects the record to load. The reply reaches getSeeker_get on the
        // view.
        addDisposable(mMineServer.getSeeker_get(idEntity), new BaseObserver(baseView) {

            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.getSeeker_get(baseModel);
            }

            @Override
            public void onError(int code, String message) {
                if (baseView != null) {
                    baseView.showError(code, message);
                }
            }
        });

    }

    //    更新用户简历信息
    public void getSeeker_update(SeekerCreateAdd seekerRenew) {

        // The update takes the same SeekerCreateAdd type that HomeSignupAddPresenter uses for
        // creation. Its reply reaches the view's getSeeker_update as a model typed for
        // SeekerCreate.
        addDisposable(mMineServer.getSeeker_update(seekerRenew), new BaseObserver(baseView) {

            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.getSeeker_update(baseModel);
            }

            @Override
            public void onError(int code, String message) {
                // Errors are dropped once baseView is null, as in every request here.
                if (baseView != null) {
                    baseView.showError(code, message);
                }
            }
        });

    }

    //    公共--课程-获取区域
    public void getLesson_area_get(IdEntity idEntity) {
        addDisposable(mCommonServer.getLesson_area_get(idEntity), new BaseObserver(baseView) {

            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.getLesson_area_get(baseModel);
            }

            @Override
            public void onError(int code, String message) {
                if (baseView != null) {
                    baseView.showError(code, message);
                }
            }
        });
    }

    //      公共--字典--获取字典数据
    public void getDictType_list(DictTypeEntity dictTypeEntity) {
        addDisposable(mCommonServer.getDictType_list(dictTypeEntity), new BaseObserver(baseView) {

            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.getDictType_list(baseModel);
            }

            @Override
            public void onError(int code, String message) {
                if (baseView != null) {
                    baseView.showError(code, message);
                }
            }
        });
    }

    //    公共--基础--区域数据查看
    public void getArea_get(IdEntity idEntity) {
        // Unlike getLesson_area_get, this calls the common server's getArea_get. The view receives
        // the result as an AddresAreaEntity model rather than an AddressTree.
        addDisposable(mCommonServer.getArea_get(idEntity), new BaseObserver(baseView) {

            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.getArea_get(baseModel);
            }

            @Override
            public void onError(int code, String message) {
                if (baseView != null) {
                    baseView.showError(code, message);
                }
            }
        });
    }
}
