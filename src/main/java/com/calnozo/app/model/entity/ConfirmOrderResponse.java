/*
 * Holds what an order confirmation screen needs: the default delivery address, the price totals,
 * the user's balances and the list of goods. The three nested beans hold those groups, and
 * goods_list holds the items.
 */
package com.calnozo.app.model.entity;

import java.util.List;

public class ConfirmOrderResponse {

    /**
     * May be null when no default address exists; callers should check before reading its fields.
     */
    private DefaultAddressBean default_address;
    /**
     * Totals for the whole order, across every item in goods_list.
     */
    private PriceInfoBean price_info;
    /**
     * The user's current balances, for comparison with the totals in price_info.
     */
    private UserInfoBean user_info;
    private List<OrderGoods> goods_list;

    public DefaultAddressBean getDefault_address() {
        return default_address;
    }

    public void setDefault_address(DefaultAddressBean default_address) {
        this.default_address = default_address;
    }

    public PriceInfoBean getPrice_info() {
        return price_info;
    }

    public void setPrice_info(PriceInfoBean price_info) {
        this.price_info = price_info;
    }

    public UserInfoBean getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoBean user_info) {
        this.user_info = user_info;
    }

    public List<OrderGoods> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<OrderGoods> goods_list) {
        this.goods_list = goods_list;
    }

    /**
     * One stored address. address_id is its key, and the other fields are the display text for the
     * recipient, the address and the phone.
     */
    public static class DefaultAddressBean {

        private int address_id;
        private String consignee;
        private String address_name;
        private String mobile;

        public int getAddress_id() {
            return address_id;
        }

        public void setAddress_id(int address_id) {
            this.address_id = address_id;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getAddress_name() {
            return address_name;
        }

        public void setAddress_name(String address_name) {
            this.address_name = address_name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }

    /**
     * Totals for the order. Money comes as strings, so decimal amounts keep the server's own
     * formatting, while the three point totals are whole numbers.
     */
    public static class PriceInfoBean {
        /**
         * total_amount -- 所有商品的总价
         * total_yfintergral -- 所有商品消耗的yf积分的总数（+物流费）
         * total_intergral -- 所有商品消耗的积分的总数（+物流费）
         * total_coupon -- 所有商品消耗的优惠券的总数（+物流费）
         * shipping_price -- 总物流费
         */
        private String shipping_price;
        private String total_amount;
        /**
         * Paired with UserInfoBean.yfintergral: a balance of 50 against a total of 60 falls 10
         * short.
         */
        private int total_yfintergral;
        private int total_intergral;
        private int total_coupon;

        public String getShipping_price() {
            return shipping_price;
        }

        public void setShipping_price(String shipping_price) {
            this.shipping_price = shipping_price;
        }

        public int getTotal_yfintergral() {
            return total_yfintergral;
        }

        public void setTotal_yfintergral(int total_yfintergral) {
            this.total_yfintergral = total_yfintergral;
        }

        public int getTotal_intergral() {
            return total_intergral;
        }

        public void setTotal_intergral(int total_intergral) {
            this.total_intergral = total_intergral;
        }

        public int getTotal_coupon() {
            return total_coupon;
        }

        public void setTotal_coupon(int total_coupon) {
            this.total_coupon = total_coupon;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }
    }

    /**
     * The user's balances for the same three kinds that PriceInfoBean totals, so each balance
     * lines up with one total by name.
     */
    public static class UserInfoBean {

        /**
         * Whole numbers, matching the int totals, so a balance and its total compare without
         * parsing.
         */
        private int yfintergral;
        private int intergral;
        private int coupon;

        public int getYfintergral() {
            return yfintergral;
        }

        public void setYfintergral(int yfintergral) {
            this.yfintergral = yfintergral;
        }

        public int getIntergral() {
            return intergral;
        }

        public void setIntergral(int intergral) {
            this.intergral = intergral;
        }

        public int getCoupon() {
            return coupon;
        }

        public void setCoupon(int coupon) {
            this.coupon = coupon;
        }
    }

}
