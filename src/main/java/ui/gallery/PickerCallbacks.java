/*
 * Declares what a picker exposes: readiness, binding a gallery callback, loading thumbnails,
 * handling permission results and resetting.
 */
package ui.gallery;

import com.facebook.drawee.view.SimpleDraweeView;

import imagegallery.GalleryCallback;

public interface PickerCallbacks {

    boolean isReady();

    void bindState(GalleryCallback listener);

    void loadThumbnail(SimpleDraweeView thumbnail, String[] images, int scale);

    void onPermissionsResult(int requestCode, String[] permissions);

    void reset();
}
