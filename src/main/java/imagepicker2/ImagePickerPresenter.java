/*
 * Combines several roles in one object over one set of untyped fields. It can build a
 * content-update store on first use, route actions to a delegate field chosen by the action's
 * type, crop and replace picked image Uris, assemble a TransportEvent once its required fields are
 * present, and serve gallery picker callbacks. Each role casts the same fields to its own types,
 * so only the methods of the role that filled the fields can be called. The seven-argument
 * constructor fills the picker role and wires the BackgroundImagePicker callbacks; the no-argument
 * constructor leaves every field null.
 */
package imagepicker2;

import app.action.Action;
import app.action.ActionHandler;

import analytics.AnalyticsConfig;

import android.net.Uri;

import app.autoupdate.papers.AutoUpdateController;

import app.base.BaseActivity;

import callbacks.PresenterCallback;

import versions.DownloadedDbVersionStorage;
import versions.FetchedVersionStorage;

import contentupdate.ContentUpdateStateStore;

import contentupdate.ContentUpdateParams;
import app.autoupdate.worker.ContentUpdateWorker;

import app.contract.StoreProvider;

import cookies.CookieStore;

import app.core2.TypedWrapper;

import app.dispatch2.SwitchHolder;

import download.DownloadAction;

import app.activity.ErrorCallback;
import errorhandling.PickerResultCallback;

import app.coroutine3.ChangeStateInternalEvent;
import app.coroutine3.InternalEvent;

import app.model.FileRef;

import handlers.PresenterListener;

import io.sentry.instrumentation.file.d_2;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.sync.LearningToolbarWidget;

import feed.more.LoadMsg;

import app.menu.ImageChooser;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsPriority;

import navigation.Navigator;

import app.photos.SavedImagesHolder;

import range.RangeCallback;

import app.di2.ErrorReporter;

import ru.mibevia.pdd.android.app.R;

import app.support.ServiceHolder;

import feed.state.Input2;
import feed.state.StateMachineHandler;

import store.Store;

import sync.SyncAction;

import toolbar.ToolbarAction;

import app.analytics5.Analytic;

import analytics.TrainingResultAnalytics;

import com.google.android.datatransport.runtime.EncodedPayload;
import transport.TransportEvent;

import core.UseFilePicker;

import lottie.cache.ContextHelper;

import app.queue.BackgroundImagePicker;

import savedstate2.BooleanPreference;

// One object serves several roles: image picker presenter, store provider, action dispatcher and event builder.
public final class ImagePickerPresenter implements StoreProvider, ActionHandler, ui.gallery.PickerCallbacks, imagepicker.CommonSingleImagePicker {

    /**
     * Set to the error callback by the picker constructor, replaced by the built store in
     * getStore, and read as a byte array by buildEvent.
     */
    public Object errorCallback;

    /**
     * Each of these fields is cast differently by each role; for example, useFilePicker is a
     * ContentUpdateStateStore in getStore, a StateMachineHandler in handle and the transport name
     * String in buildEvent.
     */
    public Object useFilePicker;
    public Object picker;
    public Object uploadController;
    public Object imageCropper;
    public Object eventTracker;
    public Object toaster;
    public Object imagePicker;
    public Object updateParams;
    public Object resultAnalytics;
    /**
     * Gallery role: the saved original/crop Uri pairs (a TypedDelegate), the crop-result
     * listener, the reset listener and the picker sheet's callbacks.
     */
    public Object view;
    public Object settings;
    public Object analytics;
    public Object sheetCallback;

    @Override
    public Object getStore() {
        // After the first call the built worker is cached in errorCallback, so later calls return
        // the same instance.
        ContentUpdateWorker worker = (ContentUpdateWorker) errorCallback;
        if(worker != null){
            return worker;
        }
        else {
            // Nine fields are passed in declaration order, from useFilePicker to resultAnalytics.
            worker = new ContentUpdateWorker(
                    (ContentUpdateStateStore) useFilePicker,
                    (FetchedVersionStorage) picker,
                    (DownloadedDbVersionStorage) uploadController,
                    (AutoUpdateController) imageCropper,
                    (CookieStore) eventTracker,
                    (ErrorReporter) toaster,
                    (LearningToolbarWidget) imagePicker,
                    (app.autoupdate.worker.ContentUpdateStatusStorage) updateParams,
                    (TrainingResultAnalytics) resultAnalytics
            );
            errorCallback = worker;
            return worker;
        }
    }

