package imaging;

import android.widget.ImageView;

/**
 * Image helpers for recycled rows.
 */
public final class ImageLoader {

    // Drops the image a recycled row still shows from its previous item.
    public static void clear(ImageView imageView) {
        imageView.setImageDrawable(null);
    }
}
