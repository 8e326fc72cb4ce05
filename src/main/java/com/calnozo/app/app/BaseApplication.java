package com.calnozo.app.app;

import android.app.Application;

import com.calnozo.app.sdk.umeng.UMengSocialUtil;

import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

/**
 * 应用入口
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    private SSLSocketFactory sslSocketFactory;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        UMengSocialUtil.init(this);
    }

    /**
     * A TLS socket factory of the platform's default provider, with the default trust managers.
     * OkHttp's one-argument sslSocketFactory reads the trust manager back out of it; that works on
     * Android and under Robolectric (Conscrypt), but not on a bare JDK 9+.
     */
    public SSLSocketFactory getSslSocketFactory() {
        if (sslSocketFactory == null) {
            try {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                sslContext.init(null, null, null);
                sslSocketFactory = sslContext.getSocketFactory();
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
        return sslSocketFactory;
    }

}
