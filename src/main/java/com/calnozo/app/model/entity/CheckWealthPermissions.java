package com.calnozo.app.model.entity;

public class CheckWealthPermissions {

    /**
     * is_wealth_member : 0
     */

    private int is_wealth_member;

    /**
     * Reads 0 when the key is missing, the same as the sample value.
     */
    public int getIs_wealth_member() {
        return is_wealth_member;
    }

    public void setIs_wealth_member(int is_wealth_member) {
        this.is_wealth_member = is_wealth_member;
    }
}
