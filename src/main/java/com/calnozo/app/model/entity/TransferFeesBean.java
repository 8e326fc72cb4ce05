/*
 * Holds a single charge amount as a String with a plain getter and setter and no parsing.
 */
package com.calnozo.app.model.entity;

public class TransferFeesBean {
    private String service_charge;

    public String getService_charge() {
        return service_charge;
    }

    public void setService_charge(String service_charge) {
        this.service_charge = service_charge;
    }
}
