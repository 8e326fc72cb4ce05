/*
 * Maps int codes to store kinds. getStoreType scans values() in declaration order and returns the
 * first match; a code with no match, such as 9, yields UNKONW, and -1 also yields UNKONW by direct
 * match.
 */
package com.calnozo.app.model.entity;

public enum StoreType {
    UNKONW(-1),
    CHAOYING(1),
    INTEGRAL(2),
    COUPON(3),
    SHUANGDI(4);

    private int value;

    private StoreType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

    public static StoreType getStoreType(int value) {
        for (StoreType storeType : StoreType.values()) {
            if (value == storeType.value) {
                return storeType;
            }
        }

        return UNKONW;
    }
}
