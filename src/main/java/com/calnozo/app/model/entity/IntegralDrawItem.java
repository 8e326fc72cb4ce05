/*
 * Describes one draw issue: identifiers, goods name and image, timing strings, an int status, two
 * yfintergral totals and two boolean flags. All of these are plain fields behind getters and
 * setters, and no value is derived or checked.
 */
package com.calnozo.app.model.entity;

public class IntegralDrawItem {
    private int issue_id;
    private String issue_sn;
    private String goods_name;
    private String original_img;
    private String expired_time;
    /**
     * status is a raw int. IntegralDrawViewType defines the values 1 to 3 for its own constants,
     * but nothing in this class ties this field to that enum.
     */
    private int status;
    /**
     * total_yfintergral and surplus_yfintergral are independent ints. No code keeps surplus at or
     * below total, so a caller that computes total minus surplus, such as 100 - 40 = 60, relies on
     * both values exactly as supplied.
     */
    private int total_yfintergral;
    private int surplus_yfintergral;
    private String win_time;
    private String win_ticket;
    /**
     * Under JavaBean naming, the getters isIs_winner and isHad_buy make introspection see the
     * properties is_winner and had_buy.
     */
    private boolean is_winner;
    private boolean had_buy;

    public int getIssue_id() {
        return issue_id;
    }

    public void setIssue_id(int issue_id) {
        this.issue_id = issue_id;
    }

    public String getIssue_sn() {
        return issue_sn;
    }

    public void setIssue_sn(String issue_sn) {
        this.issue_sn = issue_sn;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getOriginal_img() {
        return original_img;
    }

    public void setOriginal_img(String original_img) {
        this.original_img = original_img;
    }

    public String getExpired_time() {
        return expired_time;
    }

    public void setExpired_time(String expired_time) {
        this.expired_time = expired_time;
    }

    public int getTotal_yfintergral() {
        return total_yfintergral;
    }

    public void setTotal_yfintergral(int total_yfintergral) {
        this.total_yfintergral = total_yfintergral;
    }

    public int getSurplus_yfintergral() {
        return surplus_yfintergral;
    }

    public void setSurplus_yfintergral(int surplus_yfintergral) {
        this.surplus_yfintergral = surplus_yfintergral;
    }

    public String getWin_time() {
        return win_time;
    }

    public void setWin_time(String win_time) {
        this.win_time = win_time;
    }

    public String getWin_ticket() {
        return win_ticket;
    }

    public void setWin_ticket(String win_ticket) {
        this.win_ticket = win_ticket;
    }

    public boolean isIs_winner() {
        return is_winner;
    }

    public void setIs_winner(boolean is_winner) {
        this.is_winner = is_winner;
    }

    public boolean isHad_buy() {
        return had_buy;
    }

    public void setHad_buy(boolean had_buy) {
        this.had_buy = had_buy;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
