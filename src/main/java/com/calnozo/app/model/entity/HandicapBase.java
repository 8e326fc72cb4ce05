/*
 * Carries a single trade_url string through a getter and setter; it stays null until set.
 */
package com.calnozo.app.model.entity;

public class HandicapBase {

    private String trade_url;

    public String getTrade_url() {
        return trade_url;
    }

    public void setTrade_url(String trade_url) {
        this.trade_url = trade_url;
    }
}
