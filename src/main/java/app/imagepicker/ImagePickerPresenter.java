/*
 * Drives an image picker screen as a lifecycle observer. Once per saved state, the constructor
 * copies the starting cropped images and image descriptions from AlbumInputData. It then wires
 * handlers into the adapter, selection listeners, camera, tracker and permission callbacks, and
 * registers itself with the lifecycle last. On each resume it either requests the required
 * permissions or, when they are granted, rebuilds the adapter's items from gallery images,
 * querying MediaStore only when serviceHolder has no list.
 */
package app.imagepicker;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import f6.AnalyticsTracker;
import app.analytics5.Analytic;
import app.referrer.AppController;
import app.dashboard.MultiActionFunction;
import description.ImageDescriptionsStorage;
import app.interop.HttpClient;
import permissions.Permissions;
import app.mistakes.TaskRunner;
import app.permission.PermissionHandle;
import app.permission.PermissionSetProvider;
import app.photos.SavedImagesHolder;
import app.photos.SelectedImages;
import selection.SelectionProvider;
import app.result.di.ImageAttachmentAdapter;
import app.support.ServiceHolder;
import app.sync.DelegatingAdapter;
import app.sync.LearningToolbarWidget;
import app.tasks.AppServices;
import util.HashUtils;
import app.training.screen.TaggedDispatcher;
import lottie.cache.ContextHelper;
import app.menu.ImageChooser;
import app.core2.TypedDelegate;
import app.core2.TypedWrapper;
import imagepicker.ImageItem;
import imagepicker.ImagePickerAdapter;
import imagepicker2.ImagePickerTracker;
import injection2.ErrorListener;
import navigation.NavigationController;
import photo.CameraPhotoDelegate;
import photo.PhotoView;
import album.AlbumInputData;
import savedstate2.BooleanPreference;
import savedstate2.SavedStateRegistry;
import app.provider.ContextHolder;
import chain.AsyncTaskChain;

import com.norlavia.android.alrevio.state.delegate.exceptions.MisusingDelegateBuilderException;

import kotlin.reflect.KProperty;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import xq.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import xq.Reflection;

public final class ImagePickerPresenter implements DefaultLifecycleObserver {

    /**
     * Property reference that keys the saved-state delegate storing isImagesReadFromIntent.
     */
    public static final KProperty[] PROPERTIES = new KProperty[]{new MutablePropertyReference1Impl(ImagePickerPresenter.class, "isImagesReadFromIntent", "isImagesReadFromIntent()Z", 0)};
    public final ImageAttachmentAdapter imageAttachmentAdapter;
    public final AlbumInputData settings;
    public final HttpClient httpClient;
    public final LearningToolbarWidget toolbarWidget;
    public final ContextHelper contextHelper;
    public final ServiceHolder serviceHolder;
    public final SavedImagesHolder savedImagesHolder;
    public final AppController appController;
    public final SelectedImages selectedImages;
    public final PermissionHandle permissionHandle;
    public final Analytic analytic;
    public final ErrorListener exceptionListener;

