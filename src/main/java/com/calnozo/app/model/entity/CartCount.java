/*
 * Carries one integer count; an unset count reads 0, not null.
 */
package com.calnozo.app.model.entity;

/**
 * 购物车数量（app/My/cartnum）。
 */
public class CartCount {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
