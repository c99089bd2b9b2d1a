package com.privolix.jct.utils;

import android.content.Context;

import java.io.File;

/**
 * Clears the app's internal and external caches and measures folders.
 */
public final class FileCacheUtils {
    private FileCacheUtils() {
    }

    /** Empties /data/data/(package)/cache. */
    public static void cleanInternalCache(Context context) {
        DataCleanManager.deleteFolderFile(context.getCacheDir().getAbsolutePath(), false);
    }

    /** Empties the app's cache folder on external storage (none when that storage is unusable). */
    public static void cleanExternalCache(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir != null) {
            DataCleanManager.deleteFolderFile(dir.getAbsolutePath(), false);
        }
    }

    /** See {@link DataCleanManager#deleteFolderFile(String, boolean)}. */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        DataCleanManager.deleteFolderFile(filePath, deleteThisPath);
    }

    /** See {@link DataCleanManager#getCacheSize(File)}. */
    public static String getCacheSize(File file) {
        return DataCleanManager.getCacheSize(file);
    }
}
