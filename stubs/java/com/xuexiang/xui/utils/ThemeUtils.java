// Stands in for XUI (com.xuexiang.xui), which no registry here serves: colours from the theme.
package com.xuexiang.xui.utils;

import android.content.Context;
import android.content.res.TypedArray;

public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** The colour the context's theme gives attribute attrRes, or defaultColor if it gives none. */
    public static int resolveColor(Context context, int attrRes, int defaultColor) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attrRes});
        try {
            return a.getColor(0, defaultColor);
        } finally {
            a.recycle();
        }
    }
}
