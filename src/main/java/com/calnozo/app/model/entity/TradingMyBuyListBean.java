/*
 * Mutable holder for a set of buyer, order, time and status values, each kept in a private field
 * reached through a getter/setter pair; nothing here checks or converts values, so unset strings
 * read as null and unset ints as 0.
 */
package com.calnozo.app.model.entity;

public class TradingMyBuyListBean {
    /**
     * Text kept alongside the numeric status; no code here keeps the two in step, so whoever fills
     * the object must set both.
     */
    private String status_name;

    private String buyer_head_pic;
    private String buyer_nickname;
    private String buyer_mobile;
    private String finish_time;
    private int publish_status;
    private int order_id;
    private int publish_id;


    /**
     * Held as a String, so the amount text stays exactly as given with no floating-point rounding;
     * callers must parse it before doing arithmetic.
     */
    private String currency_num;
    /**
     * Both time fields are plain Strings and are never parsed here, so any format check belongs to
     * the caller.
     */
    private String create_time;
    private int status;
    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }
    public String getBuyer_head_pic() {
        return buyer_head_pic;
    }

    public void setBuyer_head_pic(String buyer_head_pic) {
        this.buyer_head_pic = buyer_head_pic;
    }

    public String getBuyer_nickname() {
        return buyer_nickname;
    }

    public void setBuyer_nickname(String buyer_nickname) {
        this.buyer_nickname = buyer_nickname;
    }

    public String getBuyer_mobile() {
        return buyer_mobile;
    }

    public void setBuyer_mobile(String buyer_mobile) {
        this.buyer_mobile = buyer_mobile;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }

    public int getPublish_status() {
        return publish_status;
    }

    public void setPublish_status(int publish_status) {
        this.publish_status = publish_status;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getPublish_id() {
        return publish_id;
    }

    public void setPublish_id(int publish_id) {
        this.publish_id = publish_id;
    }

    public String getCurrency_num() {
        return currency_num;
    }

    public void setCurrency_num(String currency_num) {
        this.currency_num = currency_num;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
