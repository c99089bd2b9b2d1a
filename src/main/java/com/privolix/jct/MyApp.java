package com.privolix.jct;

import android.app.Application;
import android.content.Context;

/**
 * The application: keeps the app context for code that has none at hand.
 */
public class MyApp extends Application {
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getAppContext() {
        return context;
    }
}
