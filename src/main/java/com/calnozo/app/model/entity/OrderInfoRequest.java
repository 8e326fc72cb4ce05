/*
 * Carries the four ints of an order request, goods_id, rela_id, fromshop and goods_num, and
 * implements Serializable, so instances can be written with Java object serialization.
 */
package com.calnozo.app.model.entity;

import java.io.Serializable;

public class OrderInfoRequest implements Serializable {

    /**
     * Leaves all four fields at 0, so the setters must supply every value afterwards.
     */
    public OrderInfoRequest() {

    }

    /**
     * All four arguments are int, in the order goods_id, rela_id, fromshop, goods_num, so swapped
     * arguments still compile; for example, new OrderInfoRequest(7, 3, 1, 2) stores goods_num 2.
     */
    public OrderInfoRequest(int goods_id, int rela_id, int fromshop, int goods_num) {
        this.goods_id = goods_id;
        this.rela_id = rela_id;
        this.fromshop = fromshop;
        this.goods_num = goods_num;
    }


    private int goods_id;
    private int rela_id;
    private int fromshop;
    private int goods_num;

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getRela_id() {
        return rela_id;
    }

    public void setRela_id(int rela_id) {
        this.rela_id = rela_id;
    }

    public int getFromshop() {
        return fromshop;
    }

    public void setFromshop(int fromshop) {
        this.fromshop = fromshop;
    }

    public int getGoods_num() {
        return goods_num;
    }

    public void setGoods_num(int goods_num) {
        this.goods_num = goods_num;
    }
}
