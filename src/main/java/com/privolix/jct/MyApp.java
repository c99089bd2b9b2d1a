package com.privolix.jct;

import android.app.Application;
import android.content.Context;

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
    }

    public static Context getAppContext() {
        return context;
    }
}
