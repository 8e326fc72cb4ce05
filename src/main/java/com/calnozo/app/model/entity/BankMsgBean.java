/*
 * Holds the user's bank card details as the server sends them: owner name and mobile, card number,
 * bank name, and a flag that says whether the owner name may be edited.
 */
package com.calnozo.app.model.entity;

public class BankMsgBean {
    private int can_change_name; //是否可以修改持卡人姓名：0否，1是
    private String card_owner_name;//    持卡人姓名
    /**
     * Mobile and card number are kept as text, so leading zeros and long numbers survive
     * unchanged.
     */
    private String card_owner_mobile;
    private String card_num;
    private String card_bank_name;

    /**
     * Returns the raw int flag, not a boolean; callers compare it with 1 to decide whether the
     * name field can be edited.
     */
    public int getCan_change_name() {
        return can_change_name;
    }

    public void setCan_change_name(int can_change_name) {
        this.can_change_name = can_change_name;
    }

    public String getCard_owner_name() {
        return card_owner_name;
    }

    public void setCard_owner_name(String card_owner_name) {
        this.card_owner_name = card_owner_name;
    }

    public String getCard_owner_mobile() {
        return card_owner_mobile;
    }

    public void setCard_owner_mobile(String card_owner_mobile) {
        this.card_owner_mobile = card_owner_mobile;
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
