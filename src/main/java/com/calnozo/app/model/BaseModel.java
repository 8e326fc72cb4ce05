/*
 * Base class for the request models. It lazily builds one static Retrofit instance that every
 * model shares. The PHP and Java domain names are registered with RetrofitUrlManager, and the
 * OkHttp client is wrapped by that manager. The client gets the parameter and log interceptors,
 * plus the application's SSL socket factory. Retrofit is set up with the fastjson converter and
 * the RxJava2 call adapter, which is why services return Observables. A second, deprecated
 * Retrofit and a lazily created ACache are built the same way. Once created, each static instance
 * is reused for the life of the process.
 */
package com.calnozo.app.model;

import com.calnozo.app.app.BaseApplication;
import com.calnozo.app.http.InterceptorUtil;
import com.calnozo.app.http.converter.FastJsonConverterFactory;
import com.calnozo.app.http.retrofiturlmanager.RetrofitUrlManager;
import com.calnozo.app.model.protocol.Api;
import com.calnozo.app.utils.ACache;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class BaseModel {

    private static ACache aCache;

    private static Retrofit mRetrofit;

    private static Retrofit mUploadFileRetrofit;

    protected Retrofit getRetrofit() {

        // Build happens only on the first call; later calls return the cached instance, so
        // interceptor or url changes take effect only on a fresh process.
        if (mRetrofit == null) {

            // Registers both domain names before the client is built, so RetrofitUrlManager has a
            // url for each name when it rewrites requests. Here both point at the same host.
            RetrofitUrlManager.getInstance().putDomain(Api.PHP_DOMAIN_NAME, "https://api.shop.example/");
            RetrofitUrlManager.getInstance().putDomain(Api.JAVA_DOMAIN_NAME, "https://api.shop.example/");
            // with() wraps the builder so RetrofitUrlManager can swap the host per request; the
            // interceptors are added after it on the returned builder.
            OkHttpClient mOkHttpClient = RetrofitUrlManager.getInstance()
                    .with(new OkHttpClient.Builder())
                    .addInterceptor(InterceptorUtil.ParametersInterceptor())
                    .addInterceptor(InterceptorUtil.LogInterceptor())
                    .sslSocketFactory(BaseApplication.getInstance().getSslSocketFactory())
                    .build();
            mRetrofit = new Retrofit.Builder()
                    .baseUrl("https://api.shop.example/")
                    .addConverterFactory(FastJsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(mOkHttpClient)
                    .build();

        }

        return mRetrofit;

    }

    /**
     * The upload client differs only in its OkHttp setup: it has no parameter interceptor and no
     * custom SSL socket factory. Its domain registrations are the same as above.
     */
    @Deprecated
    protected Retrofit getUploadFileRetrofit() {

        if (mUploadFileRetrofit == null) {

            RetrofitUrlManager.getInstance().putDomain(Api.PHP_DOMAIN_NAME, "https://api.shop.example/");
            RetrofitUrlManager.getInstance().putDomain(Api.JAVA_DOMAIN_NAME, "https://api.shop.example/");
            OkHttpClient mOkHttpClient = RetrofitUrlManager.getInstance()
                    .with(new OkHttpClient.Builder())
                    .addInterceptor(InterceptorUtil.LogInterceptor())
                    .build();

            mUploadFileRetrofit = new Retrofit.Builder()
                    .baseUrl("https://api.shop.example/")
                    .addConverterFactory(FastJsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(mOkHttpClient)
                    .build();

        }

        return mUploadFileRetrofit;

    }

    /**
     * Creates the ACache from the application instance on first use and reuses it afterwards.
     */
    protected ACache getACache() {

        if (aCache == null) {

            aCache = ACache.get(BaseApplication.getInstance());

        }

        return aCache;

    }

}
