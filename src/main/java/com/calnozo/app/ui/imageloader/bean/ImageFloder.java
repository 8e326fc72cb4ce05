/*
 * Holds one image folder's display data for the folder picker: its name, image count, cover image
 * path and that image's time. It has only plain getters and setters, with no checks on the values.
 */
package com.calnozo.app.ui.imageloader.bean;

/**
 * 图片文件夹：名称、图片张数、封面图片及其时间
 */
public class ImageFloder {
    /**
     * The folder picker shows this name on every row except row 0, which shows its own fixed label
     * instead.
     */
    private String name;
    private int count;
    /**
     * ListImageDirPopupWindow loads this path as the row's cover image.
     */
    private String firstImagePath;
    /**
     * A primitive, so the "all photos" entry that never gets a time sorts as 0.
     */
    private long firstImageTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }

    public void setFirstImagePath(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }

    public long getFirstImageTime() {
        return firstImageTime;
    }

    public void setFirstImageTime(long firstImageTime) {
        this.firstImageTime = firstImageTime;
    }
}
