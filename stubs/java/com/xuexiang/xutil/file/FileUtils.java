// Stands in for XUtil's FileUtils (com.xuexiang.xutil): file checks.
package com.xuexiang.xutil.file;

import android.text.TextUtils;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    public static boolean isFileExists(String filePath) {
        return !TextUtils.isEmpty(filePath) && new File(filePath).exists();
    }
}
