/*
 * Bundles a default_info block with two lists, spec_name of GoodsSpec and spec_relation of
 * GoodsSpecRelation, as one response object. No code links the two lists to each other, and all
 * three fields stay null until set.
 */
package com.calnozo.app.model.entity;

import java.util.List;

public class GoodsSpecResponse {
    /**
     * default_info is the nested DefaultInfoBean below, which repeats the store count, point and
     * coupon fields of GoodsSpecRelation, with shop_price where that class has price.
     */
    private DefaultInfoBean default_info;
    private List<GoodsSpec> spec_name;
    /**
     * The setter stores the list reference it is given without copying it, so later changes to the
     * caller's list show through the getter.
     */
    private List<GoodsSpecRelation> spec_relation;

    public DefaultInfoBean getDefault_info() {
        return default_info;
    }

    public void setDefault_info(DefaultInfoBean default_info) {
        this.default_info = default_info;
    }

    public List<GoodsSpec> getSpec_name() {
        return spec_name;
    }

    public void setSpec_name(List<GoodsSpec> spec_name) {
        this.spec_name = spec_name;
    }

    public List<GoodsSpecRelation> getSpec_relation() {
        return spec_relation;
    }

    public void setSpec_relation(List<GoodsSpecRelation> spec_relation) {
        this.spec_relation = spec_relation;
    }

    /**
     * Static nested, so it can be created without a GoodsSpecResponse and keeps no link back to an
     * outer instance.
     */
    public static class DefaultInfoBean {
        private int store_count;
        private String shop_price;
        private String yfintergral;
        private String intergral;
        private String coupon;
        private String coupon_sale;
        /**
         * formshop is a String here, while IntegralCount and OrderInfoRequest each carry an int
         * field named fromshop.
         */
        private String formshop;
        private String original_img;

        public int getStore_count() {
            return store_count;
        }

        public void setStore_count(int store_count) {
            this.store_count = store_count;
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

        public String getFormshop() {
            return formshop;
        }

        public void setFormshop(String formshop) {
            this.formshop = formshop;
        }

        public String getOriginal_img() {
            return original_img;
        }

        public void setOriginal_img(String original_img) {
            this.original_img = original_img;
        }
    }
}
