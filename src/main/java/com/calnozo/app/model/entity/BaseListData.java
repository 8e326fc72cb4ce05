package com.calnozo.app.model.entity;

import java.util.List;

/**
 * 分页列表的外层：{"list":[...]}. Paging is asked with page_num/page_limit; no total is read.
 */
public class BaseListData<T> {

    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
