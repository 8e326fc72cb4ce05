/*
 * Bean for one favourited goods entry. The goods id and a store-type code are ints, and the name,
 * image, shop price and four point or coupon amounts are Strings. Values go in and out only
 * through the paired accessors, which neither validate nor copy. Its fields match Goods except
 * that the store-type code is called fromshop here and shop there, so code moving values between
 * the two must map that one name by hand.
 */
package com.calnozo.app.model.entity;

/**
 * 收藏的商品（app/goods/goods_collect_list）。Inside this package the name hides java.util.Collection.
 */
public class Collection {
    private int goods_id;
    private int fromshop; // StoreType
    private String goods_name;
    private String original_img;
    /**
     * Price is held as text; an absent value reads null, so callers that format it must check
     * first.
     */
    private String shop_price;
    private String yfintergral;
    private String intergral;
    private String coupon;
    private String coupon_sale;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getFromshop() {
        return fromshop;
    }

    public void setFromshop(int fromshop) {
        this.fromshop = fromshop;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getOriginal_img() {
        return original_img;
    }

    public void setOriginal_img(String original_img) {
        this.original_img = original_img;
    }

    public String getShop_price() {
        return shop_price;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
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
