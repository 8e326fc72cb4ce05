// Stand-in for com.umeng.socialize.media.UMImage of the UMeng share SDK, which no registry serves.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/** A picture to share: a drawable resource, a URL or a file. */
public class UMImage {

    public enum CompressStyle {
        SCALE,
        QUALITY
    }

    /** How the SDK would shrink the picture before sending. */
    public CompressStyle compressStyle = CompressStyle.SCALE;
    /** The format the SDK would send the picture in. */
    public Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;

    private int resId;
    private String url;
    private File file;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }

    public UMImage(Context context, String url) {
        this.url = url;
    }

    public UMImage(Context context, File file) {
        this.file = file;
    }
}
