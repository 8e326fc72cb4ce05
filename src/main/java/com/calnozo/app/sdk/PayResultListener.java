package com.calnozo.app.sdk;

/**
 * 支付回调
 */
public interface PayResultListener {

    /**
     * 支付成功后处理
     */
    void paySuccess();

    /**
     * 支付失败处理
     */
    void payFailure();
}
