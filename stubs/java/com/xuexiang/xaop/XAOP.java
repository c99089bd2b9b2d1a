// Stands in for XAOP's XAOP entry point (com.xuexiang.xaop): keeps the application context for
// XDiskCache. The app's Application calls XAOP.init(this).
package com.xuexiang.xaop;

import android.app.Application;
import android.content.Context;

public final class XAOP {
    private static Context sContext;

    private XAOP() {
    }

    public static void init(Application application) {
        sContext = application.getApplicationContext();
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("call XAOP.init(application) first");
        }
        return sContext;
    }
}
