/*
 * One selectable option within a spec group: an int id, which is 0 when unset, and its display
 * name.
 */
package com.calnozo.app.model.entity;

/**
 * 规格组里的一个选项；spec_id 用 _ 连接成 GoodsSpecRelation.key。
 */
public class GoodsSpecType {
    private int spec_id;
    private String spec_name;

    public int getSpec_id() {
        return spec_id;
    }

    public void setSpec_id(int spec_id) {
        this.spec_id = spec_id;
    }

    public String getSpec_name() {
        return spec_name;
    }

    public void setSpec_name(String spec_name) {
        this.spec_name = spec_name;
    }
}
