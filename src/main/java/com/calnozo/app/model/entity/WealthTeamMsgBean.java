/*
 * Holds an invite code, team size and achievement text, and nests the inviter's details as a
 * WealthInviterMsgBean in parent_info, all through plain getters and setters.
 */
package com.calnozo.app.model.entity;

public class WealthTeamMsgBean {
    private String invite_code;
    /**
     * Nested object that stays null until set, so callers must check it before reading its fields.
     */
    private WealthInviterMsgBean parent_info;
    private int team_people_num;
    private String team_achievement;

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public WealthInviterMsgBean getParent_info() {
        return parent_info;
    }

    public void setParent_info(WealthInviterMsgBean parent_info) {
        this.parent_info = parent_info;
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
