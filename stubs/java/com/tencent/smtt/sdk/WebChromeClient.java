// Stand-in for the Tencent X5 WebChromeClient (com.tencent.smtt.sdk.WebChromeClient), which no
// registry serves. Its callbacks get this package's WebView; WebView.setWebChromeClient forwards
// them from android.webkit.
package com.tencent.smtt.sdk;

public class WebChromeClient {

    /** The page's title is known. */
    public void onReceivedTitle(WebView view, String title) {
    }
}
