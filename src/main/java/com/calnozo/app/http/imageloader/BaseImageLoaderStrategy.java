package com.calnozo.app.http.imageloader;

import android.content.Context;

/**
 * 图片加载策略
 */
public interface BaseImageLoaderStrategy<T extends ImageConfig> {

    /**
     * 加载图片
     */
    void loadImage(Context ctx, T config);

    /**
     * 清理缓存
     */
    void clear(Context ctx, T config);

}
