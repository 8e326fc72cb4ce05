/*
 * Gives a fresh ImageConfigImpl builder with cacheStrategy preset to 3, for callers to extend
 * before building.
 */
package com.calnozo.app.http.imageloader.config;

import com.calnozo.app.http.imageloader.glide.ImageConfigImpl;

public class DefaultImageConfigImpl {

    public static ImageConfigImpl.Builder builder() {
        return ImageConfigImpl.builder()
                .cacheStrategy(3);
    }

}
