/*
 * Carries one banner's link and image address as two strings, filled and read through the getters
 * and setters; either one may be null when the JSON leaves it out.
 */
package com.calnozo.app.model.entity;

/**
 * 首页 banner（app/homepage/home），也是 HomeContent.banner。Cached as JSON in ACache.
 */
public class Banner {
    private String ad_link; // 点击打开的网页地址
    private String ad_code; // 图片地址，可能为空

    public String getAd_link() {
        return ad_link;
    }

    public void setAd_link(String ad_link) {
        this.ad_link = ad_link;
    }

    public String getAd_code() {
        return ad_code;
    }

    public void setAd_code(String ad_code) {
        this.ad_code = ad_code;
    }
}
