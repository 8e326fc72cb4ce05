/*
 * Holds one participant row: name, image, ticket count, buy and return times, return_intergral, a
 * had_return int, and an isEmptyView marker that lets a row stand for a blank placeholder.
 */
package com.calnozo.app.model.entity;

public class JoinDrawMember {
    /**
     * Because it is an int, this field is 0 unless set, so a newly built instance counts as a
     * normal row; a blank row needs 1 set explicitly.
     */
    private int isEmptyView; // 1 表示空白 ;0表示正常的view
    private String user_name;
    private String user_image;
    private int ticket_num;
    private String buy_time; // 参与夺宝时间
    private String return_time; // 退款时间
    private int return_intergral;
    /**
     * had_return is an int rather than a boolean, so callers compare it to numbers, and nothing
     * here limits it to 0 or 1.
     */
    private int had_return;

    public int getIsEmptyView() {
        return isEmptyView;
    }

    public void setIsEmptyView(int isEmptyView) {
        this.isEmptyView = isEmptyView;
    }

    public int getHad_return() {
        return had_return;
    }

    public void setHad_return(int had_return) {
        this.had_return = had_return;
    }

    public int getReturn_intergral() {
        return return_intergral;
    }

    public void setReturn_intergral(int return_intergral) {
        this.return_intergral = return_intergral;
    }

    public String getReturn_time() {
        return return_time;
    }

    public void setReturn_time(String return_time) {
        this.return_time = return_time;
    }

    public int getTicket_num() {
        return ticket_num;
    }

    public void setTicket_num(int ticket_num) {
        this.ticket_num = ticket_num;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_image() {
        return user_image;
    }

    public void setUser_image(String user_image) {
        this.user_image = user_image;
    }

    public String getBuy_time() {
        return buy_time;
    }

    public void setBuy_time(String buy_time) {
        this.buy_time = buy_time;
    }
}
