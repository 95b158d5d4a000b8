package selection;

import android.net.Uri;

import java.util.List;

import app.core2.TypedDelegate;
import media.UriPair;

/**
 * Gives the current selection from its storage ({@code kind} kept as given). Kind 2 (the album
 * picker's, built over the cropped-images storage, an app.core2.TypedDelegate of
 * {@link UriPair}s original -> cropped): {@link #get(Uri)} gives the image to show for a gallery
 * image, its cropped copy when it was cropped, else the image itself.
 */
public final class SelectionProvider {
    public final int kind;
    public final Object storage;

    public SelectionProvider(int kind, Object storage) {
        this.kind = kind;
        this.storage = storage;
    }

    /** The cropped copy of {@code uri} when the storage has one, else {@code uri}. */
    public Uri get(Uri uri) {
        if (storage instanceof TypedDelegate) {
            List cropped = ((TypedDelegate) storage).getCroppedImages();
            if (cropped != null) {
                for (Object item : cropped) {
                    if (item instanceof UriPair && uri.equals(((UriPair) item).firstUri)) {
                        return ((UriPair) item).secondUri;
                    }
                }
            }
        }
        return uri;
    }
}
