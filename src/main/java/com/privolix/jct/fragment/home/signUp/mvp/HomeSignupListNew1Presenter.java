/*
 * Presenter for a HomeSignupListNew1View that fetches dictionary data and submits an application.
 * Three methods send the same mCommonServer.getDictType_list request and differ only in which view
 * callback receives the result. This lets the view tell apart the replies to separate dictionary
 * queries. The submit goes through mHomeServer.getPositionOffer_create1. Every request is
 * registered with addDisposable, and its observer routes errors to showError while the view is
 * still set.
 */
package com.privolix.jct.fragment.home.signUp.mvp;

import com.privolix.jct.date.entity.DictTypeEntity;
import com.privolix.jct.date.entity.SeekerBMAdd;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class HomeSignupListNew1Presenter extends BasePresenter<HomeSignupListNew1View> {
    public HomeSignupListNew1Presenter(HomeSignupListNew1View view) {
        super(view);
    }

    // 通用--字典--获取字典数据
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

    //      公共--字典--获取字典数据
    public void getDictType_list1(DictTypeEntity dictTypeEntity) {
        // This makes the same server call as getDictType_list, and only the callback differs. For
        // example, passing one DictTypeEntity to both getDictType_list and getDictType_list1
        // yields two replies, delivered to the view's getDictType_list and getDictType_list1
        // respectively.
        addDisposable(mCommonServer.getDictType_list(dictTypeEntity), new BaseObserver(baseView) {

            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.getDictType_list1(baseModel);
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
    public void getDictType_list2(DictTypeEntity dictTypeEntity) {
        // This is the third routing of the same call; its reply lands in getDictType_list2.
        addDisposable(mCommonServer.getDictType_list(dictTypeEntity), new BaseObserver(baseView) {

            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.getDictType_list2(baseModel);
            }

            @Override
            public void onError(int code, String message) {
                if (baseView != null) {
                    baseView.showError(code, message);
                }
            }
        });
    }


    // 职位--报名投简历
    public void getPositionOffer_create(SeekerBMAdd seekerBMAdd) {
        // This calls getPositionOffer_create1 on the home server, whereas
        // HomeSignupListPresenter's method of the same name calls getPositionOffer_create. The
        // view receives the reply typed for SeekerCreate1.
        addDisposable(mHomeServer.getPositionOffer_create1(seekerBMAdd), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.getPositionOffer_create(baseModel);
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
