// Stands in for XUtil's XUtil (com.xuexiang.xutil): keeps the application context and the open
// activities (the app's Application calls XUtil.init(this)); exitApp() finishes them all.
package com.xuexiang.xutil;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class XUtil {
    private static Application sApplication;
    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    private XUtil() {
    }

    public static void init(Application application) {
        if (sApplication == application) {
            return;
        }
        sApplication = application;
        ACTIVITIES.clear();
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ACTIVITIES.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                ACTIVITIES.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public static Context getContext() {
        if (sApplication == null) {
            // Missing init is thrown here as IllegalStateException; the library's XUtil reports it
            // with ExceptionInInitializerError instead.
            throw new IllegalStateException("call XUtil.init(application) first");
        }
        return sApplication;
    }

    /** Leaves the app: finishes every open activity, newest first (the process is left to Android). */
    public static void exitApp() {
        for (int i = ACTIVITIES.size() - 1; i >= 0; i--) {
            ACTIVITIES.get(i).finish();
        }
    }
}
