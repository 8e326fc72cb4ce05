/*
 * Holds withdrawal statistics for the current user and for everyone. For each it gives a count of
 * withdrawals and an amount.
 */
package com.calnozo.app.model.entity;

public class CyStatisticalBean {
    /**
     * Every field is a string, so counts and amounts arrive as text and must be parsed before any
     * arithmetic.
     */
    private  String my_take_out_time;
    private  String my_take_out_num;
    /**
     * The total_ fields match the my_ ones pair by pair, so the user's share is my_ divided by
     * total_ once both are parsed.
     */
    private String total_take_out_time;
    private  String total_take_out_num;

    public String getMy_take_out_time() {
        return my_take_out_time;
    }

    public void setMy_take_out_time(String my_take_out_time) {
        this.my_take_out_time = my_take_out_time;
    }

    public String getMy_take_out_num() {
        return my_take_out_num;
    }

    public void setMy_take_out_num(String my_take_out_num) {
        this.my_take_out_num = my_take_out_num;
    }

    public String getTotal_take_out_time() {
        return total_take_out_time;
    }

    public void setTotal_take_out_time(String total_take_out_time) {
        this.total_take_out_time = total_take_out_time;
    }

    public String getTotal_take_out_num() {
        return total_take_out_num;
    }

    public void setTotal_take_out_num(String total_take_out_num) {
        this.total_take_out_num = total_take_out_num;
    }
}
