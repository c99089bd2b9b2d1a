/*
 * Builds an Android Toast with the given context and shows it at once, with a short or long
 * duration.
 */
package com.privolix.jct.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * System toasts, short or long.
 */
public final class Toasts {
    private Toasts() {
    }

    public static void showShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
