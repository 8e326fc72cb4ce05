/*
 * Holds everything about one draw issue: the goods and their images, the issue id and number, the
 * time fields, the winner and winning ticket, the cost and the amount left, and the user's own
 * tickets and state.
 */
package com.calnozo.app.model.entity;

import java.util.List;

public class DrawDetail {
    private String goods_name;

    /**
     * Several images for a gallery, unlike original_img, which is a single picture.
     */
    private List<String> goods_image;

    /**
     * issue_id identifies the issue in requests, while issue_sn is the number shown to the user.
     */
    private int issue_id;  //期号id

    private String issue_sn; //期号

    private String original_img; //商品图片

    /**
     * All the time fields are strings, so parse them before comparing; win_time and buyall_time
     * stay empty until those events happen.
     */
    private String expired_time;  //截止时间

    private String win_time; //中奖时间

    private String buyall_time;  //买完时间

    private String win_ticket; //中奖票号

    /**
     * Held as a string, unlike the numeric issue_id, so compare it with a user id as text.
     */
    private String winner_id; //中奖者id

    /**
     * Only 1 means the prize still waits for the winner to act, and only 2 and 4 show that the
     * winner has taken a step.
     */
    private int status; //状态：0未中奖，1中奖待领取   2中奖已提交地址，3未领取，4已领取

    private boolean had_buy; //是否购买过此期号 false未购买，true已购买

    /**
     * The accessor for this field is isIs_winner, because the getter name is built from the field
     * name as written.
     */
    private boolean is_winner; //用户是否为此次中奖着

    private String winner_name;  //中奖者用户昵称

    private String winner_head_image;  //中奖者头像

    private int total_yfintergral;  //所需钻石总数

    /**
     * The amount already taken is total_yfintergral minus this, so a total of 100 with 30 left
     * means 70 taken; 0 left means the issue is fully bought.
     */
    private int surplus_yfintergral;  //剩余钻石数

    /**
     * The user's ticket numbers for this issue; compare them with win_ticket to find the winning
     * one. May be null or empty when had_buy is false.
     */
    private List<String> my_ticket_sn;

    public String getWinner_name() {
        return winner_name;
    }

    public void setWinner_name(String winner_name) {
        this.winner_name = winner_name;
    }

    public String getWinner_head_image() {
        return winner_head_image;
    }

    public void setWinner_head_image(String winner_head_image) {
        this.winner_head_image = winner_head_image;
    }


    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public List<String> getGoods_image() {
        return goods_image;
    }

    public void setGoods_image(List<String> goods_image) {
        this.goods_image = goods_image;
    }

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

    public String getBuyall_time() {
        return buyall_time;
    }

    public void setBuyall_time(String buyall_time) {
        this.buyall_time = buyall_time;
    }

    public String getWin_ticket() {
        return win_ticket;
    }

    public void setWin_ticket(String win_ticket) {
        this.win_ticket = win_ticket;
    }

    public String getWinner_id() {
        return winner_id;
    }

    public void setWinner_id(String winner_id) {
        this.winner_id = winner_id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isHad_buy() {
        return had_buy;
    }

    public void setHad_buy(boolean had_buy) {
        this.had_buy = had_buy;
    }

    public boolean isIs_winner() {
        return is_winner;
    }

    public void setIs_winner(boolean is_winner) {
        this.is_winner = is_winner;
    }

    public List<String> getMy_ticket_sn() {
        return my_ticket_sn;
    }

    public void setMy_ticket_sn(List<String> my_ticket_sn) {
        this.my_ticket_sn = my_ticket_sn;
    }
}
