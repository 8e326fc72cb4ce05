/*
 * Works off the main thread. run creates the target directory if it is missing, streams the HTTP
 * response into the file and, on success, posts install to the activity's UI thread. On an
 * IOException it deletes the partial file and posts a toast instead. download and install are
 * called only from run, so network and disk work stay on this thread, while the intent starts on
 * the main thread.
 */
package com.calnozo.app.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.calnozo.app.utils.ToastUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads an update APK into dirPath/fileName, then hands it to the package installer on the
 * main thread.
 */
public class UpdateApkThread extends Thread {

    private final String url;
    private final String dirPath;
    private final String fileName;
    private final Activity activity;

    public UpdateApkThread(String url, String dirPath, String fileName, Activity activity) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
        this.activity = activity;
    }

    @Override
    public void run() {
        File dir = new File(dirPath);
        // The result of mkdirs is not checked. A directory that cannot be made shows up later as
        // an IOException from FileOutputStream, which takes the failure path below.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File apk = new File(dir, fileName);
        try {
            download(apk);
        } catch (IOException e) {
            e.printStackTrace();
            // Removes whatever was partly written, so no incomplete APK is left at
            // dirPath/fileName.
            apk.delete();
            activity.runOnUiThread(() -> ToastUtil.showToast(activity, "下载失败，请稍后重试"));
            // Returning here means install is never posted after a failed download.
            return;
        }
        activity.runOnUiThread(() -> install(apk));
    }

    private void download(File apk) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Any status other than 200 fails before the file is opened, so an error page is never
            // written out as the APK.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(apk)) {
                // Copies in 8 KiB chunks. read returns -1 only at end of stream, and write uses n,
                // so a last chunk shorter than the buffer is not padded.
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
        } finally {
            // Runs whether or not the copy threw. The streams have already been closed by
            // try-with-resources.
            connection.disconnect();
        }
    }

    /**
     * From Android 7 the file goes out as a content URI of the manifest's FileProvider
     * ("<package>.fileprovider", paths in res/xml/file_paths.xml).
     */
    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", apk);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

}
