/*
 * Headline list entry with a pin flag as an int and the cover, title, update time and link as
 * Strings, each behind a plain getter and setter.
 */
package com.calnozo.app.model.entity;

/**
 * 头条列表项（app/homepage/headline_list）。
 */
public class HeadLineListBean {
    private int is_top; // 1 置顶
    private String cover; // 封面图，可能为空
    private String title;
    /**
     * The update time is kept as the server's text; no date parsing happens here.
     */
    private String update_time;
    private String url; // 网页地址

    public int getIs_top() {
        return is_top;
    }

    public void setIs_top(int is_top) {
        this.is_top = is_top;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
