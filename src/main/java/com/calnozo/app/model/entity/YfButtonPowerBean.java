/*
 * Holds three int permission flags, each with a plain getter and setter; nothing here turns them
 * into booleans, so callers decide which values count as allowed.
 */
package com.calnozo.app.model.entity;

public class YfButtonPowerBean {
    /**
     * "transfer_yfintergral": 1, // 允许转让
     */
    private int transfer_yfintergral;
    /**
     * "buy_yfintergral": 1, // 允许购买
     */
    private int buy_yfintergral;
    /**
     * "move_to_intergralcy": 1 // 允许转入赞慈云
     */
    private int move_to_intergralcy;

    public int getBuy_yfintergral() {
        return buy_yfintergral;
    }

    public void setBuy_yfintergral(int buy_yfintergral) {
        this.buy_yfintergral = buy_yfintergral;
    }

    public int getMove_to_intergralcy() {
        return move_to_intergralcy;
    }

    public void setMove_to_intergralcy(int move_to_intergralcy) {
        this.move_to_intergralcy = move_to_intergralcy;
    }

    public int getTransfer_yfintergral() {
        return transfer_yfintergral;
    }

    public void setTransfer_yfintergral(int transfer_yfintergral) {
        this.transfer_yfintergral = transfer_yfintergral;
    }
}
