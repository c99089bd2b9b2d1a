package com.privolix.jct.utils;

import android.content.Context;

import java.io.File;

/**
 * Where the card camera saves its picture.
 */
public final class FileUtil {
    private FileUtil() {
    }

    /** The one picture file in the app's files folder; each capture overwrites it. */
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
