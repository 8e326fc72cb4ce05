/*
 * One wallet record made of a title, a change amount and a time, all Strings. Because the amount
 * keeps its sign as text, callers must parse it to do arithmetic.
 */
package com.calnozo.app.model.entity;

/**
 * 双递钱包操作记录（app/wealth/get_deal_list）。
 */
public class OnlineWalletRecordListBean {
    private String title; // 操作说明
    private String amount; // 变动数量，如 "+100"
    private String create_time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
