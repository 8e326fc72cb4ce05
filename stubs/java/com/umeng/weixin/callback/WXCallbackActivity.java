// Stand-in for com.umeng.weixin.callback.WXCallbackActivity of the UMeng share SDK, which no
// registry serves: the base of the activity WeChat calls back (the app's wxapi.WXEntryActivity).
package com.umeng.weixin.callback;

import android.app.Activity;
import android.os.Bundle;

/** Has no share or sign-in to finish here, so it closes at once. */
public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
