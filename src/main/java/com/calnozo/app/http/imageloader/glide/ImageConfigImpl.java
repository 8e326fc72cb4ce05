/*
 * An immutable image request made by the nested Builder. Each builder setter stores one value and
 * returns the builder for chaining, and build copies all seven values into a new instance through
 * the private constructor. The inherited url, view, placeholder and error fields are set there as
 * well, so the getters of ImageConfig read them.
 */
package com.calnozo.app.http.imageloader.glide;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.calnozo.app.http.imageloader.ImageConfig;

/**
 * Glide image request. cacheStrategy picks the disk cache: 0 ALL, 1 NONE, 2 RESOURCE, 3 DATA,
 * 4 AUTOMATIC. fallback is shown when the url is null.
 */
public class ImageConfigImpl extends ImageConfig {

    private final int cacheStrategy;
    private final int fallback;
    private final BitmapTransformation transformation;

    /**
     * Private, so build is the only way to create an instance. Values are copied at this point, so
     * later calls on the builder do not change an instance already built.
     */
    private ImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.fallback = builder.fallback;
        this.cacheStrategy = builder.cacheStrategy;
        this.transformation = builder.transformation;
    }

    public static Builder builder() {
        return new Builder();
    }

    public int getCacheStrategy() {
        return cacheStrategy;
    }

    public int getFallback() {
        return fallback;
    }

    public BitmapTransformation getTransformation() {
        return transformation;
    }

    /**
     * Fields left unset stay 0 or null. The Glide strategy reads these as no placeholder, error
     * image, fallback or transformation, with cache strategy ALL.
     */
    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;
        private int fallback;
        private int cacheStrategy;
        private BitmapTransformation transformation;

        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder placeholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder fallback(int fallback) {
            this.fallback = fallback;
            return this;
        }

        /**
         * Accepts any int. Values outside 0 to 4 are not rejected here, and the strategy treats
         * them as ALL.
         */
        public Builder cacheStrategy(int cacheStrategy) {
            this.cacheStrategy = cacheStrategy;
            return this;
        }

        public Builder transformation(BitmapTransformation transformation) {
            this.transformation = transformation;
            return this;
        }

        /**
         * One builder can build several instances, and each keeps the values the builder held when
         * build was called.
         */
        public ImageConfigImpl build() {
            return new ImageConfigImpl(this);
        }
    }

}
