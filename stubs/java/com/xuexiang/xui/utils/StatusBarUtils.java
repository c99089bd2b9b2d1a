// Stands in for XUI (com.xuexiang.xui), which no registry here serves: status bar calls.
package com.xuexiang.xui.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class StatusBarUtils {
    private StatusBarUtils() {
    }

    /** The content is laid out under a transparent status bar. */
    public static void translucent(Activity activity) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** Dark status bar icons, for a light background. False where the system can't (before API 23). */
    public static boolean setStatusBarLightMode(Activity activity) {
        return setLightStatusBar(activity, true);
    }

    /** Light status bar icons, for a dark background. False where the system can't (before API 23). */
    public static boolean setStatusBarDarkMode(Activity activity) {
        return setLightStatusBar(activity, false);
    }

    private static boolean setLightStatusBar(Activity activity, boolean light) {
        if (activity == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        return true;
    }
}
