/*
 * Holds five balance amounts as Strings, each with a getter and setter; only the activation amount
 * getter guards against null, by turning it into an empty string.
 */
package com.calnozo.app.model.entity;

public class WealthWalletBean {
    /**
     * "activation_wealth": "572280.50", // 激活金
     */
    private String activation_wealth;
    /**
     * "conversion_wealth": "0.00000000", // 转化金
     */
    private String conversion_wealth;
    /**
     * "online_wealth": "1000.00", // 活期金
     */
    private String online_wealth;
    /**
     * "dynamic_wealth": "0.00", // 待激活金(原动态金)
     */
    private String dynamic_wealth;
    /**
     * "real_wealth": "0.00" // 真实赞金
     */
    private String real_wealth;

    public String getActivation_wealth() {
        // Returns an empty string when unset, so callers can display or test it without a null
        // check; the other four getters may still return null.
        return activation_wealth == null ? "" : activation_wealth;
    }

    public void setActivation_wealth(String activation_wealth) {
        this.activation_wealth = activation_wealth;
    }

    public String getConversion_wealth() {
        return conversion_wealth;
    }

    public void setConversion_wealth(String conversion_wealth) {
        this.conversion_wealth = conversion_wealth;
    }

    public String getOnline_wealth() {
        return online_wealth;
    }

    public void setOnline_wealth(String online_wealth) {
        this.online_wealth = online_wealth;
    }

    public String getDynamic_wealth() {
        return dynamic_wealth;
    }

    public void setDynamic_wealth(String dynamic_wealth) {
        this.dynamic_wealth = dynamic_wealth;
    }

    public String getReal_wealth() {
        return real_wealth;
    }

    public void setReal_wealth(String real_wealth) {
        this.real_wealth = real_wealth;
    }
}
