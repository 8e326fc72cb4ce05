/*
 * Mutable bean for one cart line. The record id, goods id, spec id, store-type code and quantity
 * are ints, while the name, price, image, spec label and the four point or coupon amounts are
 * Strings. Each field has a plain getter and setter with no checks, so a missing key leaves ints
 * at 0 and Strings at null. Nothing here parses or sums the String amounts; any arithmetic is left
 * to callers.
 */
package com.calnozo.app.model.entity;

/**
 * 购物车商品（app/my/cartlist）。Points and prices are Strings, shown with setText.
 */
public class CartGoods {
    private int id; // 购物车记录 id
    private int goods_id;
    private int specId; // 规格关系 id；JSON 键 spec_id（fastjson 忽略 _ 匹配）
    private int fromshop; // StoreType
    private int goods_num;
    private String goods_name;
    /**
     * Price is kept as the received text, so its formatting is kept as sent; comparing or summing
     * it needs parsing first.
     */
    private String goods_price;
    private String original_img;
    private String spec_key_name;
    private String yfintergral;
    private String intergral;
    private String coupon;
    private String coupon_sale;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getSpecId() {
        return specId;
    }

    public void setSpecId(int specId) {
        this.specId = specId;
    }

    public int getFromshop() {
        return fromshop;
    }

    public void setFromshop(int fromshop) {
        this.fromshop = fromshop;
    }

    public int getGoods_num() {
        return goods_num;
    }

    /**
     * Stores any int, including 0 or a negative number, without clamping or checking it against
     * stock.
     */
    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getOriginal_img() {
        return original_img;
    }

    public void setOriginal_img(String original_img) {
        this.original_img = original_img;
    }

    public String getSpec_key_name() {
        return spec_key_name;
    }

    public void setSpec_key_name(String spec_key_name) {
        this.spec_key_name = spec_key_name;
    }

    public String getYfintergral() {
        return yfintergral;
    }

    public void setYfintergral(String yfintergral) {
        this.yfintergral = yfintergral;
    }

    public String getIntergral() {
        return intergral;
    }

    public void setIntergral(String intergral) {
        this.intergral = intergral;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getCoupon_sale() {
        return coupon_sale;
    }

    public void setCoupon_sale(String coupon_sale) {
        this.coupon_sale = coupon_sale;
    }
}
