/*
 * Holds keep_rate and max_currency as strings with no range check, so callers must parse them
 * before any numeric comparison.
 */
package com.calnozo.app.model.entity;

public class PublishLimitBean {

    private String keep_rate;
    private String max_currency;

    public String getKeep_rate() {
        return keep_rate;
    }

    public void setKeep_rate(String keep_rate) {
        this.keep_rate = keep_rate;
    }

    public String getMax_currency() {
        return max_currency;
    }

    public void setMax_currency(String max_currency) {
        this.max_currency = max_currency;
    }
}
