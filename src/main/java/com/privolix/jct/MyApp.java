/*
 * Starts the app: stores the application context for static use through getAppContext, initialises
 * the XUI, XUtil and XAOP libraries, then copies the saved login state into the static fields of
 * BaseUrlApi. The context is stored first, so code run later in onCreate can already read it.
 */
package com.privolix.jct;

import android.app.Application;
import android.content.Context;

import com.privolix.jct.date.BaseUrlApi;
import com.privolix.jct.date.cache.PrefCache;
import com.privolix.jct.date.cache.UserInfoCache;
import com.xuexiang.xaop.XAOP;
import com.xuexiang.xui.XUI;
import com.xuexiang.xutil.XUtil;

/**
 * The application: keeps the app context for code that has none at hand.
 */
public class MyApp extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        XUI.init(this);
        XUtil.init(this);
        XAOP.init(this);
        restoreLogin();
    }

    /**
     * 恢复上次保存的登录状态和令牌
     */
    private void restoreLogin() {
        // Only the exact text "true" counts as logged in; null or any other value leaves isLogon
        // false and the token fields at their defaults.
        BaseUrlApi.isLogon = "true".equals(UserInfoCache.getisLogon());
        if (BaseUrlApi.isLogon) {
            BaseUrlApi.access_token = (String) PrefCache.getData(UserInfoCache.access_token, "");
            BaseUrlApi.refresh_token = (String) PrefCache.getData(UserInfoCache.refresh_token, "");
            BaseUrlApi.scope = (String) PrefCache.getData(UserInfoCache.scope, "");
            BaseUrlApi.token_type = (String) PrefCache.getData(UserInfoCache.token_type, "");
        }
    }

    public static Context getAppContext() {
        return context;
    }
}
