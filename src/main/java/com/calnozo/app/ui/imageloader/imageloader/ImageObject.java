/*
 * Holds one image's path, time, size and parent folder name, set and read through plain setters
 * and getters with no checks. The primitive time and size read 0 until they are set.
 */
package com.calnozo.app.ui.imageloader.imageloader;

/**
 * 一张图片的信息：路径、添加时间、大小（字节）和所在文件夹名
 */
public class ImageObject {
    private String path;
    private long time;
    private long size;
    private String parentDirName;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public String getParentDirName() {
        return parentDirName;
    }

    public void setParentDirName(String parentDirName) {
        this.parentDirName = parentDirName;
    }
}
