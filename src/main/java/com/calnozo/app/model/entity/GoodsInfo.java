/*
 * Detail bean for one goods item. It combines the listing fields of Goods with an image list, a
 * content string and a collected flag. The list and String fields are stored and returned by
 * reference, and is_collect defaults to false when the key is absent. It carries no store-type
 * code, unlike Goods and CartGoods.
 */
package com.calnozo.app.model.entity;

import java.util.List;

/**
 * 商品详情（app/Goods/goods_info）。
 */
public class GoodsInfo {
    private int goods_id;
    private String goods_name;
    private List<String> goods_images;
    private String goods_content; // 详情页地址或 HTML
    private String shop_price;
    private String yfintergral;
    private String intergral;
    private String coupon;
    private String coupon_sale;
    private boolean is_collect; // 是否已收藏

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

    /**
     * Returns the stored list itself, not a copy, so adding to or clearing it changes this bean;
     * it is null if the key never arrived.
     */
    public List<String> getGoods_images() {
        return goods_images;
    }

    public void setGoods_images(List<String> goods_images) {
        this.goods_images = goods_images;
    }

    public String getGoods_content() {
        return goods_content;
    }

    public void setGoods_content(String goods_content) {
        this.goods_content = goods_content;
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

    /**
     * This boolean getter uses the get prefix; under JavaBeans naming it still yields the property
     * is_collect.
     */
    public boolean getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }
}
