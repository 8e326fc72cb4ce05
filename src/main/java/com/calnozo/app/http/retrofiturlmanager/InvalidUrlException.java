/*
 * Unchecked error for an unusable url. When the url is null or empty, the message shows the marker
 * text in its place.
 */
package com.calnozo.app.http.retrofiturlmanager;

import android.text.TextUtils;

/**
 * <p>描述：无效的url</p>
 */
public class InvalidUrlException extends RuntimeException {

    public InvalidUrlException(String url) {
        super("You've configured an invalid url : " + (TextUtils.isEmpty(url) ? "EMPTY_OR_NULL_URL" : url));
    }
}
