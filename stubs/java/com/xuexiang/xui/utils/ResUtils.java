// Stands in for XUI (com.xuexiang.xui), which no registry here serves: resource look-ups.
package com.xuexiang.xui.utils;

import androidx.core.content.ContextCompat;

import com.xuexiang.xui.XUI;

public final class ResUtils {
    private ResUtils() {
    }

    /** a colour resource of the context XUI was initialised with */
    public static int getColor(int colorRes) {
        return ContextCompat.getColor(XUI.getContext(), colorRes);
    }
}
