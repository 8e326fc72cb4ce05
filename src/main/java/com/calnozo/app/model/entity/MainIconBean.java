/*
 * Home menu icon: an id that selects the action, a click flag, a link, a tip, an icon address, a
 * name and a badge number. The ints default to 0 when absent, so an unset id matches none of the
 * listed ids and an unset can_click is not 1.
 */
package com.calnozo.app.model.entity;

/**
 * 首页图标（app/homepage/menu）。Cached as JSON in ACache.
 */
public class MainIconBean {
    private int id; // 1 超赢商城 2 双递 14 邀请 6 抽奖
    private int can_click; // 1 打开 url
    private String url;
    private String tips; // 不可点时的提示，可能为空
    private String icon; // 图标地址
    private String name;
    private int num; // 角标数字

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCan_click() {
        return can_click;
    }

    public void setCan_click(int can_click) {
        this.can_click = can_click;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The badge number reads 0 when the key is missing.
     */
    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
