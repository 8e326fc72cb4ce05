/*
 * Carries one headline's title and its pin flag; is_top is an int, so an unset flag reads 0, which
 * is not the pinned value 1.
 */
package com.calnozo.app.model.entity;

/**
 * 首页头条（app/homepage/simple_headline_list）。
 */
public class HeadLineBean {
    private int is_top; // 1 置顶
    private String title;

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
