package com.privolix.jct.utils;

import android.os.Build;
import android.provider.Settings;

import com.xuexiang.xui.XUI;

/**
 * Facts about the device, each "" when the system doesn't say.
 */
public final class EquipmentUtil {
    private EquipmentUtil() {
    }

    /** The maker, e.g. "Xiaomi". */
    public static String getDeviceManufacturer() {
        return orEmpty(Build.MANUFACTURER);
    }

    /** The model, e.g. "MI 8". */
    public static String getSystemModel() {
        return orEmpty(Build.MODEL);
    }

    /** The system's id of this device for the app (Settings.Secure.ANDROID_ID). */
    public static String getDeviceId() {
        return orEmpty(Settings.Secure.getString(XUI.getContext().getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    private static String orEmpty(String value) {
        return value == null || Build.UNKNOWN.equals(value) ? "" : value;
    }
}
