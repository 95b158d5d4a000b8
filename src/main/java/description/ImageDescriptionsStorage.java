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
 * it di.DiModule there). The first commit names the same storage descriptions.DescriptionStore / app.descriptions.
 * DescriptionStore / app.di15.ImageDescriptionsStorage (same saved key "image_descriptions"); its callers point here.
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

    /** The description of {@code uri}; null when it has none (the gallery and camera preview read it so). */
    public synchronized PhotoDescription get(Uri uri) {
        for (Object item : current()) {
            if (Objects.equals(((PhotoDescription) item).uri, uri)) {
                return (PhotoDescription) item;
            }
        }
        return null;
    }

    /** Sets the description of its photo, replacing an earlier one (the same as {@link #add}). */
    public void put(PhotoDescription description) {
        add(description);
    }

    /** A copy of the stored descriptions, in the order they were written. */
    public synchronized ArrayList<PhotoDescription> toArrayList() {
        return new ArrayList<>(current());
    }

    public ArrayList<PhotoDescription> getDescriptions() {
        return toArrayList();
    }
}
