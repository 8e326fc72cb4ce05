package com.calnozo.app.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saving pictures to the device.
 */
public class PictureUtil {

    private PictureUtil() {
    }

    /**
     * Saves the bitmap as a JPEG in the public Pictures/calnozo folder and tells the media scanner,
     * so the gallery shows it. Returns the file, or null when it could not be written.
     */
    public static File saveFile(Context context, Bitmap bitmap) {
        File dir = FileUtil.makeDirs(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "calnozo"));
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return file;
    }

}
