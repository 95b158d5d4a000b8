package descriptions;

import android.net.Uri;

import java.util.ArrayList;

import savedstate2.BooleanPreference;
import savedstate2.SavedStateRegistry;

/** The descriptions of the picked images, one per image, kept in the screen's saved state. */
public final class DescriptionStore {
    public final BooleanPreference state;

    public DescriptionStore(SavedStateRegistry registry) {
        this.state = new BooleanPreference("image_descriptions", new ArrayList<ImageDescription>(), registry);
    }

    @SuppressWarnings("unchecked")
    public final ArrayList<ImageDescription> getDescriptions() {
        return (ArrayList<ImageDescription>) state.get(state.defaultValue);
    }

    /** The description of {@code uri}; null when it has none. */
    public final ImageDescription get(Uri uri) {
        for (ImageDescription description : getDescriptions()) {
            if (description.uri.equals(uri)) {
                return description;
            }
        }
        return null;
    }

    /** Sets the description of its image, replacing an older one. */
    public final void put(ImageDescription description) {
        ArrayList<ImageDescription> list = new ArrayList<>(getDescriptions());
        remove(list, description.uri);
        list.add(description);
        state.value = list;
    }

    public final void remove(Uri uri) {
        ArrayList<ImageDescription> list = new ArrayList<>(getDescriptions());
        remove(list, uri);
        state.value = list;
    }

    private static void remove(ArrayList<ImageDescription> list, Uri uri) {
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).uri.equals(uri)) {
                list.remove(i);
            }
        }
    }
}
