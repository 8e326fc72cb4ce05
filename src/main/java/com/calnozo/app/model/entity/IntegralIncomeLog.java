/*
 * One income record with a store-type code, a source label, a time and an amount. Only the code is
 * an int; the amount stays text, so an absent key gives null rather than zero.
 */
package com.calnozo.app.model.entity;

/**
 * 积分收入记录（app/my/intergral_log）。
 */
public class IntegralIncomeLog {
    private int fromshop; // StoreType
    private String intergral_from;
    private String time;
    private String intergral;

    public int getFromshop() {
        return fromshop;
    }

    public void setFromshop(int fromshop) {
        this.fromshop = fromshop;
    }

    public String getIntergral_from() {
        return intergral_from;
    }

    public void setIntergral_from(String intergral_from) {
        this.intergral_from = intergral_from;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getIntergral() {
        return intergral;
    }

    public void setIntergral(String intergral) {
        this.intergral = intergral;
    }
}
