/*
 * Describes one trading listing: publish and seller ids, seller name and mobile, unit price,
 * times, total and current currency amounts, a status with its name, and the int flags had_buy and
 * my_publish. Every value is stored as given, with strings for amounts and times and ints for ids,
 * flags and status.
 */
package com.calnozo.app.model.entity;

public class TradingListBean {

    /**
     * publish_id has the same name and int type as the field in OutToSellResponse.
     */
    private int publish_id;
    private int seller_id;
    private String seller_name;
    private String seller_mobile;
    /**
     * single_price is text, so any pricing arithmetic needs parsing first and fails on null.
     */
    private String single_price;
    private String create_time;
    private String total_currency;
    /**
     * now_currency and total_currency are separate strings; nothing here keeps now_currency within
     * total_currency or derives a remaining amount.
     */
    private String now_currency;//当前已有数量
    /**
     * had_buy and my_publish are ints, not booleans, and are 0 until set; the class gives no
     * meaning to other values.
     */
    private int had_buy;
    private int my_publish;
    private int status;
    private String finish_time;
    private String status_name;

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPublish_id() {
        return publish_id;
    }

    public void setPublish_id(int publish_id) {
        this.publish_id = publish_id;
    }

    public int getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(int seller_id) {
        this.seller_id = seller_id;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    public String getSeller_mobile() {
        return seller_mobile;
    }

    public void setSeller_mobile(String seller_mobile) {
        this.seller_mobile = seller_mobile;
    }

    public String getSingle_price() {
        return single_price;
    }

    public void setSingle_price(String single_price) {
        this.single_price = single_price;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getTotal_currency() {
        return total_currency;
    }

    public void setTotal_currency(String total_currency) {
        this.total_currency = total_currency;
    }

    public String getNow_currency() {
        return now_currency;
    }

    public void setNow_currency(String now_currency) {
        this.now_currency = now_currency;
    }

    public int getHad_buy() {
        return had_buy;
    }

    public void setHad_buy(int had_buy) {
        this.had_buy = had_buy;
    }

    public int getMy_publish() {
        return my_publish;
    }

    public void setMy_publish(int my_publish) {
        this.my_publish = my_publish;
    }
}
