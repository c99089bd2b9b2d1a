package com.privolix.jct.utils;

import com.xuexiang.xui.XUI;
import com.xuexiang.xui.widget.toast.XToast;

/**
 * Short toasts of four kinds on the application context (XUI must be initialised).
 */
public final class XToastUtils {
    private XToastUtils() {
    }

    public static void toast(String message) {
        XToast.normal(XUI.getContext(), message).show();
    }

    public static void info(String message) {
        XToast.info(XUI.getContext(), message).show();
    }

    public static void warning(String message) {
        XToast.warning(XUI.getContext(), message).show();
    }

    public static void error(String message) {
        XToast.error(XUI.getContext(), message).show();
    }
}