    public ImagePickerPresenter(
            BaseActivity activity,
            UseFilePicker useFilePicker,
            ServiceHolder picker,
            SavedImagesHolder uploadController,
            SwitchHolder imageCropper,
            Analytic eventTracker,
            ErrorCallback imageChooser) {
        this.useFilePicker = useFilePicker;
        this.picker = picker;
        this.uploadController = uploadController;
        this.imageCropper = imageCropper;
        this.eventTracker = eventTracker;
        // toaster holds the activity's context holder, which uploadImage uses to show error
        // toasts.
        this.toaster = activity.getContextHolder();
        this.errorCallback = imageChooser;
        // The picker gets the activity, its menu host and its permission helper.
        BackgroundImagePicker imagePicker = new BackgroundImagePicker(activity, activity.getMenuHost(), activity.permissionHelper);
        this.imagePicker = imagePicker;
        // The picker's chooser listener reports through a PresenterListener bound to this
        // presenter and the analytics tracker.
        PresenterListener trackerListener = new PresenterListener(this, 9, eventTracker);
        ImageChooser chooser = (ImageChooser) imagePicker.imageChooser;
        chooser.listener = new d_2(imagePicker, 17, trackerListener);
        // Picker results reach this presenter through a second PresenterListener that also holds
        // the error callback.
        imagePicker.resultListener = new PresenterListener(this, 10, imageChooser);
        PresenterCallback callback = new PresenterCallback(this, 2);
        // Chooser results are wrapped so that they pass through the picker before reaching this
        // presenter's callback.
        chooser.setCallback(new PickerResultCallback(imagePicker, callback));
    }

    @Override
    public Object handle(Action action, Continuation continuation) {
        Object value;
        // Only the first matching type check runs, so an action that matches several types goes to
        // the earliest branch.
        if(action instanceof ChangeStateInternalEvent) {
            value = ((StateMachineHandler) useFilePicker).handle(action, continuation);
            // A suspended delegate's COROUTINE_SUSPENDED is returned at once so the coroutine
            // machinery resumes later; any other delegate result is discarded.
            if (value == CoroutineSingletons.COROUTINE_SUSPENDED)
                return value;
        }
        else if(action instanceof InternalEvent) {
            value = ((TypedWrapper) errorCallback).collectUpdates((InternalEvent) action, continuation);
            if (value == CoroutineSingletons.COROUTINE_SUSPENDED)
                return value;
        }
        else if(action instanceof Input2) {
            value = ((ActionHandler) picker).handle(action, continuation);
            if (value == CoroutineSingletons.COROUTINE_SUSPENDED)
                return value;
        }
        else if(action instanceof AnalyticsConfig) {
            value = ((ActionHandler) uploadController).handle(action, continuation);
            if (value == CoroutineSingletons.COROUTINE_SUSPENDED)
                return value;
        }
        else if(action instanceof SyncAction) {
            value = ((ActionHandler) imageCropper).handle(action, continuation);
            if (value == CoroutineSingletons.COROUTINE_SUSPENDED)
                return value;
        }
        else if(action instanceof DownloadAction) {
            value = ((ActionHandler) eventTracker).handle(action, continuation);
            if (value == CoroutineSingletons.COROUTINE_SUSPENDED)
                return value;
        }
        else if(action instanceof Navigator) {
            value = ((ActionHandler) toaster).handle(action, continuation);
            if (value == CoroutineSingletons.COROUTINE_SUSPENDED)
                return value;
        }
        else if(action instanceof LoadMsg) {
            value = ((ActionHandler) imagePicker).handle(action, continuation);
            if (value == CoroutineSingletons.COROUTINE_SUSPENDED)
                return value;
        }
        else if(action instanceof RangeCallback) {
            value = ((ActionHandler) updateParams).handle(action, continuation);
            if (value == CoroutineSingletons.COROUTINE_SUSPENDED)
                return value;
        }
        else if(action instanceof ToolbarAction) {
            value = ((ActionHandler) resultAnalytics).handle(action, continuation);
            if (value == CoroutineSingletons.COROUTINE_SUSPENDED)
                return value;
        }
        // Actions of an unlisted type are ignored and also end here with Unit.
        return Unit.INSTANCE;
    }

    /**
     * Records a crop-opened analytics event, creates an empty image file and asks the picker to
     * write the picked image to that file's Uri.
     */
    public void uploadImage(Uri uriFromPicker) {
        ((Analytic) this.eventTracker).track(new AnalyticsEvent(
                Integer.valueOf((int) R.string.drom_image_picker_ga_image_picker),
                Integer.valueOf((int) R.string.drom_image_picker_ga_opened_crop),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                AnalyticsPriority.NORMAL
        ));
        try {
            FileRef destination = ((SwitchHolder) this.imageCropper).createImageFile();
            BackgroundImagePicker imagePicker = (BackgroundImagePicker) this.imagePicker;
            Uri fileUri = destination.uri;
            imagePicker.upload(uriFromPicker, fileUri);
        } catch (Exception e) {
            ((ErrorCallback) this.errorCallback).onError(e);
            ((ContextHelper) this.toaster).showToast("Произошла ошибка");
        }
    }

    /** Undoes a crop: the cropped image's Uri is replaced by the original's again. */
    public void resetCrop(Uri croppedUri, Uri originalUri) {
        replaceImageUri(croppedUri, originalUri);
    }

