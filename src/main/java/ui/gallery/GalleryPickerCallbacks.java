package ui.gallery;

import com.facebook.drawee.view.SimpleDraweeView;

import imagegallery.GalleryCallback;

/**
 * PickerCallbacks built directly: the gallery dialog's two callback sets
 * (GalleryDialogProvider: analytics, state or permission holder, tmp file, file provider,
 * client or error listener). Holds them, reports ready once bound, shows thumbnails.
 */
public final class GalleryPickerCallbacks implements PickerCallbacks {
    public final Object analytics;
    public final Object stateHolder;
    public final Object file;
    public final Object fileProvider;
    public final Object listener;
    public GalleryCallback bound;

    public GalleryPickerCallbacks(Object analytics, Object stateHolder, Object file, Object fileProvider, Object listener) {
        this.analytics = analytics;
        this.stateHolder = stateHolder;
        this.file = file;
        this.fileProvider = fileProvider;
        this.listener = listener;
    }

    @Override
    public boolean isReady() {
        return bound != null;
    }

    @Override
    public void bindState(GalleryCallback listener) {
        this.bound = listener;
    }

    @Override
    public void loadThumbnail(SimpleDraweeView thumbnail, String[] images, int scale) {
        if (thumbnail != null && images != null && images.length > 0 && images[0] != null) {
            thumbnail.setImageURI(android.net.Uri.parse(images[0]));
        }
    }

    @Override
    public void onPermissionsResult(int requestCode, String[] permissions) {
    }

    @Override
    public void reset() {
        this.bound = null;
    }
}
