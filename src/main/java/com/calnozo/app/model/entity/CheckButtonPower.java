/*
 * Says whether the user may use an action, with a text remark that can explain a refusal.
 */
package com.calnozo.app.model.entity;

public class CheckButtonPower {

    /**
     * can_operate : 0
     * remark : 你是测试账号
     */

    private int can_operate; //0不可以操作，1可以操作
    private String remark;

    public int getCan_operate() {
        return can_operate;
    }

    public void setCan_operate(int can_operate) {
        this.can_operate = can_operate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
