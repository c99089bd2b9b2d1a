package com.privolix.jct.utils;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Measures and clears cache folders.
 */
public final class DataCleanManager {
    private DataCleanManager() {
    }

    /** The size of everything under file (a folder or a single file), e.g. "0K", "512K", "3.25M". */
    public static String getCacheSize(File file) {
        return formatSize(getFolderSize(file));
    }

    /**
     * Deletes everything under filePath; with deleteThisPath the folder (or file) itself goes too.
     * A missing path is left alone.
     */
    public static void deleteFolderFile(String filePath, boolean deleteThisPath) {
        if (filePath == null || filePath.isEmpty()) {
            return;
        }
        File file = new File(filePath);
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFolderFile(child.getAbsolutePath(), true);
            }
        }
        if (deleteThisPath) {
            file.delete();
        }
    }

    static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    static String formatSize(long bytes) {
        double kb = bytes / 1024d;
        if (kb < 1024) {
            return trim(kb) + "K";
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return trim(mb) + "M";
        }
        return trim(mb / 1024) + "G";
    }

    private static String trim(double value) {
        BigDecimal rounded = new BigDecimal(value).setScale(2, RoundingMode.HALF_UP);
        return rounded.signum() == 0 ? "0" : rounded.stripTrailingZeros().toPlainString();
    }
}
