/*
 * Holds the address of the uploaded image, as the server returns it.
 */
package com.calnozo.app.model.entity;

/**
 * 上传头像结果（app/alertHeadImage）。
 */
public class UploadImageResponse {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
