/*
 * Gives three view kinds the fixed ints 1 to 3 through value(), whereas ordinal() would give 0 to
 * 2.
 */
package com.calnozo.app.model.entity;

public enum IntegralDrawViewType {
    ING(1),     // 夺宝中
    END(2),     // 结束
    MY(3);      // 我的抢购

    private int value;

    private IntegralDrawViewType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
