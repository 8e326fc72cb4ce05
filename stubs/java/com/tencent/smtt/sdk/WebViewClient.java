// Stand-in for the Tencent X5 WebViewClient (com.tencent.smtt.sdk.WebViewClient), which no registry
// serves. Its callbacks get this package's WebView; WebView.setWebViewClient forwards them from
// android.webkit.
package com.tencent.smtt.sdk;

/** Set on a WebView, it keeps link loads inside that view. */
public class WebViewClient {

    /** Return true to take over the load of url; the default lets the WebView load it. */
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
