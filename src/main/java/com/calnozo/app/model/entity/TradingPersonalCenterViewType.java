/*
 * Enum of two view kinds, each carrying a fixed int code (SELL is 1, BUY is 2) that value()
 * returns.
 */
package com.calnozo.app.model.entity;

public enum TradingPersonalCenterViewType {
    /**
     * 可以使用int类型的value
     */
    SELL(1), BUY(2);

    private int value;

    private TradingPersonalCenterViewType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
