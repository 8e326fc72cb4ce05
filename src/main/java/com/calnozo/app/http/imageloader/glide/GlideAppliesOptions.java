package com.calnozo.app.http.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

/**
 * 功能描述：Glide配置
 */
public interface GlideAppliesOptions {

    /**
     * 应用Glide配置
     */
    void applyGlideOptions(Context context, GlideBuilder builder);

}
