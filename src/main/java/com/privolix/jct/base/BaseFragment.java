/*
 * Base for XPage pages: initArgs lets XRouter inject the page arguments, then initPage runs
 * initTitle, initViews and initListeners in that order, so views exist before listeners are set.
 * It also keeps one lazily made loading dialog per page and offers helpers that open other pages
 * either in a new Activity or in the current one.
 */
package com.privolix.jct.base;

import android.os.Bundle;
import android.view.ViewGroup;

import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xrouter.launcher.XRouter;
import com.xuexiang.xui.utils.TitleUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.progress.loading.IMessageLoader;

/**
 * 基础页面：默认带标题栏，页面参数由XRouter注入
 */
public abstract class BaseFragment extends XPageFragment {

    /**
     * Made on first request and then reused, so both getMessageLoader methods hand back the same
     * dialog.
     */
    private IMessageLoader mMessageLoader;

    @Override
    protected void initArgs() {
        XRouter.getInstance().inject(this);
    }

    @Override
    protected void initPage() {
        initTitle();
        initViews();
        initListeners();
    }

    /**
     * 初始化标题栏，返回null时页面没有标题栏
     */
    protected TitleBar initTitle() {
        // Adds the bar to the page's root view; tapping its back action pops this page.
        return TitleUtils.addTitleBarDynamic((ViewGroup) getRootView(), getPageTitle(), v -> popToBack());
    }

    @Override
    protected void initListeners() {

    }

    public IMessageLoader getMessageLoader() {
        if (mMessageLoader == null) {
            mMessageLoader = WidgetUtils.getMiniLoadingDialog(getContext());
        }
        return mMessageLoader;
    }

    public IMessageLoader getMessageLoader(String message) {
        if (mMessageLoader == null) {
            mMessageLoader = WidgetUtils.getMiniLoadingDialog(getContext(), message);
        } else {
            // An existing dialog keeps being used with only its text changed, so a dialog made
            // earlier without a message now shows this one.
            mMessageLoader.updateMessage(message);
        }
        return mMessageLoader;
    }

    /**
     * 在新的Activity中打开页面
     */
    public <T extends XPageFragment> void openNewPage(Class<T> clazz) {
        new PageOption(clazz).setNewActivity(true).open(this);
    }

    public void openNewPage(String pageName) {
        new PageOption(pageName).setNewActivity(true).open(this);
    }

    /**
     * 在新的Activity中打开页面，带一个参数（Integer或String）
     */
    public <T extends XPageFragment> void openNewPage(Class<T> clazz, String key, Object value) {
        PageOption option = new PageOption(clazz).setNewActivity(true);
        // Only Integer is stored as an int; any other value goes in as text via String.valueOf, so
        // 5L arrives as "5" and null as "null".
        if (value instanceof Integer) {
            option.putInt(key, (Integer) value);
        } else {
            option.putString(key, String.valueOf(value));
        }
        option.open(this);
    }

    public <T extends XPageFragment> void openNewPage(Class<T> clazz, Bundle bundle) {
        new PageOption(clazz).setNewActivity(true).setBundle(bundle).open(this);
    }

    /**
     * 在当前Activity中打开页面
     */
    public <T extends XPageFragment> void openPage(Class<T> clazz, boolean addToBackStack, String key, String value) {
        new PageOption(clazz).setAddToBackStack(addToBackStack).putString(key, value).open(this);
    }
}
