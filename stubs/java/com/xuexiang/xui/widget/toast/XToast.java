// Stands in for XUI (com.xuexiang.xui), which no registry here serves: short messages of four kinds.
package com.xuexiang.xui.widget.toast;

import android.content.Context;
import android.widget.Toast;

/** Each kind makes a short system toast of the message; the caller shows it. */
public final class XToast {
    private XToast() {
    }

    public static Toast normal(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast info(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast warning(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast error(Context context, CharSequence message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }
}
