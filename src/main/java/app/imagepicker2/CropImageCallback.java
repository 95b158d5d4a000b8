/*
 * Keeps the crop preview in step with the three outcomes of an image crop. Each callback reads one
 * CookieStore whose slots are cast to fixed types: tertiary to the CropPreviewState, senary to the
 * picker callbacks and quinary to the thumbnail view. A URI pair marks the image cropped and shows
 * the crop output. A single URI or an error clears the cropped flag and URI; the URI case reloads
 * the original file and the error case shows a toast.
 */
package app.imagepicker2;

import android.net.Uri;

import app.analytics5.Analytic;

import com.norlavia.android.multiselectgallery.ui.FitImageSizeDraweeView;

import com.facebook.common.internal.Preconditions;

import app.analytics2.AnalyticsEvent;

import lottie.cache.ContextHelper;

import app.model.FileRef;

import ui.gallery.PickerCallbacks;

import com.facebook.imagepipeline.core.ImagePipelineFactory;

import media.ErrorCallback;
import media.PairCallback;
import media.UriCallback;
import media.UriPair;

import app.modules.CookieStore;

import ru.mibevia.pdd.android.app.R;

import checks.NullChecks;

public final class CropImageCallback implements PairCallback, UriCallback, ErrorCallback {
    /**
     * Shared with each ClickAction made here; a store whose slots hold other types throws
     * ClassCastException.
     */
    public final CookieStore cookieStore;

    public CropImageCallback(CookieStore cookieStore) {
        this.cookieStore = cookieStore;
    }

    @Override
    public final void onError(Exception exception) {
        NullChecks.checkParameter(exception, "it");
        CookieStore cookieStore = this.cookieStore;
        CropPreviewState cropPreviewState = (CropPreviewState)cookieStore.tertiary;
        // DELEGATE_PROPERTIES[1] is the isCropped property and [0] the uri property; clearing both
        // means a failed crop leaves no earlier crop on record.
        cropPreviewState.cropped.setValue(cropPreviewState, CropPreviewState.DELEGATE_PROPERTIES[1], Boolean.FALSE);
        cropPreviewState.cropUri.setValue(cropPreviewState, CropPreviewState.DELEGATE_PROPERTIES[0], null);
        ((ContextHelper)cookieStore.primary).showToast("Произошла ошибка");
    }

    /**
     * On success this logs the crop event and records the pair's second URI as the cropped image.
     * It then drops that image's cached copy and shows it in the thumbnail.
     */
    @Override
    public final void onPair(UriPair pair) {
        // The event is tracked before any state changes, so it is logged even if a later step
        // throws.
        CookieStore cookieStore = this.cookieStore;
        ((Analytic)cookieStore.septenary).track(new AnalyticsEvent(Integer.valueOf(R.string.drom_image_picker_ga_image_picker), Integer.valueOf(R.string.drom_image_picker_ga_image_cropped), null, null, null, null, null, null, null, null, 0xFFC));
        CropPreviewState cropPreviewState = (CropPreviewState)cookieStore.tertiary;
        cropPreviewState.cropped.setValue(cropPreviewState, CropPreviewState.DELEGATE_PROPERTIES[1], Boolean.TRUE);
        // Only the pair's second URI is read; it becomes both the stored crop URI and the
        // thumbnail source.
        Uri croppedUri = pair.secondUri;
        cropPreviewState.cropUri.setValue(cropPreviewState, CropPreviewState.DELEGATE_PROPERTIES[0], croppedUri);
        ImagePipelineFactory pipelineHolder = ImagePipelineFactory.getInstance();
        // Throws NullPointerException with this message if getInstance returned null, before the
        // cache is touched.
        Preconditions.checkNotNull(pipelineHolder, "ImagePipelineFactory was not initialized!");
        // The crop output URI may reuse an earlier cached entry, so it is evicted before the
        // thumbnail loads it.
        pipelineHolder.getImagePipeline().evictFromCache(croppedUri);
        ((PickerCallbacks)cookieStore.senary).bindState(null);
        ((PickerCallbacks)cookieStore.senary).reset();
        ((PickerCallbacks)cookieStore.senary).loadThumbnail(((FitImageSizeDraweeView)cookieStore.quinary), new String[]{croppedUri.toString()}, 0);
        ((PickerCallbacks)cookieStore.senary).bindState(new ClickAction(1, cookieStore));
    }

    @Override
    public final void onUri(Uri uri) {
        NullChecks.checkParameter(uri, "it");
        CookieStore cookieStore = this.cookieStore;
        CropPreviewState cropPreviewState = (CropPreviewState)cookieStore.tertiary;
        cropPreviewState.cropped.setValue(cropPreviewState, CropPreviewState.DELEGATE_PROPERTIES[1], Boolean.FALSE);
        cropPreviewState.cropUri.setValue(cropPreviewState, CropPreviewState.DELEGATE_PROPERTIES[0], null);
        Uri sourceUri = ((FileRef)cookieStore.secondary).uri;
        // Throws if the source file has no URI. After that the picker is unbound and reset, the
        // original image is loaded and a new kind-1 ClickAction is bound, the same order as in
        // onPair.
        NullChecks.checkValue(sourceUri, "uri");
        ((PickerCallbacks)cookieStore.senary).bindState(null);
        ((PickerCallbacks)cookieStore.senary).reset();
        ((PickerCallbacks)cookieStore.senary).loadThumbnail(((FitImageSizeDraweeView)cookieStore.quinary), new String[]{sourceUri.toString()}, 0);
        ((PickerCallbacks)cookieStore.senary).bindState(new ClickAction(1, cookieStore));
    }
}
