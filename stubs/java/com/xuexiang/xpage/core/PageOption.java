// Stands in for XPage's PageOption (com.xuexiang.xpage): builder that opens a page from a page or
// an activity, in the same activity (on its back stack) or in a new XPageActivity.
package com.xuexiang.xpage.core;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.xuexiang.xpage.base.XPageActivity;
import com.xuexiang.xpage.base.XPageFragment;

public class PageOption {
    private final CoreSwitchBean bean;

    public PageOption(Class<? extends XPageFragment> pageClass) {
        bean = new CoreSwitchBean(pageClass);
    }

    /** By page name: the page must be known to PageInfo (opened or listed by class before). */
    public PageOption(String pageName) {
        bean = new CoreSwitchBean(pageName);
    }

    public static PageOption to(Class<? extends XPageFragment> pageClass) {
        return new PageOption(pageClass);
    }

    public PageOption setBundle(Bundle bundle) {
        bean.setBundle(bundle);
        return this;
    }

    public PageOption putBoolean(String key, boolean value) {
        bean.getBundle().putBoolean(key, value);
        return this;
    }

    public PageOption putInt(String key, int value) {
        bean.getBundle().putInt(key, value);
        return this;
    }

    public PageOption putString(String key, String value) {
        bean.getBundle().putString(key, value);
        return this;
    }

    /** The opener's onFragmentResult gets this code when the page closes (same-activity opens). */
    public PageOption setRequestCode(int requestCode) {
        bean.setRequestCode(requestCode);
        return this;
    }

    public PageOption setNewActivity(boolean newActivity) {
        bean.setNewActivity(newActivity);
        return this;
    }

    public PageOption setAddToBackStack(boolean addToBackStack) {
        bean.setAddToBackStack(addToBackStack);
        return this;
    }

    /** Opens from a page; returns the new page, or null when it opens in a new activity. */
    public Fragment open(XPageFragment opener) {
        return ((XPageActivity) opener.requireActivity()).openPage(bean, opener);
    }

    public Fragment open(XPageActivity activity) {
        return activity.openPage(bean);
    }
}
