/*
 * Mutable holder for one team member row: user id, avatar, nickname, mobile, an amount string,
 * team size and achievement, plus an int selection flag, all reached through getter/setter pairs
 * with no checks.
 */
package com.calnozo.app.model.entity;

public class WealthTeamMemberBean {
    /**
     * Int flag rather than boolean; only 0 and 1 are given meaning, and the setter accepts any
     * int, so callers toggling it should write exactly 0 or 1.
     */
    private int isSelect; // 0: unselect 1: select
    private int user_id;
    private String head_pic;
    private String nickname;
    private String mobile;
    /**
     * "online_wealth": "打赏记录", 列表展示金融,选择下级展示的是打赏记录
     */
    private String online_wealth;
    /**
     * Team size is an int and achievement a String, so the achievement text is kept as given
     * rather than parsed.
     */
    private int team_people_num;
    private String team_achievement;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public String getOnline_wealth() {
        return online_wealth;
    }

    public void setOnline_wealth(String online_wealth) {
        this.online_wealth = online_wealth;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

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

    public int getTeam_people_num() {
        return team_people_num;
    }

    public void setTeam_people_num(int team_people_num) {
        this.team_people_num = team_people_num;
    }

    public String getTeam_achievement() {
        return team_achievement;
    }

    public void setTeam_achievement(String team_achievement) {
        this.team_achievement = team_achievement;
    }
}
