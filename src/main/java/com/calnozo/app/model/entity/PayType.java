/*
 * Gives WXPAY the code 1 and ALIPAY the code 2 through value(), one more than each ordinal.
 */
package com.calnozo.app.model.entity;

public enum PayType {
    WXPAY(1),
    ALIPAY(2);

    private int value;

    private PayType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
