/*
 * Carries one match row under a buy demand, decoded from the server: the counterparty's avatar,
 * name and mobile, the matched amount, the creation and finish times, a numeric status with its
 * display text, and an optional payment voucher image. Amounts and times stay as the Strings
 * received, so nothing here parses or formats them.
 */
package com.calnozo.app.model.entity;

/**
 * 买入需求的匹配记录（app/wealthPlatform/get_buy_demand_match_list）。
 */
public class TradingBuyMatchListBean {
    private int match_id;
    private String user_head_pic;
    private String user_name;
    private String user_mobile;
    private String currency_num;
    private String create_time;
    /**
     * Branch on this int rather than on status_name. An object whose status was never set keeps
     * the int default 0, which falls in the timed-out case, so tests should name 1 and 2
     * explicitly.
     */
    private int status; // 1 进行中 2 已完成，其他为已超时
    /**
     * Check for null or empty before passing this to an image loader.
     */
    private String voucher_img; // 付款凭证，可能为空
    private String status_name;
    private String finish_time;

    public int getMatch_id() {
        return match_id;
    }

    public void setMatch_id(int match_id) {
        this.match_id = match_id;
    }

    public String getUser_head_pic() {
        return user_head_pic;
    }

    public void setUser_head_pic(String user_head_pic) {
        this.user_head_pic = user_head_pic;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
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

    public String getVoucher_img() {
        return voucher_img;
    }

    public void setVoucher_img(String voucher_img) {
        this.voucher_img = voucher_img;
    }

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
}
