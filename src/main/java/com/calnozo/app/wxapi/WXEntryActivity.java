/*
 * Activity inheriting all its behaviour unchanged from Umeng's Weixin WXCallbackActivity.
 */
package com.calnozo.app.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
