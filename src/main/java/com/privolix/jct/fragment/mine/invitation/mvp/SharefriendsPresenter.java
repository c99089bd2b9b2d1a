/*
 * Fetches data for the share-with-friends screen through two independent requests: getmakeCode
 * goes through the inherited mMineServer and getMembersInfo goes through mCommonServer. Each call
 * is registered with addDisposable and wrapped in a BaseObserver built on the view. On success the
 * whole BaseModel goes to the matching SharefriendsView method, and on failure the code and
 * message go to showError. The two calls share no state and can be made in any order.
 */
package com.privolix.jct.fragment.mine.invitation.mvp;

import com.privolix.jct.date.jsonentity.CodeEntity;
import com.privolix.jct.date.jsonentity.MembersInfo;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

public class SharefriendsPresenter extends BasePresenter<SharefriendsView> {

    public SharefriendsPresenter(SharefriendsView baseView) {
        super(baseView);
    }

    public void getmakeCode() {
        addDisposable(mMineServer.getmakeCode(),
                new BaseObserver< CodeEntity>(baseView) {
                    @Override
                    public void onSuccess(BaseModel<CodeEntity> rep) {
                        baseView.getmakeCode(rep);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (baseView != null) {
                            baseView.showError(code, msg);
                        }
                    }
                });
    }


    public void getMembersInfo() {
        addDisposable(mCommonServer.getMembersInfo(),
                new BaseObserver< MembersInfo>(baseView) {
                    @Override
                    public void onSuccess(BaseModel<MembersInfo> rep) {
                        baseView.getMembersInfo(rep);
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
