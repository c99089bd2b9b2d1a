// Stands in for XPage's CoreSwitchBean (com.xuexiang.xpage): what to open (a page class, or a page
// name known to PageInfo), its arguments, request code, and whether in a new activity.
package com.xuexiang.xpage.core;

import android.os.Bundle;

import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.model.PageInfo;

public class CoreSwitchBean {
    private Class<? extends XPageFragment> pageClass;
    private String pageName;
    private Bundle bundle = new Bundle();
    private int requestCode = -1;
    private boolean newActivity;
    private boolean addToBackStack = true;

    public <T extends XPageFragment> CoreSwitchBean(Class<T> pageClass) {
        this.pageClass = pageClass;
    }

    public CoreSwitchBean(String pageName) {
        this.pageName = pageName;
    }

    /** The page class; a name is looked up among the known pages (null when unknown). */
    @SuppressWarnings("unchecked")
    public Class<? extends XPageFragment> getPageClass() {
        if (pageClass == null) {
            PageInfo info = PageInfo.find(pageName);
            if (info != null) {
                try {
                    pageClass = (Class<? extends XPageFragment>) Class.forName(info.getClassPath());
                } catch (ClassNotFoundException e) {
                    return null;
                }
            }
        }
        return pageClass;
    }

    public String getPageName() {
        return pageName;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public CoreSwitchBean setBundle(Bundle bundle) {
        this.bundle = bundle != null ? bundle : new Bundle();
        return this;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public CoreSwitchBean setRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public boolean isNewActivity() {
        return newActivity;
    }

    public CoreSwitchBean setNewActivity(boolean newActivity) {
        this.newActivity = newActivity;
        return this;
    }

    public boolean isAddToBackStack() {
        return addToBackStack;
    }

    public CoreSwitchBean setAddToBackStack(boolean addToBackStack) {
        this.addToBackStack = addToBackStack;
        return this;
    }
}
