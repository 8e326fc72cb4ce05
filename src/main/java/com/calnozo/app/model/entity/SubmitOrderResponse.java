/*
 * Holds the single value read back after submitting an order: its numeric id.
 */
package com.calnozo.app.model.entity;

/**
 * 提交订单结果（app/Order/order_submit）。
 */
public class SubmitOrderResponse {
    private int order_id;

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }
}
