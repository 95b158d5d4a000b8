package photo;

import android.content.Context;

import app.context.wrapper.ContextualWrapper;
import app.dispatch2.SwitchHolder;

/**
 * The app's photo scope (the feedback screen takes it from the app graph): it keeps the file
 * provider of camera photos, made once. Photos go to a "photos" directory in the app's cache (the
 * external cache while storage is mounted; SwitchHolder.createImageFile resolves it) and are
 * shared with the camera app through the app's FileProvider authority
 * {@value #AUTHORITY} (the authority the app's other shared files use).
 */
public final class PhotoComponent {
    /** The app's FileProvider authority. */
    public static final String AUTHORITY = "ru.mibevia.pdd.android.app.fileprovider";
    /** The cache subdirectory of camera photos. */
    public static final String DIRECTORY = "photos";

    public final Context context;
    private ContextualWrapper photoFileProvider;

    public PhotoComponent(Context context) {
        this.context = context;
    }

    /** The camera photo file provider, made on first use. */
    public synchronized ContextualWrapper getPhotoFileProvider() {
        if (photoFileProvider == null) {
            // The directory holder (kind 8: context, directory name; the resolved directory is
            // cached in it on first use).
            SwitchHolder directoryProvider = new SwitchHolder(context, DIRECTORY);
            photoFileProvider = new ContextualWrapper(context, AUTHORITY, directoryProvider);
        }
        return photoFileProvider;
    }
}
