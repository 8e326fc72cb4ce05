// Stand-in for PhotoView (com.github.chrisbanes.photoview), a zoomable ImageView, which no registry
// serves. The app only loads a picture into it, so it is a plain ImageView without zoom.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Shows one picture, as an ImageView does. */
public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
