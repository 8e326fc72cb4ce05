/*
 * Holds what a draw purchase needs: the points the user has, the cost of one entry, and the points
 * still open in the draw.
 */
package com.calnozo.app.model.entity;

public class DrawBuyInfo {

    private int my_yfintergral;  //用户拥有yf积分
    private int single_yfintergral; //单次钻石数
    /**
     * If single_yfintergral is 10 and this is 30, then at most three more entries remain.
     */
    private int surplus_yfintergral;  //剩余钻石数


    public int getMy_yfintergral() {
        return my_yfintergral;
    }

    public void setMy_yfintergral(int my_yfintergral) {
        this.my_yfintergral = my_yfintergral;
    }

    public int getSingle_yfintergral() {
        return single_yfintergral;
    }

    public void setSingle_yfintergral(int single_yfintergral) {
        this.single_yfintergral = single_yfintergral;
    }

    public int getSurplus_yfintergral() {
        return surplus_yfintergral;
    }

    public void setSurplus_yfintergral(int surplus_yfintergral) {
        this.surplus_yfintergral = surplus_yfintergral;
    }
}
