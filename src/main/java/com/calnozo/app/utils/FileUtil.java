package com.calnozo.app.utils;

import android.content.Context;

import java.io.File;

/**
 * File and folder helpers.
 */
public class FileUtil {

    private FileUtil() {
    }

    /**
     * The app's cache folder.
     */
    public static File getCacheFile(Context context) {
        return context.getCacheDir();
    }

    /**
     * Creates the folder and its parents when missing, and returns it.
     */
    public static File makeDirs(File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

}
