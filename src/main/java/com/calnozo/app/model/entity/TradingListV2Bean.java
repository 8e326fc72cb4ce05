/*
 * Holds one trading-center demand as returned by both the list and the detail calls: who posted
 * it, its cost, its creation time, and its total amount split into matched, unmatched and finished
 * parts. The amounts are Strings exactly as received, so any arithmetic on them needs parsing
 * first. Nothing here checks that the parts add up to the total. type and my_demand are plain int
 * flags read from the response.
 */
package com.calnozo.app.model.entity;

/**
 * 交易中心需求（app/wealthPlatform/get_demand_list, get_demand_info）。
 */
public class TradingListV2Bean {
    private int demand_id;
    private String user_name;
    private String currency_cost;
    private String create_time;
    private String total_currency;
    private String matched_currency;
    private String unmatched_currency;
    private String finished_currency;
    /**
     * A fresh object whose type was never set holds 0, which reads as the ordinary case.
     */
    private int type; // 0 普通 1 卖家 2 买家
    /**
     * Any value other than 1, including the default 0, means the demand belongs to someone else.
     */
    private int my_demand; // 1 我自己的

    public int getDemand_id() {
        return demand_id;
    }

    public void setDemand_id(int demand_id) {
        this.demand_id = demand_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getCurrency_cost() {
        return currency_cost;
    }

    public void setCurrency_cost(String currency_cost) {
        this.currency_cost = currency_cost;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getTotal_currency() {
        return total_currency;
    }

    public void setTotal_currency(String total_currency) {
        this.total_currency = total_currency;
    }

    public String getMatched_currency() {
        return matched_currency;
    }

    public void setMatched_currency(String matched_currency) {
        this.matched_currency = matched_currency;
    }

    public String getUnmatched_currency() {
        return unmatched_currency;
    }

    public void setUnmatched_currency(String unmatched_currency) {
        this.unmatched_currency = unmatched_currency;
    }

    public String getFinished_currency() {
        return finished_currency;
    }

    public void setFinished_currency(String finished_currency) {
        this.finished_currency = finished_currency;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMy_demand() {
        return my_demand;
    }

    public void setMy_demand(int my_demand) {
        this.my_demand = my_demand;
    }
}
