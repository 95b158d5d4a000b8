/*
 * Receives a single URI, a URI pair or a Result on behalf of ImagePickerPresenter. For a URI, or
 * the second URI of a pair, it reloads the gallery list; then, if the picker callbacks report
 * ready, it resets them and delivers the resolved viewer arguments. An ExceptionResult becomes a
 * toast plus a report to the presenter's exceptionListener. The presenter registers separate
 * instances with the camera photo delegate and the image picker tracker.
 */
package app.imagepicker;

import android.net.Uri;

import app.sync.LearningToolbarWidget;
import lottie.cache.ContextHelper;

import media.PairCallback;
import media.UriCallback;
import media.UriPair;

import app.result.ExceptionResult;
import app.result.Result;
import app.result.ResultListener;

import ru.mibevia.pdd.android.app.R;

import ui.gallery.PickerCallbacks;
import viewer.ViewerArgs;

import xq.Intrinsics;

public final class ImagePickerCallbacks implements PairCallback, UriCallback, ResultListener {
    public final ImagePickerPresenter controller;

    public ImagePickerCallbacks(ImagePickerPresenter imagePickerPresenter) {
        this.controller = imagePickerPresenter;
    }

    @Override
    public void onUri(Uri uri) {
        Intrinsics.e(uri, "it");
        ImagePickerPresenter imagePickerPresenter = this.controller;
        imagePickerPresenter.loadGalleryImages();
        LearningToolbarWidget imageSource = imagePickerPresenter.toolbarWidget;
        PickerCallbacks mediaPicker = (PickerCallbacks) imageSource.callbacks;
        if (!mediaPicker.isReady()) {
            return;
        }
        // reset runs before the new arguments are delivered. When isReady is false the method
        // stops right after the reload, so the list still refreshes but nothing opens.
        mediaPicker.reset();
        ViewerArgs c = imageSource.resolve(uri);
        if (c == null) {
            ContextHelper contextHelper = (ContextHelper) imageSource.host;
            contextHelper.showText("Произошла ошибка");
        } else {
            String[] pathAndOrientation = (String[]) c.paths;
            Integer orientation = (Integer) c.position;
            // The arguments go in as position first, then paths, the reverse of the order in which
            // ViewerArgs holds them.
            mediaPicker.onPermissionsResult(orientation, pathAndOrientation);
        }
    }

    @Override
    public void onPair(UriPair uriPair) {
        Uri it = uriPair.secondUri;
        Intrinsics.d(it, "cropped");
        ImagePickerPresenter imagePickerPresenter = this.controller;
        // The second URI is marked selected before the reload, so loadGalleryImages, including its
        // updateCounter call, runs after the selection change.
        imagePickerPresenter.selectedImages.setSelected(it, true);
        imagePickerPresenter.loadGalleryImages();
        LearningToolbarWidget imageSource = imagePickerPresenter.toolbarWidget;
        PickerCallbacks mediaPicker = (PickerCallbacks) imageSource.callbacks;
        if (!mediaPicker.isReady()) {
            return;
        }
        mediaPicker.reset();
        ViewerArgs c = imageSource.resolve(it);
        if (c == null) {
            ContextHelper contextHelper = (ContextHelper) imageSource.host;
            contextHelper.showText("Произошла ошибка");
        } else {
            String[] pathAndOrientation = (String[]) c.paths;
            Integer orientation = (Integer) c.position;
            mediaPicker.onPermissionsResult(orientation, pathAndOrientation);
        }
    }

    @Override
    public void onResult(Result resultBase) {
        // Any other Result type is ignored.
        if (resultBase instanceof ExceptionResult) {
            ImagePickerPresenter imagePickerPresenter = this.controller;
            imagePickerPresenter.contextHelper.showToast(R.string.drom_image_picker_multiselectgallery_camera_exception_toast);
            imagePickerPresenter.exceptionListener.onError(((ExceptionResult) resultBase).exception);
        }
    }
}
