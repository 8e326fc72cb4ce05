package com.calnozo.app.utils;

import android.content.ContentResolver;
import android.content.Context;

/**
 * Image helpers.
 */
public class ImageUtil {

    private ImageUtil() {
    }

    /**
     * An android.resource:// URL of a drawable, which the image loader loads like any other URL.
     */
    public static String resIdToUrl(Context context, int resId) {
        return ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + context.getPackageName() + "/" + resId;
    }

}
