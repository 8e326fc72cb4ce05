/*
 * Holds the inviter's avatar address, nickname and mobile, each a String copied from the response
 * without checks.
 */
package com.calnozo.app.model.entity;

/**
 * 双递邀请人信息（WealthTeamMsgBean.parent_info）。
 */
public class WealthInviterMsgBean {
    private String head_pic;
    private String nickname;
    /**
     * Show a placeholder when this is null or empty rather than printing it raw.
     */
    private String mobile; // 可能为空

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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
