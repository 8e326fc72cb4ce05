/*
 * Groups the card owner's mobile, name, card number and bank name with currency_cost, currency_num
 * and order_price, all as strings with no validation and no derived values.
 */
package com.calnozo.app.model.entity;

public class MatchInfoBean {

    private String card_owner_mobile;
    private String card_owner_name;
    private String card_num;
    private String card_bank_name;
    /**
     * currency_cost, currency_num and order_price are stored as given. The class never derives one
     * of them from the others or cross-checks them, and any numeric use needs parsing by the
     * caller.
     */
    private String currency_cost;
    private String currency_num;
    private String order_price;

    public String getCurrency_cost() {
        return currency_cost;
    }

    public void setCurrency_cost(String currency_cost) {
        this.currency_cost = currency_cost;
    }

    public String getCurrency_num() {
        return currency_num;
    }

    public void setCurrency_num(String currency_num) {
        this.currency_num = currency_num;
    }

    public String getOrder_price() {
        return order_price;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

    public String getCard_owner_mobile() {
        return card_owner_mobile;
    }

    public void setCard_owner_mobile(String card_owner_mobile) {
        this.card_owner_mobile = card_owner_mobile;
    }

    public String getCard_owner_name() {
        return card_owner_name;
    }

    public void setCard_owner_name(String card_owner_name) {
        this.card_owner_name = card_owner_name;
    }

    public String getCard_num() {
        return card_num;
    }

    public void setCard_num(String card_num) {
        this.card_num = card_num;
    }

    public String getCard_bank_name() {
        return card_bank_name;
    }

    public void setCard_bank_name(String card_bank_name) {
        this.card_bank_name = card_bank_name;
    }
}
