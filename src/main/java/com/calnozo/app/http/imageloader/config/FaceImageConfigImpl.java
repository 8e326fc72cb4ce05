/*
 * Gives a fresh builder for circular user images. The same default drawable is used as the
 * placeholder, error image and fallback, with cacheStrategy 0 and a circle transformation. Each
 * call makes a new GlideCircleTransform, so builders share no transformation instance.
 */
package com.calnozo.app.http.imageloader.config;

import com.calnozo.app.R;
import com.calnozo.app.http.imageloader.glide.GlideCircleTransform;
import com.calnozo.app.http.imageloader.glide.ImageConfigImpl;

public class FaceImageConfigImpl {

    public static ImageConfigImpl.Builder builder() {
        return ImageConfigImpl.builder()
                .placeholder(R.drawable.ic_user_default)
                .errorPic(R.drawable.ic_user_default)
                .fallback(R.drawable.ic_user_default)
                .cacheStrategy(0)
                .transformation(new GlideCircleTransform());
    }

}
