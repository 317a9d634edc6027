package app.ui;

import android.widget.ImageView;

/**
 * Styles the dashboard's card images.
 */
public final class ImageViews {

    // The image fills its card and is cropped to it.
    public static void applyStyle(ImageView imageView) {
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }
}
