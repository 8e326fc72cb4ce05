/*
 * One region node linked to its parent through parent_id, with a level code and a name. A list of
 * these can be grouped by parent_id into a tree, and an absent parent_id reads 0.
 */
package com.calnozo.app.model.entity;

/**
 * 地区（app/my/region）。
 */
public class Region {
    private int id;
    private int parent_id;
    private int level; // 1 省 2 市 3 区
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getParent_id() {
        return parent_id;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
