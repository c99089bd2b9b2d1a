/*
 * Presenter for a HomeSignupAddView that issues three requests: one through mMineServer and two
 * through mCommonServer, each registered with addDisposable. Every request gets its own
 * BaseObserver built on the view. A success passes the response model straight to the view
 * callback of the same name, and an error passes its code and message to showError. The view is
 * supplied at construction and reached through the inherited baseView.
 */
package com.privolix.jct.fragment.home.signUp.mvp;

import com.privolix.jct.date.entity.DictTypeEntity;
import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.entity.SeekerCreateAdd;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class HomeSignupAddPresenter extends BasePresenter<HomeSignupAddView> {
    public HomeSignupAddPresenter(HomeSignupAddView view) {
        super(view);
    }



//    用户--简历----创建
    public void getSeeker_create(SeekerCreateAdd seekerCreate) {
        // The SeekerCreateAdd argument is handed to the server call as given. The raw BaseModel
        // from onSuccess reaches getSeeker_create without any check of its generic payload type.
        addDisposable(mMineServer.getSeeker_create(seekerCreate), new BaseObserver(baseView) {

            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.getSeeker_create(baseModel);
            }

            @Override
            public void onError(int code, String message) {
                // showError is called only while baseView is non-null.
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
                // The area reply reaches the view typed as an AddressTree model.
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
}