    /**
     * Replaces only the first occurrence of oldUri in the stored last-selection list, if there is
     * one, and in the uploaded-images list. For example, uploaded [a, b, a] with a replaced by c
     * becomes [c, b, a].
     */
    public void replaceImageUri(Uri oldUri, Uri newUri) {
        BooleanPreference selection = (BooleanPreference) ((ServiceHolder) this.picker).tertiary;
        List lastSelected = (List) selection.get(selection.key);
        // With no stored selection, only the uploaded list is changed.
        if (lastSelected != null) {
            for (int i = 0; i < lastSelected.size(); i++) {
                Uri uri = (Uri) lastSelected.get(i);
                if (uri.equals(oldUri)) {
                    lastSelected.set(i, newUri);
                    // Stopping after the first match leaves any later copies of oldUri unchanged.
                    break;
                }
            }
        }
        List uploadedImages = ((SavedImagesHolder) this.uploadController).getList();
        for (int i2 = 0; i2 < uploadedImages.size(); i2++) {
            if (((Uri) uploadedImages.get(i2)).equals(oldUri)) {
                uploadedImages.set(i2, newUri);
                return;
            }
        }
    }

    /**
     * In the event-builder role, toaster holds the autoMetadata map, which must be set before
     * entries can be added.
     */
    public void putMetadata(String key, String value) {
        HashMap hashMap = (HashMap) this.toaster;
        if (hashMap == null) {
            throw new IllegalStateException("Property \"autoMetadata\" has not been set");
        } else {
            hashMap.put(key, value);
        }
    }

    public TransportEvent buildEvent() {
        // Collects the name of each missing required property in a fixed order, each with a
        // leading space.
        String missing = (String) this.useFilePicker == null ? " transportName" : "";
        if ((EncodedPayload) this.uploadController == null) {
            missing = missing + " encodedPayload";
        }
        if ((Long) this.imageCropper == null) {
            missing = missing + " eventMillis";
        }
        if ((Long) this.eventTracker == null) {
            missing = missing + " uptimeMillis";
        }
        if ((HashMap) this.toaster == null) {
            missing = missing + " autoMetadata";
        }
        // Only the five properties checked above are required; the other five may be null.
        if (missing.isEmpty()) {
            return new TransportEvent(
                    (String) this.useFilePicker, (Integer) this.picker, (EncodedPayload) this.uploadController, (Long) this.imageCropper, (Long) this.eventTracker, (HashMap) this.toaster, (Integer) this.imagePicker, (String) this.updateParams, (byte[]) this.resultAnalytics, (byte[]) this.errorCallback);
        }
        // For example, with only eventMillis and autoMetadata unset, the message is "Missing
        // required properties: eventMillis autoMetadata".
        throw new IllegalStateException("Missing required properties:".concat(missing));
    }

    // Gallery picker role (dialogs.GalleryDialogs.create): the factory's 14 arguments,
    // the bound state listener and the last permission request.
    public Object[] galleryArgs;
    public imagegallery.GalleryCallback galleryListener;
    /**
     * -1 means no permission result has been recorded since construction or the last reset.
     */
    public int lastPermissionRequest = -1;

    /** Stores the gallery factory's arguments (callers' order) and makes the picker ready. */
    public void configure(Object host, Object resultCaller, Object backDispatcher, Object storage,
            Object selectedImages, Object selectionHandler, Object actionAdapter, boolean newFlow,
            boolean multiSelect, boolean allowCamera, Object descriptions, Object analytics,
            Object buttonPresenter, boolean descriptionEnabled) {
        // The boolean arguments are stored boxed in the array.
        this.galleryArgs = new Object[] {host, resultCaller, backDispatcher, storage, selectedImages,
                selectionHandler, actionAdapter, newFlow, multiSelect, allowCamera, descriptions,
                analytics, buttonPresenter, descriptionEnabled};
        // Three of the arguments are also kept in the shared fields: storage in view, analytics in
        // analytics and the selection handler in sheetCallback.
        this.view = storage;
        this.analytics = analytics;
        this.sheetCallback = selectionHandler;
    }

    @Override
    public boolean isReady() {
        // Becomes true after configure, and reset does not clear galleryArgs, so it stays true.
        return galleryArgs != null;
    }

    @Override
    public void bindState(imagegallery.GalleryCallback listener) {
        this.galleryListener = listener;
    }

    /** Shows the first of the picked images in the thumbnail (the scale is the caller's column size). */
    @Override
    public void loadThumbnail(com.facebook.drawee.view.SimpleDraweeView thumbnail, String[] images, int scale) {
        // A null thumbnail, an empty or null array, or a null first entry leaves the thumbnail
        // unchanged.
        if (thumbnail != null && images != null && images.length > 0 && images[0] != null) {
            thumbnail.setImageURI(android.net.Uri.parse(images[0]));
        }
    }

    @Override
    public void onPermissionsResult(int requestCode, String[] permissions) {
        // Only the request code is kept; the permissions are not stored.
        this.lastPermissionRequest = requestCode;
    }

    @Override
    public void reset() {
        // The gallery arguments from configure are kept, so the picker stays ready after a reset.
        this.galleryListener = null;
        this.lastPermissionRequest = -1;
    }

    /**
     * Every field starts null here: getStore will build a new store, and buildEvent will report
     * all five required properties as missing until they are set.
     */
    public ImagePickerPresenter() {}

}
