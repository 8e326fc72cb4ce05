/*
 * Wraps one service_mobile string with a getter and setter; it stays null until set.
 */
package com.calnozo.app.model.entity;

public class MarketServiceMsgBean {

    private String service_mobile;

    public String getService_mobile() {
        return service_mobile;
    }

    public void setService_mobile(String service_mobile) {
        this.service_mobile = service_mobile;
    }
}
