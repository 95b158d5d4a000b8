package imageconfig;

import android.graphics.BitmapFactory;

import settings.ImageSettings;

/** Decoding options built from the image settings. */
public final class ImageConfig {

    public final ImageSettings settings;

    public ImageConfig(ImageSettings settings) {
        this.settings = settings;
    }

    /** New options for one decode, with the configured pixel format. */
    public BitmapFactory.Options newOptions() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (settings != null) {
            options.inPreferredConfig = settings.bitmapConfig;
        }
        return options;
    }
}
