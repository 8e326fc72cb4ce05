/*
 * Keeps one lazily created instance that forwards every loadImage call to a single Glide strategy.
 * The config must be an ImageConfigImpl, because the raw call reaches the strategy's typed method
 * through a cast.
 */
package com.calnozo.app.http.imageloader;

import android.content.Context;

import com.calnozo.app.http.imageloader.glide.GlideImageLoaderStrategy;

/**
 * Entry point for loading images; hands each request to the Glide strategy.
 */
public final class ImageLoader {

    private static ImageLoader instance;

    @SuppressWarnings("rawtypes")
    private final BaseImageLoaderStrategy mStrategy = new GlideImageLoaderStrategy();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        if (instance == null) {
            synchronized (ImageLoader.class) {
                if (instance == null) {
                    instance = new ImageLoader();
                }
            }
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        mStrategy.loadImage(context, config);
    }

}
