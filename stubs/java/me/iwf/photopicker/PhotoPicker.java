// Stand-in for PhotoPicker (me.iwf.photopicker), which no registry serves. Written from this app's
// callers: it opens the app's own picture chooser, SelectPicMainActivity.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;

import com.calnozo.app.ui.imageloader.imageloader.SelectPicMainActivity;

/**
 * Starts SelectPicMainActivity for a result. The chooser reads the int extra "maxCount" and
 * answers RESULT_OK with the chosen file paths as the string-list extra "data", which is
 * {@link #KEY_SELECTED_PHOTOS}.
 */
public class PhotoPicker {

    public static final int REQUEST_CODE = 0x00E9;
    public static final String KEY_SELECTED_PHOTOS = "data";

    private static final String EXTRA_MAX_COUNT = "maxCount";

    public static PhotoPickerBuilder builder() {
        return new PhotoPickerBuilder();
    }

    public static class PhotoPickerBuilder {
        private int photoCount = 9;

        private PhotoPickerBuilder() {
        }

        /** The most pictures that may be chosen. */
        public PhotoPickerBuilder setPhotoCount(int photoCount) {
            this.photoCount = photoCount;
            return this;
        }

        /** The chooser always shows its camera tile, so this changes nothing. */
        public PhotoPickerBuilder setShowCamera(boolean showCamera) {
            return this;
        }

        /** The chooser always lists gif files too, so this changes nothing. */
        public PhotoPickerBuilder setShowGif(boolean showGif) {
            return this;
        }

        /** The chooser has no preview switch, so this changes nothing. */
        public PhotoPickerBuilder setPreviewEnabled(boolean previewEnabled) {
            return this;
        }

        public void start(Activity activity, int requestCode) {
            Intent intent = new Intent(activity, SelectPicMainActivity.class);
            intent.putExtra(EXTRA_MAX_COUNT, photoCount);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
