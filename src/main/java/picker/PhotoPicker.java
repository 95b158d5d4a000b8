package picker;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo picker screen's parts that take a picked photo: failures go to the error handler, the
 * picked photo addresses are kept in the photo store and shown by the photo view.
 */
public class PhotoPicker {
    public final ErrorHandler errorHandler;
    public final PhotoStore photoStore;
    public final PhotoView photoView;

    public PhotoPicker(ErrorHandler errorHandler, PhotoStore photoStore, PhotoView photoView) {
        this.errorHandler = errorHandler;
        this.photoStore = photoStore;
        this.photoView = photoView;
    }

    /** Told of a failure while picking. */
    public interface ErrorHandler {
        void handle(Throwable error);
    }

    /** Shows the picked photos, the given number per row. */
    public interface PhotoView {
        void showPhotos(List<Uri> uris, int columns);
    }

    /** The picked photo addresses, in the order they were picked. */
    public static final class PhotoStore {
        private final List<Uri> uris = new ArrayList<>();

        public List<Uri> uris() {
            return uris;
        }
    }
}
