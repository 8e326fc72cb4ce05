package com.calnozo.app.http.retrofiturlmanager;

import okhttp3.HttpUrl;

/**
 * <p>描述：对外开放的监听 </p>
 */
public interface onUrlChangeListener {
    /**
     * url 替换前回调
     */
    void onUrlChangeBefore(HttpUrl oldUrl, String domainName);

    /**
     * 此处回调为已替换好的新 url {@param newUrl}
     */
    void onUrlChanged(HttpUrl newUrl, HttpUrl oldUrl);
}
