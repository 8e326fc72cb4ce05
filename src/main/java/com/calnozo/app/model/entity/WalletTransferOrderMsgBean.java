/*
 * Holds a transfer order's message text, id, count and amounts; the class is Serializable so an
 * instance can be written whole with Java serialization, and every field is a String or an int,
 * both of which serialize.
 */
package com.calnozo.app.model.entity;

import java.io.Serializable;

public class WalletTransferOrderMsgBean implements Serializable {
    /**
     * 确认转让弹框显示文字
     */
    private String show_msg;
    /**
     * Primitive int, so an order id that was never set reads as 0, not null.
     */
    private int order_id;
    /**
     * 转让数量
     */
    private int trade_num;
    /**
     * 手续费金额
     */
    private String service_charge;
    /**
     * 转让总金额
     */
    private String order_amount;

    public String getShow_msg() {
        return show_msg;
    }

    public void setShow_msg(String show_msg) {
        this.show_msg = show_msg;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public int getTrade_num() {
        return trade_num;
    }

    public void setTrade_num(int trade_num) {
        this.trade_num = trade_num;
    }

    public String getService_charge() {
        return service_charge;
    }

    public void setService_charge(String service_charge) {
        this.service_charge = service_charge;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }
}
