package com.calnozo.app.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * System clipboard.
 */
public class ClipboardManagerUtil {

    private ClipboardManagerUtil() {
    }

    /**
     * Puts the text on the clipboard as plain text; callers show their own toast.
     */
    public static void copy(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

}
