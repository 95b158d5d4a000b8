package imagecache;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * The app's image cache (the Fresco image pipeline the app initializes): the camera result screen
 * evicts a photo it has just replaced (cropped or retaken) so the next display reads the new file.
 */
public final class ImageCache {

    private static final ImageCache INSTANCE = new ImageCache();

    public static ImageCache getInstance() {
        return INSTANCE;
    }

    /** Drops every cached image of {@code uri} (memory and disk); nothing happens before Fresco is initialized. */
    public void evict(Uri uri) {
        if (uri != null && Fresco.hasBeenInitialized()) {
            Fresco.getImagePipeline().evictFromCache(uri);
        }
    }
}
