/*
 * Drives the list of the user's job seekers. getseeker_search_list fetches a page for the
 * SeekerlistEntity query, and getSeeker_delete removes the seeker identified by an IdEntity, both
 * through mMineServer. Each method registers its request via addDisposable with a BaseObserver on
 * baseView, passes the BaseModel straight to the SignupListView callback of the same name, and
 * sends failures to showError. A successful delete does not start a new search here, so any
 * refresh of the list has to be started by the caller.
 */
package com.privolix.jct.fragment.mine.Signup.mvp;

import com.privolix.jct.date.entity.IdEntity;
import com.privolix.jct.date.entity.SeekerlistEntity;
import com.privolix.jct.date.jsonentity.SeekerCreate;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class SignupListPresenter  extends BasePresenter<SignupListView> {
    public SignupListPresenter(SignupListView view) {
        super(view);
    }

    /**
     * 我的求职者-分页展示
     */
    public void getseeker_search_list(SeekerlistEntity seekerlistEntity){
        addDisposable(mMineServer.getseeker_search_list(seekerlistEntity), new BaseObserver<SeekerCreate>(baseView) {
            @Override
            public void onSuccess(BaseModel<SeekerCreate> uploadIdEntityBaseEntity) {
                baseView.getseeker_search_list(uploadIdEntityBaseEntity);
            }

            @Override
            public void onError(int code, String msg) {
                if (baseView != null) {
                    baseView.showError(code,msg);
                }
            }
        });
    }

    /**
     * 求职者-信息删除（我的-我的求职者-删除）
     */
    public void getSeeker_delete(IdEntity jsonEntity){
        addDisposable(mMineServer.getSeeker_delete(jsonEntity), new BaseObserver<SeekerCreate>(baseView) {
            @Override
            public void onSuccess(BaseModel<SeekerCreate> uploadEntityBaseEntity) {
                baseView.getSeeker_delete(uploadEntityBaseEntity);
            }

            @Override
            public void onError(int code, String msg) {
                if (baseView != null) {
                    baseView.showError(code,msg);
                }
            }
        });
    }
}
