package app.photos;

import android.net.Uri;

import kotlin.jvm.functions.Function2;

/**
 * Selection set of image Uris that notifies listeners when an entry changes.
 */
public interface SelectedImages {

    void addListener(Function2 listener);

    boolean contains2(Uri uri);

    /** Whether {@code uri} is in the selection (same as {@link #contains2}). */
    default boolean isSelected(Uri uri) {
        return contains2(uri);
    }

    void setSelected(Uri uri, boolean isSelected);

    void removeListener(Function2 listener);

    int size();
}
