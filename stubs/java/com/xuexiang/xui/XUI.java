// Stands in for XUI (com.xuexiang.xui), which no registry here serves: the library's entry point.
package com.xuexiang.xui;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application context that the XUI utilities (ResUtils, DensityUtils, XToast) work with.
 */
public final class XUI {
    private static Application sContext;

    private XUI() {
    }

    public static void init(Application context) {
        sContext = context;
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("XUI.init(Application) must be called first");
        }
        return sContext;
    }
}
