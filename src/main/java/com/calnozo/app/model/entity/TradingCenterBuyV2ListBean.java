/*
 * Holds one buy-side list entry: an int demand_id and status, plus currency amounts, cost, times
 * and status_name as strings. The getters and setters only store and return values, and none is
 * derived.
 */
package com.calnozo.app.model.entity;

public class TradingCenterBuyV2ListBean {

    private int demand_id;
    /**
     * The four currency amounts are independent strings. The class never derives one from the
     * others, so unmatched_currency, for example, has to be supplied rather than computed as total
     * minus matched.
     */
    private String total_currency;
    private String matched_currency;
    private String unmatched_currency;
    private String finished_currency;
    private String currency_cost;
    /**
     * create_time and finish_time are unparsed strings, so ordering them depends on their text
     * format; finish_time stays null until set.
     */
    private String create_time;
    private String finish_time;
    /**
     * status is a raw int paired with the status_name string; the two are set separately, and
     * nothing keeps them in step.
     */
    private int status;
    private String status_name;

    public int getDemand_id() {
        return demand_id;
    }

    public void setDemand_id(int demand_id) {
        this.demand_id = demand_id;
    }

    public String getCurrency_cost() {
        return currency_cost;
    }

    public void setCurrency_cost(String currency_cost) {
        this.currency_cost = currency_cost;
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

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }
}
