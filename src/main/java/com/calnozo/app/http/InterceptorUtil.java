package com.calnozo.app.http;

import com.calnozo.app.model.protocol.Api;
import com.calnozo.app.model.protocol.RequestParameter;
import com.calnozo.app.utils.LogUtil;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

/**
 * OkHttp 拦截器：公共参数与日志。
 */
public class InterceptorUtil {

    private static final String TAG = "InterceptorUtil";

    private InterceptorUtil() {
    }

    /**
     * Adds the form field "head" (the common parameters JSON) to every form POST. A POST whose
     * body is empty (a service that declares no field) becomes a form with "head" alone.
     * Multipart bodies are left as they are; their callers add "head" as a part.
     */
    public static Interceptor ParametersInterceptor() {
        return chain -> {
            Request request = chain.request();
            RequestBody body = request.body();
            if ("POST".equals(request.method())
                    && (body instanceof FormBody || (body != null && body.contentLength() == 0))) {
                FormBody.Builder builder = new FormBody.Builder();
                if (body instanceof FormBody) {
                    FormBody form = (FormBody) body;
                    for (int i = 0; i < form.size(); i++) {
                        builder.addEncoded(form.encodedName(i), form.encodedValue(i));
                    }
                }
                builder.add(Api.PARAMETERS_HEAD, RequestParameter.getInstance().getRequestHeadData());
                request = request.newBuilder().post(builder.build()).build();
            }
            return chain.proceed(request);
        };
    }

    /**
     * Logs method, url and body of each request through LogUtil.
     */
    public static Interceptor LogInterceptor() {
        return chain -> {
            Request request = chain.request();
            LogUtil.d(TAG, request.method() + " " + request.url() + " " + bodyToString(request.body()));
            return chain.proceed(request);
        };
    }

    private static String bodyToString(RequestBody body) throws IOException {
        if (body == null) {
            return "";
        }
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        return buffer.readUtf8();
    }

}
