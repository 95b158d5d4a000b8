package settings;

import android.graphics.Bitmap;

/** How picked images are decoded: the pixel format of the decoded bitmaps. */
public class ImageSettings {

    public final Bitmap.Config bitmapConfig;

    public ImageSettings(Bitmap.Config bitmapConfig) {
        this.bitmapConfig = bitmapConfig;
    }

    public ImageSettings() {
        this(Bitmap.Config.ARGB_8888);
    }
}
