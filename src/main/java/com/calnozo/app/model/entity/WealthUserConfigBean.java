/*
 * Holds four user settings, three int flags and an invite code string, each with a getter and
 * setter that store and return the value unchanged.
 */
package com.calnozo.app.model.entity;

public class WealthUserConfigBean {
    /**
     * "conversion_to_online": 1, // 激活金转活期金是否需要私匙验证:1是需要验证/0不需要
     */
    private int conversion_to_online;
    /**
     * "wealth_invite_code": "2987932", // 邀请码
     */
    private String wealth_invite_code;
    /**
     * "had_set_paypwd": 0, // 是否设置支付密码
     */
    private int had_set_paypwd;
    /**
     * "online_package_can_give": 1, // 活期金是否可以赠送
     */
    private int online_package_can_give;

    public int getConversion_to_online() {
        return conversion_to_online;
    }

    public void setConversion_to_online(int conversion_to_online) {
        this.conversion_to_online = conversion_to_online;
    }

    public String getWealth_invite_code() {
        return wealth_invite_code;
    }

    public void setWealth_invite_code(String wealth_invite_code) {
        this.wealth_invite_code = wealth_invite_code;
    }

    public int getHad_set_paypwd() {
        return had_set_paypwd;
    }

    public void setHad_set_paypwd(int had_set_paypwd) {
        this.had_set_paypwd = had_set_paypwd;
    }

    public int getOnline_package_can_give() {
        return online_package_can_give;
    }

    public void setOnline_package_can_give(int online_package_can_give) {
        this.online_package_can_give = online_package_can_give;
    }
}
