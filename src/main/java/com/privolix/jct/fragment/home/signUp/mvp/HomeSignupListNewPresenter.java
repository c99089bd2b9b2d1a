/*
 * Presenter for a HomeSignupListNewView that makes a single request. It passes a SeekerlistEntity
 * to mMineServer.getseeker_search_list and registers it with addDisposable. A successful model
 * goes to the view's getseeker_search_list, and an error's code and message go to showError.
 */
package com.privolix.jct.fragment.home.signUp.mvp;

import com.privolix.jct.date.entity.SeekerlistEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class HomeSignupListNewPresenter extends BasePresenter<HomeSignupListNewView> {
    public HomeSignupListNewPresenter(HomeSignupListNewView view) {
        super(view);
    }
    // 用户--简历----列表
    public void getseeker_search_list(SeekerlistEntity entity) {
        addDisposable(mMineServer.getseeker_search_list(entity), new BaseObserver(baseView) {

            @Override
            public void onSuccess(BaseModel baseModel) {
                baseView.getseeker_search_list(baseModel);
            }
            @Override
            public void onError(int code, String message) {
                // The error path skips reporting once baseView is null.
                if (baseView != null) {
                    baseView.showError(code, message);
                }
            }
        });
    }
}
