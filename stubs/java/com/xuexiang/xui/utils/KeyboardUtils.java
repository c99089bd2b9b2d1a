// Stands in for XUI (com.xuexiang.xui), which no registry here serves: soft keyboard calls.
package com.xuexiang.xui.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    /** The window pans (rather than resizes) to keep the focused field visible above the keyboard. */
    public static void setSoftInputAdjustPan(Activity activity) {
        if (activity != null) {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
    }

    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Hides the keyboard and takes the focus off the view (null, e.g. no focused view, is ignored). */
    public static void hideSoftInputClearFocus(View view) {
        if (view == null) {
            return;
        }
        hideSoftInput(view);
        view.clearFocus();
    }
}
