/*
 * MVP base page: shows and hides the shared LoadingDialog over this fragment's activity, sends
 * server error codes to the login or error page, and detaches the presenter held in mPresenter
 * when the fragment is destroyed.
 */
package com.privolix.jct.base;

import com.privolix.jct.date.mvp.BasePresenter;
import com.privolix.jct.date.mvp.BaseView;
import com.privolix.jct.fragment.mine.login.LoginFragment;
import com.privolix.jct.fragment.other.Error.ErrorStoreExpiredFragment;
import com.privolix.jct.widget.LoadingDialog;

/**
 * MVP页面：持有Presenter，加载框与错误码处理同BaseMvpActivity
 */
public abstract class BaseNewFragment<P extends BasePresenter> extends BaseFragment implements BaseView {

    protected P mPresenter;

    protected abstract P createPresenter();

    @Override
    public void showLoading() {
        LoadingDialog.showDialogForLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        LoadingDialog.cancelDialogForLoading();
    }

    /**
     * 999、993打开登录页，994到997打开错误提示页
     */
    @Override
    public void showError(int code, String msg) {
        // Loading is hidden for every code; codes not listed below do nothing further.
        hideLoading();
        switch (code) {
            case 999:
            case 993:
                openNewPage(LoginFragment.class);
                return;
            case 994:
            case 995:
            case 996:
            case 997:
                openNewPage(ErrorStoreExpiredFragment.class);
                return;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guards pages whose presenter was never set.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
