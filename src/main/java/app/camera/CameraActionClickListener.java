/*
 * One click listener shared by several screens: the kind field picks the behaviour, and the four
 * Object fields hold that behaviour's collaborators, which onClick casts back. Kind 0 is the
 * camera shutter. It takes a photo on the camera executor, queues a write of it into a file, and
 * passes a reference to CaptureHolder.whenDone along with the write's pending result. Kind 1 flips
 * a saved expanded flag and rebinds a text toggle, kind 2 confirms a crop, kind 3 fades out a
 * sheet dialog, and any other kind opens a gallery image through a router. The casts succeed only
 * when the constructor received the types the chosen case expects.
 */
package app.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsPriority;
import app.analytics5.Analytic;
import app.caption.CaptionPanel;
import app.core.CallableTask;
import app.core.SupportHelpers;
import app.database.work.SwitchLambda;
import app.feedback.binding.ExpandableTextBinder;
import io.fotoapparat.result.PendingResult;
import app.model.FileRef;
import photopicker.ImageItem;

import io.fotoapparat.Fotoapparat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.theartofdev.edmodo.cropper.CropImageView;

import crop.CropScreenBinding;

import media.UriPair;

import dialog.DialogState;

import io.fotoapparat.hardware.CameraExecutor;

import io.fotoapparat.hardware.Device;
import io.fotoapparat.hardware.ExecutorsKt;

import navigation.NavigationController;

import operations.Operation;

import photofiles.PhotoFileWriter;

import photoroutines.TakePhotoRoutine;

import references.CallbackReference;

import ru.mibevia.pdd.android.app.R;

import savedstate2.BooleanPreference;

import sheetanimation.SheetHideListener;

