/*
 * Wraps the debug, info, warning and error levels of android.util.Log behind one switch, which
 * each method checks on every call.
 */
package com.calnozo.app.utils;

import android.util.Log;

import com.calnozo.app.app.ConfigConstant;

/**
 * 日志工具，只在 ConfigConstant.IS_DEBUG 为 true 时输出。
 */
public class LogUtil {

    private LogUtil() {
    }

    public static void d(String tag, String msg) {
        if (ConfigConstant.IS_DEBUG) {
            // String.valueOf turns a null message into the text "null", so callers may pass null.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (ConfigConstant.IS_DEBUG) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, String msg) {
        if (ConfigConstant.IS_DEBUG) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (ConfigConstant.IS_DEBUG) {
            Log.e(tag, String.valueOf(msg));
        }
    }

}
