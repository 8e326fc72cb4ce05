/*
 * Full order detail assembled from six parts: an address, the goods, a progress list, shipping
 * data, price totals and a list of title and content rows. Each part is a field that is set and
 * read through its own accessor. Four of the parts are static nested beans declared below, so each
 * can be built on its own. Lists and beans are held by reference, so a part whose key was not sent
 * reads null. The goods rows reuse OrderGoods.
 */
package com.calnozo.app.model.entity;

import java.util.List;

/**
 * 订单详情（app/UserOrder/order_detail）。The three lists must be present; the screen calls addAll.
 */
public class OrderDetailResponse {
    /**
     * Reads null if the key is absent; callers should check it before reading consignee, mobile or
     * address.
     */
    private ReceiveAddressBean receive_address;
    private List<OrderGoods> goods_list;
    /**
     * Progress steps in the order they arrive; the list keeps that order and nothing here sorts
     * it.
     */
    private List<OrderScheduleBean> order_schedule;
    private ShippingInfoBean shipping_info;
    /**
     * Price totals for the order; this is null when the key is absent, so read its fields only
     * after a check.
     */
    private OrderInfoBean order_info;
    /**
     * The rows keep the order of the list they were set with.
     */
    private List<OrderDetailBean> order_detail;

    public ReceiveAddressBean getReceive_address() {
        return receive_address;
    }

    public void setReceive_address(ReceiveAddressBean receive_address) {
        this.receive_address = receive_address;
    }

    public List<OrderGoods> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<OrderGoods> goods_list) {
        this.goods_list = goods_list;
    }

    public List<OrderScheduleBean> getOrder_schedule() {
        return order_schedule;
    }

    public void setOrder_schedule(List<OrderScheduleBean> order_schedule) {
        this.order_schedule = order_schedule;
    }

    public ShippingInfoBean getShipping_info() {
        return shipping_info;
    }

    public void setShipping_info(ShippingInfoBean shipping_info) {
        this.shipping_info = shipping_info;
    }

    public OrderInfoBean getOrder_info() {
        return order_info;
    }

    public void setOrder_info(OrderInfoBean order_info) {
        this.order_info = order_info;
    }

    public List<OrderDetailBean> getOrder_detail() {
        return order_detail;
    }

    public void setOrder_detail(List<OrderDetailBean> order_detail) {
        this.order_detail = order_detail;
    }

    /**
     * 收货地址
     */
    public static class ReceiveAddressBean {
        /**
         * All three address parts are kept as received; mobile is a String, so leading zeros or a
         * plus sign are not lost.
         */
        private String consignee;
        private String mobile;
        private String address;

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }
    }

    /**
     * 订单进度的一步
     */
    public static class OrderScheduleBean {
        private String status_name;
        private boolean is_selected; // 是否已到这一步

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        /**
         * This boolean getter uses the is prefix, so the JavaBeans property is is_selected; an
         * absent key reads false, which marks the step as not reached.
         */
        public boolean isIs_selected() {
            return is_selected;
        }

        public void setIs_selected(boolean is_selected) {
            this.is_selected = is_selected;
        }
    }

    /**
     * 配送方式
     */
    public static class ShippingInfoBean {
        private String shipping_name; // 配送方式名称
        private String shipping_price; // 运费
        private String shipping_time; // 发货时间，可能为空

        public String getShipping_name() {
            return shipping_name;
        }

        public void setShipping_name(String shipping_name) {
            this.shipping_name = shipping_name;
        }

        public String getShipping_price() {
            return shipping_price;
        }

        public void setShipping_price(String shipping_price) {
            this.shipping_price = shipping_price;
        }

        public String getShipping_time() {
            return shipping_time;
        }

        public void setShipping_time(String shipping_time) {
            this.shipping_time = shipping_time;
        }
    }

    /**
     * 价格信息
     */
    public static class OrderInfoBean {
        private String goods_price;
        /**
         * Also present in ShippingInfoBean; the two copies are separate Strings and are not kept
         * equal.
         */
        private String shipping_price;
        /**
         * The three totals are ints, so they read 0 when absent and cannot carry a fraction,
         * unlike the money fields around them, which are Strings.
         */
        private int total_yfintergral;
        private int total_intergral;
        private int total_coupon;
        /**
         * Amount due as text; nothing here derives it from goods_price and shipping_price, so it
         * is taken as sent.
         */
        private String order_amount;

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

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

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }
    }

    /**
     * 订单参数的一行，如 订单编号、下单时间
     */
    public static class OrderDetailBean {
        /**
         * The title is the row label and content is its value; both are plain text and either may
         * be null.
         */
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
