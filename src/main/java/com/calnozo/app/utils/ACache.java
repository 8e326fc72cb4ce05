/*
 * Stores string values as UTF-8 files in one folder under the app cache directory, one file per
 * key, named from the key's hash code. get makes the folder and returns an instance bound to it;
 * put overwrites that key's file, and getAsString reads it back whole.
 */
package com.calnozo.app.utils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;

/**
 * 简单的键值文件缓存：每个键一个文件，放在 context.getCacheDir()/ACache 下。
 */
public class ACache {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * The folder for every entry; get is the only way to build an instance, so it always points
     * under the app cache directory.
     */
    private final File cacheDir;

    private ACache(File cacheDir) {
        this.cacheDir = cacheDir;
    }

    public static ACache get(Context ctx) {
        File dir = new File(ctx.getCacheDir(), "ACache");
        // mkdirs returns false when the folder already exists, and the result is ignored, so an
        // existing folder is reused.
        dir.mkdirs();
        return new ACache(dir);
    }

    /**
     * Stores value under key, replacing an older value. A write error is logged and dropped.
     */
    public void put(String key, String value) {
        try (OutputStream out = new FileOutputStream(newFile(key))) {
            out.write(value.getBytes(UTF_8));
        } catch (IOException e) {
            LogUtil.w("ACache", e.toString());
        }
    }

    /**
     * Returns the value stored under key, or null when there is none.
     */
    public String getAsString(String key) {
        File file = newFile(key);
        if (!file.exists()) {
            return null;
        }
        // The buffer is sized to the file, and the loop fills it over repeated reads because one
        // read may return fewer bytes.
        byte[] data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int off = 0;
            int n;
            // Stops when the buffer is full or read returns -1 or 0, so off counts only the bytes
            // actually read.
            while (off < data.length && (n = in.read(data, off, data.length - off)) > 0) {
                off += n;
            }
            return new String(data, 0, off, UTF_8);
        } catch (IOException e) {
            LogUtil.w("ACache", e.toString());
            return null;
        }
    }

    private File newFile(String key) {
        // The file name is the decimal hash code, for example a key hashing to -42 is stored as
        // file "-42".
        return new File(cacheDir, String.valueOf(key.hashCode()));
    }

}
