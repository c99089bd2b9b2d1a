// Stands in for XUI (com.xuexiang.xui), which no registry here serves: dp to pixel conversion.
package com.xuexiang.xui.utils;

import android.content.Context;

import com.xuexiang.xui.XUI;

public final class DensityUtils {
    private DensityUtils() {
    }

    /** dp to px with the display density of the context XUI was initialised with */
    public static int dp2px(float dpValue) {
        return dp2px(XUI.getContext(), dpValue);
    }

    public static int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
