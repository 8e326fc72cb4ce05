/*
 * Holds one spec row: an int rela_id and store_count beside string-typed price, point and coupon
 * values, reached through plain getters and setters with no checks or derived values.
 */
package com.calnozo.app.model.entity;

public class GoodsSpecRelation {
    /**
     * rela_id is an int, so a row that was never set reads 0; OrderInfoRequest also has an int
     * field of the same name.
     */
    private int rela_id;
    private String key;
    /**
     * price and the string fields below are kept as text, so any arithmetic on them needs the
     * caller to parse them, and they can be null where the int fields default to 0.
     */
    private String price;
    private int store_count;
    private String src;
    private String yfintergral;
    private String intergral;
    private String coupon;
    private String coupon_sale;

    public int getRela_id() {
        return rela_id;
    }

    public void setRela_id(int rela_id) {
        this.rela_id = rela_id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getStore_count() {
        return store_count;
    }

    public void setStore_count(int store_count) {
        this.store_count = store_count;
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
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
