/*
 * Holds a currency_cost string, an hour24_situation string and an int hour24_rise_or_fall, with no
 * link or check between them.
 */
package com.calnozo.app.model.entity;

public class TradingMsgBean {

    private String currency_cost;
    private String hour24_situation;
    /**
     * hour24_rise_or_fall is a bare int, 0 until set, and no constants here define which values it
     * may take.
     */
    private int hour24_rise_or_fall;

    public String getCurrency_cost() {
        return currency_cost;
    }

    public void setCurrency_cost(String currency_cost) {
        this.currency_cost = currency_cost;
    }

    public String getHour24_situation() {
        return hour24_situation;
    }

    public void setHour24_situation(String hour24_situation) {
        this.hour24_situation = hour24_situation;
    }

    public int getHour24_rise_or_fall() {
        return hour24_rise_or_fall;
    }

    public void setHour24_rise_or_fall(int hour24_rise_or_fall) {
        this.hour24_rise_or_fall = hour24_rise_or_fall;
    }
}
