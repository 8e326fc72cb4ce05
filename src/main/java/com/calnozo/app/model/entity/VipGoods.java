/*
 * Holds the id and amount of a submitted VIP order; the amount stays a String as received, so any
 * sum needs parsing first.
 */
package com.calnozo.app.model.entity;

/**
 * VIP 订单（app/Order/order_vip_submit）。
 */
public class VipGoods {
    private int order_id;
    private String order_amount;

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }
}
