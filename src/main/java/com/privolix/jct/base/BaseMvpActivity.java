/*
 * Base activity for MVP screens. onCreate stores the context, gets the presenter from
 * createPresenter and then calls initData. onDestroy detaches the presenter's view. Error codes
 * reported through BaseView send the user to a login page or an expired-store page, and the
 * helpers open XPage fragments either in place or in a new activity.
 */
package com.privolix.jct.base;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.privolix.jct.date.mvp.BasePresenter;
import com.privolix.jct.date.mvp.BaseView;
import com.privolix.jct.fragment.mine.login.LoginFragment;
import com.privolix.jct.fragment.other.Error.ErrorStoreExpiredFragment;
import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.core.CoreSwitchBean;

public abstract class BaseMvpActivity<P extends BasePresenter> extends XPageActivity implements BaseView {
    public Context mContext;
    /**
     * getClass() returns the runtime subclass, so each screen logs under its own class name.
     */
    protected final String TAG = getClass().getSimpleName();
    protected P mPresenter;

    @Override
    protected abstract int getLayoutId();

    protected abstract P createPresenter();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // XPageActivity.onCreate has already set getLayoutId(), so the views exist when the
        // presenter is made and initData runs.
        mPresenter = createPresenter();
        initData();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    /**
     * Empty hook that showLoading delegates to, so loading shows nothing unless a subclass
     * overrides it.
     */
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void showError(int code, String msg) {
        Log.d("msg", "msg>>>>>>>>>>>>>>>>>>>>>>>>>>>><showError>>>>" + msg);
        Log.d("code", "code>>>>>>>>>>>>>>>>>>>>>>>>>>>><showError>>>>" + code);
        // Codes 999 and 993 open LoginFragment, and 994 to 997 open ErrorStoreExpiredFragment,
        // both in a new activity through openNewPage below. Any other code is only logged.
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
    protected void onDestroy() {
        super.onDestroy();
        // The check covers a createPresenter that returned null.
        if (mPresenter != null)
            mPresenter.detachView();
    }

    public <T extends XPageFragment> T openPage(Class<T> cls, boolean addToBackStack) {
        CoreSwitchBean coreSwitchBean = new CoreSwitchBean(cls);
        coreSwitchBean.setAddToBackStack(addToBackStack);
        return (T) openPage(coreSwitchBean);
    }

    public <T extends XPageFragment> T openNewPage(Class<T> cls) {
        return (T) openPage(new CoreSwitchBean(cls).setNewActivity(true));
    }

    /**
     * 切换页面,即在内部容器中，显示新的页面
     *
     * @param newPageClass
     * @param <T>
     * @return
     */
    public <T extends XPageFragment> T switchPage(Class<T> newPageClass) {
        return changePage(newPageClass);
    }
}
