/*
 * Holds four profit figures, day, share, leader and team, as strings. No total is computed, so
 * summing them needs parsing, and any of them may be null.
 */
package com.calnozo.app.model.entity;

public class ProfitDataBean {

    /**
     * Strings keep the written form they were given: "1.50" stays "1.50", where a double would
     * hold 1.5.
     */
    private String day_profit;
    private String share_profit;
    private String leader_profit;
    private String team_profit;

    public String getDay_profit() {
        return day_profit;
    }

    public void setDay_profit(String day_profit) {
        this.day_profit = day_profit;
    }

    public String getShare_profit() {
        return share_profit;
    }

    public void setShare_profit(String share_profit) {
        this.share_profit = share_profit;
    }

    public String getLeader_profit() {
        return leader_profit;
    }

    public void setLeader_profit(String leader_profit) {
        this.leader_profit = leader_profit;
    }

    public String getTeam_profit() {
        return team_profit;
    }

    public void setTeam_profit(String team_profit) {
        this.team_profit = team_profit;
    }
}
