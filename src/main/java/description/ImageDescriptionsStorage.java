package description;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Objects;

import savedstate2.SavedStateRegistry;

import state.StateValue;

/**
 * The descriptions written for the picked photos, one per photo: a new description for a photo
 * replaces its earlier one. They are kept in saved state, so they survive recreation. The album
 * picker component hands it on under its app.di15.PermissionChecker slot (the first commit calls
 * it di.DiModule there).
 */
public final class ImageDescriptionsStorage implements app.di15.PermissionChecker {
    /** The list of {@link PhotoDescription}s, in the order they were written. */
    public final StateValue entries;

    public ImageDescriptionsStorage() {
        this(null);
    }

    public ImageDescriptionsStorage(SavedStateRegistry registry) {
        this.entries = new StateValue("image_descriptions", new ArrayList(), registry, 0);
    }

    private ArrayList current() {
        return (ArrayList) entries.getOrDefault(entries.initial);
    }

    public synchronized void add(PhotoDescription description) {
        ArrayList list = withoutUri(description.uri);
        list.add(description);
        entries.value = list;
    }

    public synchronized void remove(Uri uri) {
        entries.value = withoutUri(uri);
    }

    private ArrayList withoutUri(Uri uri) {
        ArrayList list = new ArrayList();
        for (Object item : current()) {
            if (!Objects.equals(((PhotoDescription) item).uri, uri)) {
                list.add(item);
            }
        }
        return list;
    }

    /** A copy of the stored descriptions, in the order they were written. */
    public synchronized ArrayList<PhotoDescription> toArrayList() {
        return new ArrayList<>(current());
    }

    public ArrayList<PhotoDescription> getDescriptions() {
        return toArrayList();
    }
}
