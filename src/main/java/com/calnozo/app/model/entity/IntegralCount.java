/*
 * Holds two int values, intergral and fromshop, both 0 until set; other classes here keep
 * intergral as a String.
 */
package com.calnozo.app.model.entity;

public class IntegralCount {
    private int intergral;
    private int fromshop;

    public int getIntergral() {
        return intergral;
    }

    public void setIntergral(int intergral) {
        this.intergral = intergral;
    }

    public int getFromshop() {
        return fromshop;
    }

    public void setFromshop(int fromshop) {
        this.fromshop = fromshop;
    }
}
