/*
 * Pairs an optional Banner with a list of Goods; both are stored by reference, and the list reads
 * null when the key is absent.
 */
package com.calnozo.app.model.entity;

import java.util.List;

/**
 * 首页商品区块（app/homepage/chaoying, coupon, intergral）。
 */
public class HomeContent {
    private Banner banner; // 可能为空
    private List<Goods> goods;

    public Banner getBanner() {
        return banner;
    }

    public void setBanner(Banner banner) {
        this.banner = banner;
    }

    public List<Goods> getGoods() {
        return goods;
    }

    public void setGoods(List<Goods> goods) {
        this.goods = goods;
    }
}
