/*
 * Starts a WeChat Pay request. `pay` creates and registers an `IWXAPI` for the app id and checks
 * that the installed WeChat supports payment. It then sends a `PayReq` filled from the
 * `WXPayRequest` fields. When payment is unsupported, it shows a toast and sends nothing, and the
 * payment result is not returned by this method.
 */
package com.calnozo.app.sdk.wxpay;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.calnozo.app.app.BaseActivity;
import com.calnozo.app.utils.ToastUtil;

public class WXPayUtil {
    private final static String TAG = "WXPayUtil";
    private static WXPayUtil instance;

    public static WXPayUtil getInstance() {
        if (instance == null) {
            synchronized (WXPayUtil.class) {
                if (instance == null) {
                    instance = new WXPayUtil();
                }
            }
        }
        return instance;
    }

    public boolean checkIsPaySupported(IWXAPI mWxApi) {
        // Payment is supported only when WeChat's reported API level is at least
        // `PAY_SUPPORTED_SDK_INT`.
        return mWxApi.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
    }

    public void pay(BaseActivity mActivity, WXPayRequest bean) {
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WEIXIN_APP_ID");
        api.registerApp("YOUR_WEIXIN_APP_ID");
        boolean isPaySupported = checkIsPaySupported(api);
        if (!isPaySupported) {
            ToastUtil.showToast(mActivity, "当前微信版本不支持支付");
            return;
        }
        // Each field is copied one-to-one from the server-provided order bean. `extData` is a
        // fixed string.
        PayReq req = new PayReq();
        req.sign = bean.getSign();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.packageValue = bean.getPackageX();
        req.extData = "app data";
        api.sendReq(req);
    }

}
