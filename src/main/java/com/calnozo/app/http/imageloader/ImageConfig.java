package com.calnozo.app.http.imageloader;

import android.widget.ImageView;

/**
 * What to load and where: the fields every image loader strategy reads.
 */
public abstract class ImageConfig {

    protected String url;
    protected ImageView imageView;
    protected int placeholder;
    protected int errorPic;

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }

}
