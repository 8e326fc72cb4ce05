/*
 * Turns an ImageConfigImpl into Glide RequestOptions and starts the load into the config's
 * ImageView; clear cancels the load for that view. A resource id of 0 counts as unset, so only
 * non-zero placeholder, error and fallback ids, and a non-null transformation, are applied.
 */
package com.calnozo.app.http.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.calnozo.app.http.imageloader.BaseImageLoaderStrategy;

/**
 * Loads ImageConfigImpl requests with Glide.
 */
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy<ImageConfigImpl> {

    @Override
    public void loadImage(Context ctx, ImageConfigImpl config) {
        // A cache code of 0, or any value outside 1 to 4, gives ALL.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(diskCacheStrategy(config.getCacheStrategy()));
        if (config.getPlaceholder() != 0) {
            options = options.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            options = options.error(config.getErrorPic());
        }
        if (config.getFallback() != 0) {
            options = options.fallback(config.getFallback());
        }
        if (config.getTransformation() != null) {
            options = options.transform(config.getTransformation());
        }
        Glide.with(ctx)
                .load(config.getUrl())
                .apply(options)
                .into(config.getImageView());
    }

    @Override
    public void clear(Context ctx, ImageConfigImpl config) {
        // Without an ImageView there is no target to clear, so the call is skipped.
        if (config.getImageView() != null) {
            Glide.with(ctx).clear(config.getImageView());
        }
    }

    /**
     * Maps the numeric code to a Glide strategy. For example, 3 gives DATA, and 7 falls through to
     * the default, ALL.
     */
    private static DiskCacheStrategy diskCacheStrategy(int cacheStrategy) {
        switch (cacheStrategy) {
            case 1:
                return DiskCacheStrategy.NONE;
            case 2:
                return DiskCacheStrategy.RESOURCE;
            case 3:
                return DiskCacheStrategy.DATA;
            case 4:
                return DiskCacheStrategy.AUTOMATIC;
            default:
                return DiskCacheStrategy.ALL;
        }
    }

}
