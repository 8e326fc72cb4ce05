/*
 * Gives order states fixed codes through value(): ALL is -1, CLOSE is 0, and the rest run from 11
 * to 40, so the codes differ from ordinal().
 */
package com.calnozo.app.model.entity;

public enum OrderType {
    ALL(-1),
    READY_PAY(11),
    READY_SEND(20),
    READY_GET(30),
    COMPLETE(40),
    CLOSE(0);


    private int value;

    private OrderType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
