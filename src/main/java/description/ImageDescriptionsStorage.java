package description;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The descriptions written for the picked photos, one per photo: a new description for a photo
 * replaces its earlier one.
 */
public final class ImageDescriptionsStorage {
    private final ArrayList<PhotoDescription> descriptions = new ArrayList<>();

    public ImageDescriptionsStorage() {
    }

    public ImageDescriptionsStorage(ArrayList<PhotoDescription> saved) {
        if (saved != null) {
            for (PhotoDescription description : saved) {
                add(description);
            }
        }
    }

    public synchronized void add(PhotoDescription description) {
        remove(description.uri);
        descriptions.add(description);
    }

    public synchronized void remove(Uri uri) {
        Iterator<PhotoDescription> it = descriptions.iterator();
        while (it.hasNext()) {
            if (java.util.Objects.equals(it.next().uri, uri)) {
                it.remove();
            }
        }
    }

    /** A copy of the stored descriptions, in the order they were written. */
    public synchronized ArrayList<PhotoDescription> toArrayList() {
        return new ArrayList<>(descriptions);
    }

    public ArrayList<PhotoDescription> getDescriptions() {
        return toArrayList();
    }
}
