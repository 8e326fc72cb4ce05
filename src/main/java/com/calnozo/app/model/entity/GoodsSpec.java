/*
 * One named spec group that holds its options as a list of GoodsSpecType; the list is kept and
 * handed back by reference and may be null.
 */
package com.calnozo.app.model.entity;

import java.util.List;

/**
 * 一组商品规格（GoodsSpecResponse.spec_name 的元素）。
 */
public class GoodsSpec {
    private String type_name;
    private List<GoodsSpecType> type_list;

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public List<GoodsSpecType> getType_list() {
        return type_list;
    }

    public void setType_list(List<GoodsSpecType> type_list) {
        this.type_list = type_list;
    }
}
