/*
 * Order list entry. The ids, status code and goods count are ints, the money amounts are Strings,
 * and the goods are a list of OrderGoods. The list is stored and returned by reference and reads
 * null if absent, while unset ints read 0.
 */
package com.calnozo.app.model.entity;

import java.util.List;

/**
 * 订单列表项（app/UserOrder/order_list）。
 */
public class Order {
    private int order_id;
    private int status; // OrderType 的值
    /**
     * goods_count is carried separately from goods_list; nothing here keeps the two in step.
     */
    private int goods_count;
    private String total_amount;
    private String shipping_price;
    private List<OrderGoods> goods_list;

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(int goods_count) {
        this.goods_count = goods_count;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    public String getShipping_price() {
        return shipping_price;
    }

    public void setShipping_price(String shipping_price) {
        this.shipping_price = shipping_price;
    }

    public List<OrderGoods> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<OrderGoods> goods_list) {
        this.goods_list = goods_list;
    }
}
