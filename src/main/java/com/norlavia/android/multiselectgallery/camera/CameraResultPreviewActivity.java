/*
 * Previews one photo from the camera and lets the user crop it, reset the crop and attach a
 * description. It can then send the photo back as the activity result. The crop state (a flag plus
 * the cropped Uri) lives in saved state, so the preview reopens the right image after the activity
 * is recreated. Cropper callbacks update that state and reload the gallery through loadPreview.
 * finishWithResult picks the cropped or original Uri from the same state.
 */
package com.norlavia.android.multiselectgallery.camera;

import description.ImageDescriptionsStorage;
import description.PhotoDescription;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import com.norlavia.android.alrevio.BaseActivity;
import com.norlavia.android.multiselectgallery.ui.FitImageSizeDraweeView;
import com.norlavia.android.multiselectgallery.ui.GalleryWidgetCreator;

import crop.CropResult;
import crop.ImageCropper;

import errors.ErrorReporter;

import gallery.AnalyticsEvents;
import gallery.GalleryComponent;
import gallery.GalleryImage;

import imagecache.ImageCache;

import injection.ComponentProvider;

import media.PhotoFile;

import state.SavedBooleanState;
import state.SavedLessonState;

import widgets.GalleryWidget;

import results.PreviewSettings;
import results.ResultIntentFactory;

/*
    Multiselect Gallery
Превью фоток
 */

public class CameraResultPreviewActivity extends BaseActivity {

    /**
     * The component supplies the intent parser, analytics and photo file factory used throughout.
     */
    private final GalleryComponent component = ComponentProvider.get(GalleryComponent.class);

    private FitImageSizeDraweeView previewView;

    /**
     * isCropped and croppedUri are kept in step: every method that sets one also sets the other.
     */
    private final SavedLessonState<Uri> croppedUri = new SavedLessonState<>("camera_result_preview_cropped_uri");
    private final SavedBooleanState isCropped =
        new SavedBooleanState("camera_result_preview_is_cropped", false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        previewView = new FitImageSizeDraweeView(this);
        setContentView(previewView);

        getWindow().getDecorView().setBackgroundColor(Color.BLACK);

        final PhotoFile request = component.getIntentParser()
            .parse(getIntent());

        // The cached image for the source Uri is evicted, so the preview is decoded from the file
        // rather than from any earlier entry under that Uri.
        ImageCache.getInstance().evict(request.uri);

        // Both states are registered before any read of them, so a restored activity sees the
        // cropped Uri it saved.
        getStateRegistry().register(isCropped);
        getStateRegistry().register(croppedUri);

        final ResultIntentFactory resultFactory = new ResultIntentFactory();
        // The result is preset to cancelled, so leaving by back or by dismissing the gallery
        // returns RESULT_CANCELED. Only finishWithResult replaces it with RESULT_OK.
        setResult(Activity.RESULT_CANCELED,
            resultFactory.createCanceled(request));
        final ImageCropper cropper = new ImageCropper(
            this,
            getResultDispatcher(),
            getPermissionRequester()
        );
        final ImageDescriptionsStorage descriptionStore = new ImageDescriptionsStorage(getStateRegistry());

        // The lambdas connect gallery actions to this activity: send calls finishWithResult and
        // crop calls performCrop.
        final GalleryWidget gallery = GalleryWidgetCreator.create(
            this,
            getDialogState("multiselect_gallery_dialog"),
            getDialogRegistry(),
            position -> buildRequest(request, position),
            new PreviewSettings(),
            (cropped, selected) -> finishWithResult(descriptionStore, request, resultFactory, cropped, selected),
            date -> performCrop(cropper, request, date),
            true,
            false,
            false,
            descriptionStore,
            component.getAnalytics(),
            null,
            true
        );

        gallery.setOnDismissListener(this::finish);

        // The gallery is shown only if it is not already showing. When a crop was saved before
        // recreation, it opens the cropped image instead of the original.
        if (!gallery.isShowing()) {
            gallery.show(
                previewView,
                (Boolean) isCropped.get() ?
                    new String[]{croppedUri.get().toString()} :
                    new String[]{request.uri.toString()},
                0
            );
        }

        cropper.setOnSuccessListener(date -> onCropSuccess(gallery, date));
        cropper.setOnCancelListener(CameraResultPreviewActivity::onCropCancelled);
        cropper.setOnResetListener(date -> showOriginal(gallery, request, date));
        // After a crop error, the crop state is cleared and the original image is shown again.
        cropper.setOnErrorListener(ex -> {
            showError(ex);
            loadPreview(gallery, request.uri);
        });
    }