import ui.gallery.ItemProvider;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class CameraActionClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object payload;
    public final Object extra;
    public final Object data;

    /**
     * Crop-screen form: kind is fixed to 2, so the arguments must be the binding, the source Uri,
     * the host and the destination Uri that case 2 casts them to.
     */
    public CameraActionClickListener(CropScreenBinding target, Uri payload, NavigationController extra, Uri data) {
        this.kind = 2;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
        this.data = data;
    }

    /**
     * The third argument goes to data and the fourth to extra, the reverse of the field order. The
     * camera screen therefore passes (controller, analytics, file, host, 0) so that data is the
     * FileRef and extra is the host.
     */
    public CameraActionClickListener(Object target, Object payload, Object data, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.data = data;
        this.extra = extra;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                CameraPreviewController controller = (CameraPreviewController) this.target;
                Analytic analytics = (Analytic) this.payload;
                FileRef file = (FileRef) this.data;
                NavigationController host = (NavigationController) this.extra;

                analytics.track(new AnalyticsEvent(R.string.drom_camera_ga_camera, R.string.drom_camera_ga_cam_shot, R.string.drom_camera_ga_adding_photo, null, null, null, null, null, null, null, AnalyticsPriority.NORMAL));

                Fotoapparat cameraManager = controller.cameraManager;
                SupportHelpers helpers = (SupportHelpers) cameraManager.helpers;
                SupportHelpers.logCaller();

                CameraExecutor runner = cameraManager.executor;
                Device device = cameraManager.device;
                // The photo routine bound to the device (takePhoto(Device)).
                kotlin.jvm.functions.Function0 takePhoto = () -> TakePhotoRoutine.takePhoto(device);
                // The photo is taken on the camera executor. Its Future is wrapped with
                // pendingResultExecutor, the same executor that the write and completion steps
                // below are queued on.
                Future future = runner.submit(new Operation(true, takePhoto));
                Executor executor = ExecutorsKt.pendingResultExecutor;
                PendingResult result = new PendingResult(future, helpers, executor);

                // Writes the taken photo into the target file on the result executor
                PhotoFileWriter writer = new PhotoFileWriter(file.file);
                FutureTask task = new FutureTask<>(new CallableTask(writer, 11, result));
                executor.execute(task);
                // This wrapper follows the write task, not the capture, so whatever is attached to
                // it comes after the photo has been written to the file.
                PendingResult futureWrapper = new PendingResult(task, helpers, executor);
                CaptureHolder interactor = new CaptureHolder(host);
                // whenDone, as CaptureHolder shows, finishes the host screen with RESULT_OK and an
                // empty Intent; this reference is passed together with futureWrapper below.
                CallbackReference whenDone = new CallbackReference(1, interactor, CaptureHolder.class, "whenDone", "whenDone(Ljava/lang/Object;)V", 0, 0, 5);
                executor.execute(new io.sentry.cache.f_2(futureWrapper, 23, whenDone));
                return;
            }
            case 1: {
                ExpandableTextBinder binder = (ExpandableTextBinder) this.target;
                TextView textView = (TextView) this.payload;
                ImageView arrowIcon = (ImageView) this.data;
                View button = (View) this.extra;

                BooleanPreference expandedState = binder.expandedState;
                // The current value is read with the preference's default as fallback, inverted
                // and stored before bindToggle runs, so the views are rebound for the new state;
                // two clicks return to the original one.
                expandedState.value = !(Boolean) expandedState.get(expandedState.defaultValue);
                binder.bindToggle(textView, arrowIcon, button);
                break;
            }
            case 2: {
                CropScreenBinding state = (CropScreenBinding) this.target;
                DialogState progressDialog = (DialogState) state.progressDialog;
                Uri source = (Uri) this.payload;
                NavigationController host2 = (NavigationController) this.extra;
                Uri destinationUri = (Uri) this.data;
                CropImageView cropImageView = (CropImageView) state.cropImageView;
                // A crop rectangle equal to the whole image means nothing was cut away. No file is
                // written, and the source Uri is returned as both halves of the pair.
                if (cropImageView.getCropRect().equals(cropImageView.getWholeImageRect())) {
                    Intent intent = new Intent();
                    UriPair uriPair = new UriPair(source, source);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("result_cropped_image", uriPair);
                    intent.putExtras(bundle);
                    progressDialog.hide();
                    // -1 is Activity.RESULT_OK; the progress dialog is hidden first because this
                    // path finishes the screen at once.
                    host2.finishWithResult(-1, intent);
                } else {
                    Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
                    // The cropping library delivers the result of the async save to this listener,
                    // so the click is refused with an exception when none is set.
                    if (cropImageView.mOnCropImageCompleteListener == null) {
                        throw new IllegalArgumentException("mOnCropImageCompleteListener is not set");
                    }
                    // The crop is saved as JPEG at quality 90 to destinationUri, and the progress
                    // dialog is shown; this branch leaves finishing the screen to the completion
                    // listener.
                    cropImageView.saveCroppedImageAsync(destinationUri, compressFormat, 90);
                    progressDialog.show();
                }
                break;
            }
            case 3: {
                View dialog = (View) this.target;
                View overlay = (View) this.payload;
                BottomSheetBehavior<View> sheetBehavior = (BottomSheetBehavior<View>) this.data;
                View target = (View) this.extra;
                // The dialog fades to transparent over 100 ms, and SheetHideListener receives the
                // dialog, overlay, sheet behaviour and target view for the step after the fade.
                dialog.animate().alpha(0.0f).setDuration(100L).setListener(new SheetHideListener(dialog, overlay, sheetBehavior, target)).start();
                break;
            }
            default: {
                CaptionPanel captionPanel = (CaptionPanel) this.target;
                ItemProvider imageProvider = (ItemProvider) this.payload;
                BooleanPreference stateHolder = (BooleanPreference) this.data;
                SwitchLambda router = (SwitchLambda) this.extra;

                captionPanel.hideCaption();
                // The preference holds the gallery position as an Integer, and its default is used
                // when none is stored.
                Integer position = (Integer) stateHolder.get(stateHolder.defaultValue);
                ImageItem item = imageProvider.getItem(position);
                Uri uri = item.thumbnailUri;
                // The thumbnail is preferred and the full image Uri is the fallback; if both are
                // null the router receives null.
                if (uri == null) {
                    uri = item.uri;
                }
                router.invoke(uri);
                break;
            }
        }
    }
}
