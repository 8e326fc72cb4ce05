/*
 * One invited member: avatar address, user name and creation time, all kept as Strings with plain
 * accessors, so any missing key simply reads null.
 */
package com.calnozo.app.model.entity;

/**
 * 邀请的会员（app/my/invite_list）。
 */
public class InviteUser {
    private String head_img;
    private String user_name;
    /**
     * The creation time is text; no date parsing is done.
     */
    private String create_time;

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
