/*
 * Login result that bundles an account id and a token as Strings with a nested User. The accessors
 * only store and return references, so userInfo reads null if it was not sent.
 */
package com.calnozo.app.model.entity;

/**
 * 登录结果（"java" 接口，camelCase 键；注册 app/h5/weChatRegister 也用它）。
 */
public class LoginResponse {
    private String appAccount; // 用户id
    private String token;
    private User userInfo;

    public String getAppAccount() {
        return appAccount;
    }

    public void setAppAccount(String appAccount) {
        this.appAccount = appAccount;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public User getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(User userInfo) {
        this.userInfo = userInfo;
    }
}
