/*
 * Gives a fresh builder for home-screen icons, with cacheStrategy 0 and a new circle
 * transformation, but no placeholder or error drawables.
 */
package com.calnozo.app.http.imageloader.config;

import com.calnozo.app.http.imageloader.glide.GlideCircleTransform;
import com.calnozo.app.http.imageloader.glide.ImageConfigImpl;

/**
 * 功能描述：首页图标
 */
public class HomeIconImageConfigImpl {

    public static ImageConfigImpl.Builder builder() {
        return ImageConfigImpl.builder()
                .cacheStrategy(0)
                .transformation(new GlideCircleTransform());
    }

}
