package tmp;

import android.net.Uri;

import java.util.ArrayList;

import savedstate2.BooleanPreference;
import savedstate2.SavedStateRegistry;

/**
 * The temporary image files a picker made (camera shots, crops), kept in saved state so they can
 * be cleaned up after the picker closes.
 */
public final class TmpImagesProvider {
    /** The companion holder; it carries no state of its own. */
    public static final Object Companion = new Object();

    public final BooleanPreference images;

    public TmpImagesProvider(SavedStateRegistry registry) {
        this.images = new BooleanPreference("tmp_images", new ArrayList<Uri>(), registry);
    }

    @SuppressWarnings("unchecked")
    public final ArrayList<Uri> getImages() {
        return (ArrayList<Uri>) images.get(images.defaultValue);
    }

    public final void add(Uri uri) {
        ArrayList<Uri> list = new ArrayList<>(getImages());
        list.add(uri);
        images.value = list;
    }
}
