/*
 * Holds the logged-in user's profile and account flags as plain String and int properties.
 * fastjson maps the getters and setters to JSON keys, so renaming any accessor changes both what
 * the session reads back and what the update call sends. Keys such as is_wealth_member must
 * therefore keep their snake_case spelling. clone gives an independent copy, because Strings are
 * immutable and ints are values, so editing the copy leaves the stored object unchanged.
 */
package com.calnozo.app.model.entity;

/**
 * 登录用户信息（"java" 接口，camelCase 键）。Stored with fastjson in the session and sent whole as
 * "userInfo" to app/updateUserInfo, so the property names are the wire names.
 */
public class User implements Cloneable {
    private String appAccount; // 用户id（登录账号），与 LoginResponse.appAccount 相同
    private String userName;
    private String headImg; // 头像 url
    private String signature;
    private String introduction;
    private String sex; // "0" 男 "1" 女，可能为空
    private int vip; // 非 0 为 VIP
    /**
     * Compare with 2 exactly; any other value, including the default 0, means the user is not a
     * member.
     */
    private int is_wealth_member; // 2 为双递会员
    /**
     * Any value but 1, including the default 0, means no pay password has been set yet.
     */
    private int had_set_paypwd; // 1 已设置支付密码
    private String wealth_invite_code;
    /**
     * Only 1 allows giving; an unset field holds 0 and so does not allow it.
     */
    private int online_package_can_give; // 1 可以赠送
    private int conversion_to_online;

    public String getAppAccount() {
        return appAccount;
    }

    public void setAppAccount(String appAccount) {
        this.appAccount = appAccount;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public int getIs_wealth_member() {
        return is_wealth_member;
    }

    public void setIs_wealth_member(int is_wealth_member) {
        this.is_wealth_member = is_wealth_member;
    }

    public int getHad_set_paypwd() {
        return had_set_paypwd;
    }

    public void setHad_set_paypwd(int had_set_paypwd) {
        this.had_set_paypwd = had_set_paypwd;
    }

    public String getWealth_invite_code() {
        return wealth_invite_code;
    }

    public void setWealth_invite_code(String wealth_invite_code) {
        this.wealth_invite_code = wealth_invite_code;
    }

    public int getOnline_package_can_give() {
        return online_package_can_give;
    }

    public void setOnline_package_can_give(int online_package_can_give) {
        this.online_package_can_give = online_package_can_give;
    }

    public int getConversion_to_online() {
        return conversion_to_online;
    }

    public void setConversion_to_online(int conversion_to_online) {
        this.conversion_to_online = conversion_to_online;
    }

    /**
     * A shallow copy; every field is a String or an int.
     */
    @Override
    public User clone() throws CloneNotSupportedException {
        // super.clone copies each field. The cast holds because Object.clone returns an object of
        // the same runtime class, and since the class implements Cloneable no exception is thrown
        // here.
        return (User) super.clone();
    }
}
