/*
 * Returns a single int publish_id, which is 0 if never set.
 */
package com.calnozo.app.model.entity;

public class OutToSellResponse {
    private int publish_id;

    public int getPublish_id() {
        return publish_id;
    }

    public void setPublish_id(int publish_id) {
        this.publish_id = publish_id;
    }
}
