/*
 * Holds the single order id returned when a buy order is created; the id reads 0 until it is set.
 */
package com.calnozo.app.model.entity;

/**
 * YF 积分买入订单（app/intergralYf/create_buy_order）。
 */
public class BuyYfIntegralOrderResponseBean {
    private int order_id;

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }
}
