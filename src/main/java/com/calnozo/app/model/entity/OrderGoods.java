/*
 * One goods row inside an order, reused by the order list, the order detail and order
 * confirmation. The ids, quantity, store-type code and three point costs are ints; the name,
 * image, two prices and spec label are Strings. The plain accessors store values unchecked, so
 * absent ints read 0 and absent Strings read null.
 */
package com.calnozo.app.model.entity;

/**
 * 订单里的商品（Order.goods_list, OrderDetailResponse.goods_list, ConfirmOrderResponse.goods_list）。
 */
public class OrderGoods {
    private int goods_id;
    private String goods_name;
    private String goods_image;
    private String goods_price;
    /**
     * A second price beside goods_price; the two are independent Strings and nothing here picks
     * between them.
     */
    private String member_goods_price;
    /**
     * The quantity is not checked; 0 passes through unchanged.
     */
    private int goods_num;
    private String spec_key_name;
    private int fromshop; // StoreType
    /**
     * These costs are ints, whereas CartGoods and Goods hold the same kinds of amounts as Strings.
     * Moving a value across needs parsing or formatting, and a fractional text would not fit.
     */
    private int cost_yfintergral;
    private int cost_intergral;
    private int cost_coupon;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getMember_goods_price() {
        return member_goods_price;
    }

    public void setMember_goods_price(String member_goods_price) {
        this.member_goods_price = member_goods_price;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public String getSpec_key_name() {
        return spec_key_name;
    }

    public void setSpec_key_name(String spec_key_name) {
        this.spec_key_name = spec_key_name;
    }

    public int getFromshop() {
        return fromshop;
    }

    public void setFromshop(int fromshop) {
        this.fromshop = fromshop;
    }

    public int getCost_yfintergral() {
        return cost_yfintergral;
    }

    public void setCost_yfintergral(int cost_yfintergral) {
        this.cost_yfintergral = cost_yfintergral;
    }

    public int getCost_intergral() {
        return cost_intergral;
    }

    public void setCost_intergral(int cost_intergral) {
        this.cost_intergral = cost_intergral;
    }

    public int getCost_coupon() {
        return cost_coupon;
    }

    public void setCost_coupon(int cost_coupon) {
        this.cost_coupon = cost_coupon;
    }
}
