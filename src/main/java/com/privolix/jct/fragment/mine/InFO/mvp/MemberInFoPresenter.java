/*
 * Serves the member-info screen with seven independent server calls: avatar and name updates,
 * profile, bank account, document-review display, identity lookup and image upload. Each method
 * hands a request from the inherited mMineServer or mCommonServer to addDisposable, with an
 * observer that forwards a successful BaseModel to the same-named MemberInFoView callback and
 * sends failures to showError. No state is kept between calls, so the screen may issue them in any
 * order, and each reply arrives only through its own callback.
 */
package com.privolix.jct.fragment.mine.InFO.mvp;

import com.privolix.jct.date.entity.CustomerAvatarEntity;
import com.privolix.jct.date.entity.CustomerNameEntity;
import com.privolix.jct.date.mvp.BaseModel;
import com.privolix.jct.date.mvp.BaseObserver;
import com.privolix.jct.date.mvp.BasePresenter;

import okhttp3.MultipartBody;

public class MemberInFoPresenter extends BasePresenter<MemberInFoView> {

    public MemberInFoPresenter(MemberInFoView baseView) {
        super(baseView);
    }

    /**
     * 上传头像
     */
    public void getCustomer_updateAvatar(CustomerAvatarEntity entity) {

        // Only the CustomerAvatarEntity is sent here; the multipart image upload is the separate
        // getUploadimage call below, and any chaining of the two is up to the view.
        addDisposable(mMineServer.getCustomer_updateAvatar(entity), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getCustomer_updateAvatar(model);
            }

            @Override
            public void onError(int errorCode, String message) {
                if (baseView != null) {
                    baseView.showError(errorCode, message);
                }
            }
        });
    }

    /**
     * 修改名称
     */
    public void getCustomer_updateName(CustomerNameEntity entity) {

        // The view receives this reply typed as BaseModel<MembersInfo>, the same type as the
        // avatar update and the profile fetch.
        addDisposable(mMineServer.getCustomer_updateName(entity), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getCustomer_updateName(model);
            }

            @Override
            public void onError(int errorCode, String message) {
                if (baseView != null) {
                    baseView.showError(errorCode, message);
                }
            }
        });
    }

    /**
     * 获取用户个人信息
     */
    public void getMembersInfo() {

        // The profile fetch is the one request here that goes through mCommonServer; the other six
        // use mMineServer.
        addDisposable(mCommonServer.getMembersInfo(), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getMembersInfo(model);
            }

            @Override
            public void onError(int errorCode, String message) {
                if (baseView != null) {
                    baseView.showError(errorCode, message);
                }
            }
        });
    }

    /**
     * 获取用户银行账号
     */
    public void getCustomerBank_get() {

        // This is the same bank-account request that SeeBankPresenter makes, and the view receives
        // it as BaseModel<BankEntity>.
        addDisposable(mMineServer.getCustomerBank_get(), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getCustomerBank_get(model);
            }

            @Override
            public void onError(int errorCode, String message) {
                if (baseView != null) {
                    baseView.showError(errorCode, message);
                }
            }
        });
    }

    /**
     * 获取证件审核显示
     */
    public void getSecurity_display() {

        addDisposable(mMineServer.getSecurity_display(), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getSecurity_display(model);
            }

            @Override
            public void onError(int errorCode, String message) {
                if (baseView != null) {
                    baseView.showError(errorCode, message);
                }
            }
        });
    }

    /**
     * 获取实名信息
     */
    public void getCustomerIdentity_get() {

        // This is the same identity request that BankPresenter and SeeRealNamePresenter issue;
        // here it is delivered to MemberInFoView.
        addDisposable(mMineServer.getCustomerIdentity_get(), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getCustomerIdentity_get(model);
            }

            @Override
            public void onError(int errorCode, String message) {
                // showError is reached only while baseView is non-null, and the error code and
                // message are passed on exactly as the observer received them.
                if (baseView != null) {
                    baseView.showError(errorCode, message);
                }
            }
        });
    }

    /**
     * App图片上传
     */
    public void getUploadimage(MultipartBody body) {

        // The MultipartBody is passed through as the caller built it, and the reply reaches the
        // view as BaseModel<Upload>.
        addDisposable(mMineServer.getUploadimage(body), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
                baseView.getUploadimage(model);
            }

            @Override
            public void onError(int errorCode, String message) {
                if (baseView != null) {
                    baseView.showError(errorCode, message);
                }
            }
        });
    }
}
