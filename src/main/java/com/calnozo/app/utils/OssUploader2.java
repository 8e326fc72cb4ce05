package com.calnozo.app.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calnozo.app.model.protocol.Api;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads local files to the object store: each file goes by HTTP PUT to
 * {@code <base>oss/<objectName>}, and that address is the file's URL. The base is the
 * {@code shop.server} system property when set, else Api.APP_DEFAULT_DOMAIN.
 */
public class OssUploader2 {

    private static final int SUCCESS = 200;
    private static final int FAILED = -1;

    private static final OkHttpClient CLIENT = new OkHttpClient();

    public OssUploader2() {
    }

    /**
     * Uploads the files one after another on a background thread, then calls back once on the
     * main thread: the URLs in input order with 200, or on the first failure its HTTP status
     * (-1 for an I/O error or a refusing envelope) with the URLs uploaded before it.
     */
    public void putObjectFromLocalFile(Context context, List<String> localPaths, OssUploadCallback2 callback) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<String> urls = new ArrayList<>();
            int code = SUCCESS;
            for (String path : localPaths) {
                File file = new File(path);
                HttpUrl url = HttpUrl.get(baseUrl()).newBuilder()
                        .addPathSegment("oss")
                        .addPathSegment(System.currentTimeMillis() + "_" + file.getName())
                        .build();
                Request request = new Request.Builder()
                        .url(url)
                        .put(RequestBody.create(MediaType.get("application/octet-stream"), file))
                        .build();
                try (Response response = CLIENT.newCall(request).execute()) {
                    code = response.code();
                    if (code == SUCCESS) {
                        JSONObject body = JSON.parseObject(response.body().string());
                        if (body == null || !"200".equals(body.getString("code"))) {
                            code = FAILED;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    code = FAILED;
                }
                if (code != SUCCESS) {
                    break;
                }
                urls.add(url.toString());
            }
            int errCode = code;
            mainHandler.post(() -> callback.onGetResult(urls, errCode));
        }, "OssUploader2").start();
    }

    private static String baseUrl() {
        String server = System.getProperty("shop.server");
        return server != null && !server.isEmpty() ? server : Api.APP_DEFAULT_DOMAIN;
    }

}
