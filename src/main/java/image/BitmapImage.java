package image;

import android.graphics.Bitmap;

/**
 * A decoded image held as a bitmap.
 */
public final class BitmapImage {
    public final Bitmap bitmap;

    public BitmapImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
