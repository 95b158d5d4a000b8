package app.media;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;
import chains.AsyncTaskChain;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;

/**
 * Presenter of the multiselect gallery picker screen (the same role RecentPhotoPickerController.kt plays for the
 * recent-photos grid). It keeps the photo bank (every photo the picker shows, plus their descriptions), the
 * selected photos in pick order ({@link #orderCounter}) and the cropped ones ({@link #photoPicker}), and opens the
 * album and preview screens through {@link #imageLoader} (the album launcher: context, chooser, helpers).
 * Readers: ThemeActionDispatcher kind 23 (album params), dorneno.ActionDispatcher kind 6 (new photos -> preview),
 * SheetSlideCallback kind 1 (permission result), SwitchTask kind 7 (album screen launch).
 */
public final class PermissionScreenPresenter {

    public final ImageBank imageBank = new ImageBank();
    public final Selection orderCounter = new Selection();
    public final Selection photoPicker = new Selection();
    public final PermissionMessages permissionChecker;
    public final CameraHelper cameraHelper = new CameraHelper();
    public final AsyncTaskChain imageLoader;

    /** Run once every requested permission is granted (the picker's pending form/photo save). */
    public Runnable onPermissionsGranted;

    public PermissionScreenPresenter(Context context, AsyncTaskChain imageLoader) {
        this.permissionChecker = new PermissionMessages(context);
        this.imageLoader = imageLoader;
    }

    /** All requested permissions were granted: the pending save goes on and the camera is usable again. */
    public void saveFormData() {
        cameraHelper.permissionDenied = false;
        Runnable action = onPermissionsGranted;
        if (action != null) {
            action.run();
        }
    }

    /** The photos the picker shows and the descriptions the user gave them. */
    public static final class ImageBank {
        private final LinkedHashSet<Uri> photos = new LinkedHashSet<>();
        private final ArrayList<Object> descriptions = new ArrayList<>();

        public synchronized void addPhotos(Collection<? extends Uri> uris) {
            photos.addAll(uris);
        }

        public synchronized ArrayList<Uri> getPhotos() {
            return new ArrayList<>(photos);
        }

        public synchronized void addDescription(Object description) {
            descriptions.add(description);
        }

        /** The photo descriptions (AlbumParams.imageDescriptions). */
        public synchronized ArrayList<Object> getAll() {
            return new ArrayList<>(descriptions);
        }
    }

    /** An ordered set of picked photos; the order is the order of picking. */
    public static final class Selection {
        private final LinkedHashSet<Uri> items = new LinkedHashSet<>();

        public synchronized boolean add(Uri uri) {
            return items.add(uri);
        }

        public synchronized boolean remove(Uri uri) {
            return items.remove(uri);
        }

        public synchronized boolean contains(Uri uri) {
            return items.contains(uri);
        }

        public synchronized int size() {
            return items.size();
        }

        public synchronized ArrayList<Uri> toArrayList() {
            return new ArrayList<>(items);
        }
    }

    /** Tells the user which permission was refused (a short toast with the given text). */
    public static final class PermissionMessages {
        private final Context context;

        public PermissionMessages(Context context) {
            this.context = context;
        }

        public void showMessage(int messageRes) {
            Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
        }
    }

    /** Camera availability: a refused permission turns the camera entry off until permissions are granted. */
    public static final class CameraHelper {
        public boolean permissionDenied;
        public Runnable onDenied;

        public void onPermissionDenied() {
            permissionDenied = true;
            Runnable action = onDenied;
            if (action != null) {
                action.run();
            }
        }
    }
}
