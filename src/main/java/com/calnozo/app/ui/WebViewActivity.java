/*
 * Shows a web page in a full-screen WebView with a title bar. The address arrives as the KEY_URL
 * intent extra, and initData configures the WebView before loading that address. Each page title
 * the WebView reports is copied into the title bar. The title-bar back icon and the hardware back
 * key both step back through the WebView's history first. When there is no earlier page, the icon
 * finishes the activity and the key falls through to the default handling.
 */
package com.calnozo.app.ui;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.calnozo.app.R;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.utils.LogUtil;

public class WebViewActivity extends BaseActivity {

    private static final String TAG = "WebViewActivity";
    /**
     * Intent extra key for the address to load; initData reads it with getStringExtra and passes
     * the value to loadUrl as it is.
     */
    public static final String KEY_URL = "URL";

    @BindView(R.id.back_view)
    ImageView backView;
    @BindView(R.id.title_bar_title_text_view)
    TextView titleBarTitleTextView;
    @BindView(R.id.mWebView)
    WebView mWebView;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.act_webview;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String url = getIntent().getStringExtra(KEY_URL);
        // Settings and clients must be in place before loadUrl so that the first page already uses
        // them.
        initWebView();
        LogUtil.d(TAG, "url = " + url);
        mWebView.loadUrl(url);

    }

    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);
        //设置是否允许webview使用File协议
        webSettings.setAllowFileAccess(true);
        // The page itself may use file access, but pages loaded from file URLs may not read other
        // files or other origins.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //设置允许JS弹窗
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setSavePassword(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // With a wide viewport and overview mode, a page wider than the screen opens zoomed out to
        // fit; pinch zoom stays on while the on-screen zoom buttons stay off.
        webSettings.setUseWideViewPort(true);
        //设置缩放按钮显示
        webSettings.setBuiltInZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.requestFocus();
        webSettings.setPluginState(WebSettings.PluginState.ON);
        //设置优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //设置缓存路径
        String appCachePath = getDir("netCache", 0).getAbsolutePath();
        /* 设置可以使用应用缓存 */
        webSettings.setAppCacheEnabled(true);
        /* 设置缓存的路径 */
        webSettings.setAppCachePath(appCachePath);
        /* 设置缓存的大小 */
        webSettings.setAppCacheMaxSize(5 * 1024 * 1024);
        /* 设置数据库缓存路径 */
        webSettings.setDatabaseEnabled(true);
        // The app cache above is capped at 5 * 1024 * 1024 = 5,242,880 bytes in the private
        // netCache directory; DOM storage and the database are switched on alongside it.
        webSettings.setDomStorageEnabled(true);
        // getDir with mode 0 creates or opens a directory private to the app.
        String databasePath = getDir("databases", 0).getPath();
        webSettings.setDatabasePath(databasePath);

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing links
        // to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Runs for each title the page reports, so the bar follows navigation, including
                // goBack.
                titleBarTitleTextView.setText(title);
                super.onReceivedTitle(view, title);
            }
        });
    }

    @OnClick(R.id.back_view)
    public void onViewClicked() {
        // Steps back one page while history exists; the activity is finished only from the first
        // page.
        if(mWebView.canGoBack()) {
            mWebView.goBack();
        }else {
            finish();
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Only the back key is intercepted, and only while there is history; returning true
            // consumes it so the activity stays open.
            case KeyEvent.KEYCODE_BACK:
                if(mWebView.canGoBack()){
                    mWebView.goBack();
                    return true;
                }
        }
        // Other keys, and back on the first page, get the default handling.
        return super.onKeyDown(keyCode, event);
    }

}