    /**
     * Only analytics and exceptionListener are passed to Intrinsics.e. Several arguments, such as
     * photoLoader and presenterHolder, are used only for wiring and are not kept in fields.
     */
    public ImagePickerPresenter(androidx.lifecycle.LifecycleRegistry view, SavedStateRegistry savedInstanceStateRegistry, PermissionSetProvider permissionSetProvider, AlbumInputData settings, HttpClient imagePickerAdapterHolder, LearningToolbarWidget imageSource, ContextHelper router, AppServices bg, NavigationController navigationController, DelegatingAdapter imageChooserHolder, PhotoView photoLoader, AsyncTaskChain presenterHolder, TypedDelegate imagePickerPresenterHolder, ServiceHolder serviceHolder, SavedImagesHolder savedImagesHolder, AnalyticsTracker toolbarViewModel, imagepicker2.ImagePickerPresenter imagePickerTracker, AppController appController, SelectedImages selectedImages, CameraPhotoDelegate cameraPhotoDelegate, ImageAttachmentAdapter imageAttachmentAdapter, ImageDescriptionsStorage schedulersProvider, Analytic analytics, ErrorListener exceptionListener) {
        Intrinsics.e(analytics, "analytics");
        Intrinsics.e(exceptionListener, "exceptionListener");
        this.settings = settings;
        this.httpClient = imagePickerAdapterHolder;
        this.toolbarWidget = imageSource;
        this.contextHelper = router;
        this.serviceHolder = serviceHolder;
        this.savedImagesHolder = savedImagesHolder;
        this.appController = appController;
        this.selectedImages = selectedImages;
        this.imageAttachmentAdapter = imageAttachmentAdapter;
        this.analytic = analytics;
        this.exceptionListener = exceptionListener;
        String[] q = Permissions.required();
        // Arrays.copyOf gives createSet a fresh array of the same length rather than the array
        // Permissions.required returned.
        this.permissionHandle = permissionSetProvider.createSet((String[]) Arrays.copyOf(q, q.length));
        KProperty property = PROPERTIES[0];
        Intrinsics.e(property, "property");
        // Construction proceeds only when Reflection.a gives different results for Boolean and
        // ArrayList; otherwise it throws MisusingDelegateBuilderException with the key in its
        // message.
        if (!Reflection.a(Boolean.class).equals(Reflection.a(ArrayList.class))) {
            // The flag is stored in savedInstanceStateRegistry under is_images_read_from_intent,
            // with Boolean.FALSE as its default.
            BooleanPreference savedStateProperty = new ContextHolder(Reflection.a(Boolean.class), "is_images_read_from_intent", savedInstanceStateRegistry, Boolean.FALSE).build();
            TypedDelegate persistentStateProvider = new TypedDelegate(26, savedStateProperty);
            // While the flag is FALSE, the starting images and descriptions are copied from
            // settings and the flag is set TRUE. A later construction that reads TRUE keeps the
            // values already there instead of overwriting them with the initial input.
            if (!((Boolean) persistentStateProvider.getValue(this, PROPERTIES[0])).booleanValue()) {
                ArrayList selectedImages2 = settings.croppedImages;
                ((BooleanPreference) imagePickerPresenterHolder.target).value = selectedImages2;
                ArrayList items = settings.imageDescriptions;
                schedulersProvider.entries.value = items;
                persistentStateProvider.setValue(this, PROPERTIES[0], Boolean.TRUE);
            }
            this.permissionHandle.setCallback(new MultiActionFunction(this, 4, navigationController));

            ImagePickerAdapter adapter = (ImagePickerAdapter) imagePickerAdapterHolder.adapter;
            adapter.clickProvider = new ImageActionFactory(this, 0);
            // Long click is wired only when both preview and long-click selection are enabled;
            // with preview off, a plain click already toggles selection.
            if (settings.isPreviewEnabled() && settings.isLongClickSelectionEnabled()) {
                adapter.longClickProvider = new ImageActionFactory(this, 1);
            }
            adapter.selectProvider = new ImageActionFactory(this, 2);
            selectedImages.addListener(new SelectionListener(this, 0));
            selectedImages.addListener(new SelectionListener(this, 1));

            // The ImagePickerCallbacks instances below hold nothing but this presenter, so they
            // all behave alike.
            cameraPhotoDelegate.callback = new TaggedDispatcher(this, presenterHolder, bg, 19);
            cameraPhotoDelegate.errorCallback = new ImagePickerCallbacks(this);
            presenterHolder.loadCallback = new LearningToolbarWidget(this, schedulersProvider, bg, 8);
            presenterHolder.photoCallback = new TypedWrapper(7, photoLoader);
            imagePickerTracker.settings = new ImagePickerCallbacks(this);
            imagePickerTracker.analytics = new ImagePickerCallbacks(this);
            toolbarViewModel.register(new TaskRunner(10, bg));

            io.sentry.instrumentation.file.d_2 taskChooserHolder = new io.sentry.instrumentation.file.d_2(this, 15, bg);
            ((ImageChooser) imageChooserHolder.target).startListener = taskChooserHolder;
            // Registering last matters: androidx LifecycleRegistry.addObserver replays events up
            // to the current state. If the owner is already resumed, onResume runs inside this
            // call and needs every field and callback above in place.
            view.addObserver(this);

        } else {
            throw new MisusingDelegateBuilderException(HashUtils.concat("Property(", "is_images_read_from_intent", ") Error: for ArrayList delegates use listStateProperty instead."));
        }
    }

    /**
     * The MediaStore query runs only when serviceHolder.getSavedImages() returns null. Its result
     * is stored into serviceHolder.tertiary, and the item list is then built from
     * getSavedImages().
     */
    public final void loadGalleryImages() {
        if (this.serviceHolder.getSavedImages() == null) {
            String[] formatArgv = new String[1];
            formatArgv[0] = (String) this.imageAttachmentAdapter.bucketId;
            // Selects images whose bucket_id equals the adapter's bucketId, newest datetaken
            // first, using the adapter's projection.
            Cursor cursor = ((Context) this.imageAttachmentAdapter.context).getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, (String[]) this.imageAttachmentAdapter.projection, "bucket_id = ?", formatArgv, "datetaken DESC");
            ArrayList images = new ArrayList();
            // A null cursor leaves images empty, and that empty list is still stored.
            if (cursor != null) {
                int idColumnIndex = cursor.getColumnIndex("_id");
                int dataColumnIndex = cursor.getColumnIndex("_data");
                while (cursor.moveToNext()) {
                    String path = cursor.getString(dataColumnIndex);
                    // Rows with an empty path or a file missing on disk are skipped. Each kept row
                    // becomes a content URI built from its _id, which the adapter's provider then
                    // maps; for example, id 42 gives the external Images content URI with /42
                    // appended.
                    if (!(path == null || path.length() == 0)) {
                        if (new File(path).exists()) {
                            Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, (long) cursor.getInt(idColumnIndex));
                            Intrinsics.d(uri, "withAppendedId(...)");
                            images.add(((SelectionProvider) this.imageAttachmentAdapter.provider).get(uri));
                        }
                    }
                }
                cursor.close();
            }
            ((BooleanPreference) this.serviceHolder.tertiary).value = images;
        }
        List list2 = new ArrayList();
        List savedImages = this.serviceHolder.getSavedImages();
        Intrinsics.b(savedImages);
        for (Uri savedImage : (List<Uri>) savedImages) {
            // The second ImageItem argument is whether savedImagesHolder's list contains the URI;
            // the other two are always false and true.
            boolean contains = this.savedImagesHolder.getList().contains(savedImage);
            Intrinsics.b(savedImage);
            list2.add(new ImageItem(savedImage, contains, false, true));
        }

        ImageAttachmentAdapter itemList = (ImageAttachmentAdapter) this.httpClient.list;
        // The list is cleared and refilled in full, then notifyChanged is called once, followed by
        // updateCounter on appController.
        itemList.clear();
        ImagePickerAdapter adapter = (ImagePickerAdapter) this.httpClient.adapter;
        itemList.addAll(list2, adapter, adapter);
        itemList.notifyChanged();
        this.appController.updateCounter();
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        Intrinsics.e(owner, "owner");
        if (!this.permissionHandle.isGranted()) {
            this.permissionHandle.request();
            return;
        }
        loadGalleryImages();
    }
}
