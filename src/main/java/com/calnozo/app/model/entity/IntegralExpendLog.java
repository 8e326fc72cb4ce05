/*
 * One spending record: the goods image, name and price, a store-type code, the three amounts spent
 * and a time. Everything except the store-type code is a String, so the amounts are not summed or
 * checked here. In OrderGoods the cost_ fields are ints, but here they are text, so values copied
 * between the two need parsing.
 */
package com.calnozo.app.model.entity;

/**
 * 积分支出记录（app/my/intergral_log）。
 */
public class IntegralExpendLog {
    private String goods_image;
    private String goods_price;
    private int fromshop; // StoreType
    private String cost_yfintergral;
    private String cost_intergral;
    private String cost_coupon;
    private String goods_name;
    /**
     * The time is raw text from the response; no date type or time zone is applied.
     */
    private String time;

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

    public int getFromshop() {
        return fromshop;
    }

    public void setFromshop(int fromshop) {
        this.fromshop = fromshop;
    }

    public String getCost_yfintergral() {
        return cost_yfintergral;
    }

    public void setCost_yfintergral(String cost_yfintergral) {
        this.cost_yfintergral = cost_yfintergral;
    }

    public String getCost_intergral() {
        return cost_intergral;
    }

    public void setCost_intergral(String cost_intergral) {
        this.cost_intergral = cost_intergral;
    }

    public String getCost_coupon() {
        return cost_coupon;
    }

    public void setCost_coupon(String cost_coupon) {
        this.cost_coupon = cost_coupon;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
