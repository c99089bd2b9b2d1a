/*
 * Presenter for a HomeSignupListView that covers four requests: an application submit through
 * mHomeServer, a dictionary lookup through mCommonServer, and a search list and a delete through
 * mMineServer. Each public method wraps its call with addDisposable and an anonymous BaseObserver.
 * A success goes to the view method of the same name, and a failure goes to showError while the
 * view is set. Nothing here reloads the list after getSeeker_delete; a refresh needs the view to
 * call getseeker_search_list again.
 */
package com.privolix.jct.fragment.home.signUp.mvp;

import com.privolix.jct.date.entity.DictTypeEntity;
import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.entity.SeekerBMAdd;
import com.privolix.jct.date.entity.SeekerlistEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class HomeSignupListPresenter extends BasePresenter<HomeSignupListView> {
    public HomeSignupListPresenter(HomeSignupListView view) {
        super(view);
    }

    // 职位--报名投简历
    public void getPositionOffer_create(SeekerBMAdd seekerBMAdd) {
        // This calls getPositionOffer_create, whereas HomeSignupListNew1Presenter's method of the
        // same name calls getPositionOffer_create1.
        addDisposable(mHomeServer.getPositionOffer_create(seekerBMAdd), new BaseObserver(baseView) {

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
    // 用户--简历----列表
    public void getseeker_search_list(SeekerlistEntity entity) {
        // This is the same search-list request as in HomeSignupListNewPresenter, delivered to this
        // view's getseeker_search_list.
        addDisposable(mMineServer.getseeker_search_list(entity), new BaseObserver(baseView) {

            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.getseeker_search_list(baseModel);
            }
            @Override
            public void onError(int code, String message) {
                if (baseView != null) {
                    baseView.showError(code, message);
                }
            }
        });
    }

    //    简历--删除数据
    public void getSeeker_delete(IdEntity idEntity) {
        // The IdEntity argument identifies the record to delete. The reply goes to
        // getSeeker_delete on the view.
        addDisposable(mMineServer.getSeeker_delete(idEntity), new BaseObserver(baseView) {

            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.getSeeker_delete(baseModel);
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
