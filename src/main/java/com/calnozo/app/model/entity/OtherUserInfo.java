/*
 * Another user's avatar address and nickname, both Strings; the nickname may be null or empty, so
 * any display fallback is up to the caller.
 */
package com.calnozo.app.model.entity;

/**
 * 其他用户的信息（app/user/get_other_user_info）。
 */
public class OtherUserInfo {
    private String head_pic;
    private String nickname; // 可能为空

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