    /**
     * The position is ignored because this screen holds a single image. The cropped Uri is null
     * until a crop succeeds.
     */
    private GalleryImage buildRequest(PhotoFile request, int position) {
        return new GalleryImage(request.uri, croppedUri.get(), "");
    }

    private void finishWithResult(ImageDescriptionsStorage descriptionStore,
                                  PhotoFile request,
                                  ResultIntentFactory resultFactory,
                                  boolean cropped,
                                  int selected) {
        // The description is always looked up under the original Uri, including when the cropped
        // image is sent. A missing description becomes an empty string.
        component.getAnalytics().logEventWithParams(AnalyticsEvents.SCREEN_CAMERA_PREVIEW, AnalyticsEvents.ACTION_SEND, AnalyticsEvents.LABEL_PHOTO);
        final PhotoDescription description = descriptionStore.get(request.uri);
        final Intent result = resultFactory.createResult(
            (Boolean) isCropped.get() ?
                new GalleryImage(croppedUri.get(), null, description == null ? "" : description.description) :
                new GalleryImage(request.uri, null, description == null ? "" : description.description)
        );
        getResultFinisher().finishWithResult(Activity.RESULT_OK, result);
    }

    /**
     * Each crop writes into a new file from the factory. Any exception is reported and swallowed,
     * so the preview stays on its current image.
     */
    private void performCrop(
        ImageCropper cropper,
        PhotoFile request,
        GalleryImage object
    ) {
        try {
            component.getAnalytics().logEvent(AnalyticsEvents.SCREEN_CAMERA_PREVIEW, AnalyticsEvents.ACTION_CROP);
            final PhotoFile croppResult = component.getPhotoFileFactory().create();
            cropper.crop(request.uri, croppResult.uri);
        } catch (Exception ex) {
            ErrorReporter.report(ex);
        }
    }

    /**
     * The crop flag and Uri are stored before reloading, so a later send or recreation uses the
     * cropped file.
     */
    private void onCropSuccess(GalleryWidget gallery,
                               CropResult result) {
        component.getAnalytics().logEvent(AnalyticsEvents.SCREEN_CAMERA_PREVIEW, AnalyticsEvents.ACTION_CROP_DONE);
        isCropped.set(true);
        croppedUri.set(result.uri);

        // The cropped Uri is evicted before loading, so the new crop output is decoded instead of
        // any cached image under that Uri.
        ImageCache.getInstance().evict(croppedUri.get());

        loadPreview(gallery, croppedUri.get());
    }

    private static void onCropCancelled() {
        // empty
    }

    /**
     * Resetting clears both crop states, so a later send returns the original Uri.
     */
    private void showOriginal(
        GalleryWidget gallery,
        PhotoFile request,
        Uri source
    ) {
        isCropped.set(false);
        croppedUri.set(null);

        loadPreview(gallery, request.uri);
    }

    private void showError(Exception source) {
        isCropped.set(false);
        croppedUri.set(null);

        getMessageDisplay().show("Произошла ошибка");
    }

    /**
     * The dismiss listener is removed during reset and re-added afterwards. This keeps any dismiss
     * fired while the gallery reloads from calling finish.
     */
    private void loadPreview(
        GalleryWidget gallery,
        Uri imageUri) {
        gallery.setOnDismissListener(null);
        gallery.reset();
        gallery.show(
            previewView,
            new String[]{imageUri.toString()},
            0
        );
        gallery.setOnDismissListener(this::finish);
    }

}
