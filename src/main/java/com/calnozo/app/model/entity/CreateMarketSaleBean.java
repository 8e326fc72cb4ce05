/*
 * Result of posting a buy or sell demand. The two ids are ints and read 0 when absent; the prompt
 * text and the fee are Strings.
 */
package com.calnozo.app.model.entity;

/**
 * 交易中心创建买入/卖出需求的结果（app/wealthPlatform/publish_buy_demand, publish_sale_demand）。
 */
public class CreateMarketSaleBean {
    private int demand_id;
    private int order_id; // 手续费支付订单 id
    private String show_msg; // 确认弹框文字，空则不弹框
    private String service_charge; // 手续费金额

    public int getDemand_id() {
        return demand_id;
    }

    public void setDemand_id(int demand_id) {
        this.demand_id = demand_id;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getShow_msg() {
        return show_msg;
    }

    public void setShow_msg(String show_msg) {
        this.show_msg = show_msg;
    }

    /**
     * The fee is kept as the server's text; parse it before any arithmetic, and expect null when
     * the key is missing.
     */
    public String getService_charge() {
        return service_charge;
    }

    public void setService_charge(String service_charge) {
        this.service_charge = service_charge;
    }
}
