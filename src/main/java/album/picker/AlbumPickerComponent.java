/*
 * Builds the object graph for an album image-picker screen on demand from the host activity, its
 * intent extras and a few injected services. Nearly every getter follows one pattern: it returns
 * its cached field if set, and otherwise assembles the object from other getters, stores it and
 * returns it. As a result each object is created once and shared, for example one
 * SavedImagesHolder used by the selection, the presenters and the upload controller. Intent extras
 * are parsed once into AlbumInputData, whose newFlow flag picks the media source and whose
 * maxSelected caps the selection.
 */
package album.picker;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.e0_2;

import album.AlbumInputData;
import app.analytics5.Analytic;
import app.base.BaseActivity;
import app.base.HostComponents;
import com.google.android.gms.internal.measurement.f3_2;
import component.ComponentProvider;
import app.core.SupportHelpers;
import description.ImageDescriptionsStorage;
import app.dispatch2.SwitchHolder;
import errors.ErrorListenerAdapter;
import lottie.cache.ContextHelper;
import imagepicker2.ImagePickerPresenter;
import inflation.LayoutInflater2;
import injection2.ErrorListener;
import intents.CameraIntentFactory;
import app.activity.IntentExtras;
import app.interop.HttpClient;
import listeners.AddPhotoListener;
import app.menu.ImageChooser;
import navigation.NavigationController;
import app.permission.PermissionSetProvider;
import photo.CameraPhotoDelegate;
import photo.PhotoView;
import app.photopicker.SelectionCountSource;
import app.photos.SavedImagesHolder;
import app.photos.SelectedImages;
import app.referrer.AppController;
import ru.mibevia.pdd.android.app.R;
import savedstate2.RootSavedStateRegistry;
import savedstate2.SavedStateRegistry;
import app.screens.TaskDispatcher;
import search.SearchSource;
import app.shared.SlotHolder;
import app.support.ServiceHolder;
import app.sync.DelegatingAdapter;
import app.sync.LearningToolbarWidget;
import app.tasks.AppServices;
import tracking.ErrorTracker;
import app.core2.TypedDelegate;
import app.core2.TypedWrapper;
import screen.ScreenView;

import java.util.ArrayList;

/**
 * Serves as the screen's ScreenView: its view is the inflated album layout and its component
 * provider is a SlotHolder over five slot providers.
 */
public final class AlbumPickerComponent implements ScreenView {

    /**
     * Constructor inputs, fixed for the component's life; activity is also the Context, the
     * dependency host and the source of the intent.
     */
    public final SupportHelpers inRoute;
    public final BaseActivity activity;
    public final Analytic analytics;
    public final SwitchHolder tmpFileProvider;
    public final ErrorListener exceptionListener;

    /**
     * From here on, fields that have a getter are lazy caches: null until the getter first runs,
     * then returned as is, so a value set directly beforehand is returned without building
     * anything.
     */
    public AlbumInputData inputData;
    public BaseActivity dependencies;
    public Context context;
    public e0_2 toolbarHelper;
    public RootSavedStateRegistry rootStateRegistry;
    public ContextHelper preferences;
    public ServiceHolder presenter;
    public TypedDelegate storage;
    public AppServices uploadController;
    public SavedImagesHolder albumLoader;
    public AppController imagePickerPresenter;
    public View rootView;
    public ImagePickerPresenter sessionManager;
    public PhotoView mediaSource;
    public CameraPhotoDelegate fileSelector;
    public SelectedImages imageLoader;
    public PermissionSetProvider permissionRequestFactory;
    public HttpClient factory;
    public ImageDescriptionsStorage permissionChecker;
    public ImageChooser navigator;
    public LearningToolbarWidget eventBus;
    public AddPhotoListener onAddPhotoListener;
    public NavigationController repository;
    public TypedWrapper client;
    public f3_2 measurement;
    /** The image picker graph, built once by the component's service provider (slot 4). */
    public app.imagepicker.ImagePickerPresenter dataSource;
    public DelegatingAdapter listener;
    public SlotHolder component;
    /**
     * Providers bound to this component by slot number: getMediaSource creates slots 5 and 6,
     * getComponentProvider slots 0 to 4, and each is created once and kept.
     */
    public ServiceProvider uploadProvider;
    public ServiceProvider cropProvider;
    public ServiceProvider selectedProvider;
    public ServiceProvider imageProvider;
    public ServiceProvider loaderProvider;
    public ServiceProvider galleryProvider;
    public ServiceProvider cameraProvider;

    /**
     * Only stores its arguments; no part of the graph is built until a getter is called.
     */
    public AlbumPickerComponent(SupportHelpers inRoute, BaseActivity activity, Analytic analytics, SwitchHolder tmpFileProvider, ErrorListener exceptionListener) {
        this.inRoute = inRoute;
        this.activity = activity;
        this.analytics = analytics;
        this.tmpFileProvider = tmpFileProvider;
        this.exceptionListener = exceptionListener;
    }

    /**
     * Camera capture delegate built from the saved-state registry, a permission provider, the
     * media source and the temp file provider; calling it also builds the media source, which
     * reads the intent extras.
     */
    public final CameraPhotoDelegate getFileSelector() {
        CameraPhotoDelegate cameraPhotoDelegate = this.fileSelector;
        if (cameraPhotoDelegate != null) {
            return cameraPhotoDelegate;
        }
        Context context = getContext();
        SavedStateRegistry settings = getSettings();
        PhotoView mediaSource = getMediaSource();
        // The permission provider has no getter of its own, so it is taken from the activity's
        // permissionRequestFactory() here and cached in its field on first use.
        PermissionSetProvider permissionSetProvider = this.permissionRequestFactory;
        if (permissionSetProvider == null) {
            permissionSetProvider = ((BaseActivity) getAppDependencies()).permissionRequestFactory();
            this.permissionRequestFactory = permissionSetProvider;
        }
        CameraPhotoDelegate cameraPhotoDelegate2 = new CameraPhotoDelegate(settings, permissionSetProvider, mediaSource, this.tmpFileProvider, new CameraIntentFactory(context, '\0'));
        this.fileSelector = cameraPhotoDelegate2;
        return cameraPhotoDelegate2;
    }

    @Override
    public final View getView() {
        return getRootView();
    }

    /**
     * Picks the photo source once from input data: newFlow true takes slot 5's object, false takes
     * slot 6's. Example: an intent without album_new_flow reads false, so slot 6 is used. Both
     * providers are created even though only one is asked, and the choice is fixed after the first
     * call.
     */
    public final PhotoView getMediaSource() {
        PhotoView photoView = this.mediaSource;
        if (photoView != null) {
            return photoView;
        }
        AlbumInputData inputData = getInputData();
        ServiceProvider galleryProvider = this.galleryProvider;
        if (galleryProvider == null) {
            ServiceProvider serviceProvider = new ServiceProvider(this, 5);
            this.galleryProvider = serviceProvider;
            galleryProvider = serviceProvider;
        }
        ServiceProvider cameraProvider = this.cameraProvider;
        if (cameraProvider == null) {
            ServiceProvider serviceProvider2 = new ServiceProvider(this, 6);
            this.cameraProvider = serviceProvider2;
            cameraProvider = serviceProvider2;
        }
        PhotoView photoView2 = inputData.newFlow ? (PhotoView) galleryProvider.get() : (PhotoView) cameraProvider.get();
        this.mediaSource = photoView2;
        return photoView2;
    }

    /**
     * Selection capped at inputData.maxSelected, made by an HttpClient that wraps the shared album
     * loader; a missing album_max_selected extra reads as 0 and goes to limitTo as is.
     */
    public final SelectedImages getImageLoader() {
        SelectedImages selectedImages = this.imageLoader;
        if (selectedImages != null) {
            return selectedImages;
        }
        AlbumInputData inputData = getInputData();
        HttpClient httpClient = this.factory;
        if (httpClient == null) {
            // The selection's limit toast goes through an alrevio Toaster over the host (what
            // HttpClient.limitTo hands to LimitedSelection), not the ContextHelper.
            HttpClient httpClient2 = new HttpClient(getAlbumLoader(), new com.norlavia.android.alrevio.toast.Toaster(getContext()));
            this.factory = httpClient2;
            httpClient = httpClient2;
        }
        // The HttpClient stays cached in factory, so if imageLoader is cleared only the limited
        // selection is rebuilt.
        SelectedImages selectedImages2 = httpClient.limitTo(inputData.maxSelected);
        this.imageLoader = selectedImages2;
        return selectedImages2;
    }

    /**
     * Description storage backed by the shared saved-state registry; the same instance goes to
     * getPresenter and getUploadController.
     */
    public final ImageDescriptionsStorage getPermissionChecker() {
        ImageDescriptionsStorage diModule = this.permissionChecker;
        if (diModule != null) {
            return diModule;
        }
        ImageDescriptionsStorage diModule2 = new ImageDescriptionsStorage(getSettings());
        this.permissionChecker = diModule2;
        return diModule2;
    }

    /**
     * Passes the slot providers in the order 2, 3, 1, 4, 0; SlotHolder takes them by position, so
     * changing this order changes which provider each position gets.
     */
    @Override
    public final ComponentProvider getComponentProvider() {
        SlotHolder provider = this.component;
        if (provider != null) {
            return provider;
        }
        ServiceProvider uploadProvider = this.uploadProvider;
        if (uploadProvider == null) {
            ServiceProvider serviceProvider = new ServiceProvider(this, 2);
            this.uploadProvider = serviceProvider;
            uploadProvider = serviceProvider;
        }
        ServiceProvider cropProvider = this.cropProvider;
        if (cropProvider == null) {
            ServiceProvider serviceProvider2 = new ServiceProvider(this, 3);
            this.cropProvider = serviceProvider2;
            cropProvider = serviceProvider2;
        }
        ServiceProvider selectedProvider = this.selectedProvider;
        if (selectedProvider == null) {
            ServiceProvider serviceProvider3 = new ServiceProvider(this, 1);
            this.selectedProvider = serviceProvider3;
            selectedProvider = serviceProvider3;
        }
        ServiceProvider imageProvider = this.imageProvider;
        if (imageProvider == null) {
            ServiceProvider serviceProvider4 = new ServiceProvider(this, 4);
            this.imageProvider = serviceProvider4;
            imageProvider = serviceProvider4;
        }
        ServiceProvider loaderProvider = this.loaderProvider;
        if (loaderProvider == null) {
            ServiceProvider serviceProvider5 = new ServiceProvider(this, 0);
            this.loaderProvider = serviceProvider5;
            loaderProvider = serviceProvider5;
        }
        SlotHolder provider2 = new SlotHolder(uploadProvider, cropProvider, selectedProvider, imageProvider, loaderProvider, 13);
        this.component = provider2;
        return provider2;
    }

    // Returns null when any of the required intent extras is missing.
    public final AlbumInputData getInputData() {
        ArrayList arrayList;
        ArrayList arrayList2;
        AlbumInputData albumInputData = this.inputData;
        AlbumInputData albumInputData2 = null;
        if (albumInputData != null) {
            return albumInputData;
        }
        // The extras come from the activity's intent fetched through ErrorTracker; the five
        // required checks are nested, so the first missing one ends parsing.
        Intent intent = ErrorTracker.getIntent(this.activity);
        String stringExtra = intent.getStringExtra("album_album_id");
        if (stringExtra != null) {
            String stringExtra2 = intent.getStringExtra("album_album_name");
            if (stringExtra2 != null) {
                // From API 34 the list extras are read through IntentExtras helpers; on older
                // releases through the one-argument getParcelableArrayListExtra.
                if (Build.VERSION.SDK_INT >= 34) {
                    arrayList = (ArrayList) IntentExtras.getAlbumImageDescriptions(intent);
                } else {
                    arrayList = intent.getParcelableArrayListExtra("album_image_descriptions");
                }
                if (arrayList != null) {
                    if (Build.VERSION.SDK_INT >= 34) {
                        arrayList2 = (ArrayList) IntentExtras.getAlbumCroppedImages(intent);
                    } else {
                        arrayList2 = intent.getParcelableArrayListExtra("album_cropped_images");
                    }
                    if (arrayList2 != null) {
                        ArrayList parcelableArrayListExtra = Build.VERSION.SDK_INT >= 34 ? (ArrayList) IntentExtras.getAlbumSelectedImages(intent) : intent.getParcelableArrayListExtra("album_selected_images");
                        if (parcelableArrayListExtra != null) {
                            // Scalar extras are optional: a missing int reads 0 and a missing
                            // boolean reads false. The lists reach the constructor in the order
                            // selected, cropped, descriptions, the reverse of how they were read.
                            albumInputData2 = new AlbumInputData(stringExtra, stringExtra2, intent.getIntExtra("album_max_selected", 0), intent.getBooleanExtra("album_allow_camera", false), intent.getBooleanExtra("album_new_flow", false), intent.getBooleanExtra("album_long_click_enabled", false), parcelableArrayListExtra, arrayList2, arrayList, intent.getBooleanExtra("show_description", false), intent.getBooleanExtra("new_camera", false));
                        }
                    }
                }
            }
        }
        // A null result is stored too, but since the cache check tests for non-null, the next call
        // parses the intent again.
        this.inputData = albumInputData2;
        return albumInputData2;
    }

    /**
     * Bottom-bar controller built from a ServiceHolder over the upload button, load text and
     * selected-count views, the maxSelected cap, analytics, a count source over the album loader
     * and a task dispatcher over the upload controller. findViewById needs the root view, which
     * getRootView inflates on demand.
     */
    public final AppController getImagePickerPresenter() {
        AppController imagePickerPresenter = this.imagePickerPresenter;
        if (imagePickerPresenter != null) {
            return imagePickerPresenter;
        }
        AppServices uploadController = getUploadController();
        AlbumInputData inputData = getInputData();
        View rootView = getRootView();
        ServiceHolder serviceHolder = new ServiceHolder((ViewGroup) rootView.findViewById(R.id.upload_button), (TextView) rootView.findViewById(R.id.load_text), (TextView) rootView.findViewById(R.id.selected_count), 9);
        SavedImagesHolder albumLoader = getAlbumLoader();
        Analytic analytic = this.analytics;
        AppController imagePickerPresenter2 = new AppController(serviceHolder, inputData.maxSelected, analytic, new SelectionCountSource(albumLoader, 4), new TaskDispatcher(27, uploadController));
        this.imagePickerPresenter = imagePickerPresenter2;
        return imagePickerPresenter2;
    }

    public final View getRootView() {
        View rootView = this.rootView;
        if (rootView != null) {
            return rootView;
        }
        // Inflated once from the album layout with the activity's context and no parent, so every
        // later findViewById and getView works on this same tree.
        View inflate = LayoutInflater2.from(ErrorTracker.getActivityContext(this.activity), null).inflate(R.layout.drom_image_picker_activity_album);
        this.rootView = inflate;
        return inflate;
    }

    /**
     * Saved-image list backed by the registry and seeded from the album_selected_images extra, so
     * the screen opens with the caller's selection; seeding happens only when the holder is
     * created.
     */
    public final SavedImagesHolder getAlbumLoader() {
        SavedImagesHolder albumLoader = this.albumLoader;
        if (albumLoader != null) {
            return albumLoader;
        }
        AlbumInputData inputData = getInputData();
        SavedStateRegistry settings = getSettings();
        SavedImagesHolder service = new SavedImagesHolder(settings);
        service.setList(inputData.selectedImages);
        this.albumLoader = service;
        return service;
    }

    /**
     * The dependency host is the activity itself; the field only caches the same reference.
     */
    public final HostComponents getAppDependencies() {
        BaseActivity activityHost = this.dependencies;
        if (activityHost != null) {
            return activityHost;
        }
        BaseActivity activityHost2 = this.activity;
        this.dependencies = activityHost2;
        return activityHost2;
    }

    /**
     * The context is that same activity, cast from HostComponents back to BaseActivity.
     */
    public final Context getContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        BaseActivity baseActivity = (BaseActivity) getAppDependencies();
        this.context = baseActivity;
        return baseActivity;
    }

    /**
     * Looked up through SearchSource from the activity host and cached, as are the registry and
     * context helper below.
     */
    public final e0_2 getToolbarHelper() {
        e0_2 helper = this.toolbarHelper;
        if (helper != null) {
            return helper;
        }
        e0_2 helper2 = SearchSource.getToolbarHelper(getAppDependencies());
        this.toolbarHelper = helper2;
        return helper2;
    }

    /**
     * This root registry is the one state store behind the storage, description storage, album
     * loader, presenter and camera delegate.
     */
    public final SavedStateRegistry getSettings() {
        RootSavedStateRegistry stateRegistry = this.rootStateRegistry;
        if (stateRegistry != null) {
            return stateRegistry;
        }
        RootSavedStateRegistry stateRegistry2 = SearchSource.getStateRegistry(getAppDependencies());
        this.rootStateRegistry = stateRegistry2;
        return stateRegistry2;
    }

    public final ContextHelper getPreferences() {
        ContextHelper settings = this.preferences;
        if (settings != null) {
            return settings;
        }
        ContextHelper settings2 = SearchSource.getContextHelper(getAppDependencies());
        this.preferences = settings2;
        return settings2;
    }

    public final ServiceHolder getPresenter() {
        ServiceHolder presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        // Called for its side effect: it fills rootStateRegistry, which the next line reads
        // directly from the field and which would otherwise still be null on a first call.
        getSettings();
        ServiceHolder presenter2 = new ServiceHolder(getStorage(), getPermissionChecker(), this.rootStateRegistry);
        this.presenter = presenter2;
        return presenter2;
    }

    /**
     * Upload controller over navigation, storage, the album loader and description storage; it
     * receives the same instances the presenters use, so it works on the shared selection and
     * descriptions.
     */
    public final AppServices getUploadController() {
        AppServices uploadController = this.uploadController;
        if (uploadController != null) {
            return uploadController;
        }
        // NavigationController has no getter; it is looked up through SearchSource here and cached
        // in repository.
        NavigationController routingController = this.repository;
        if (routingController == null) {
            NavigationController routing = SearchSource.getNavigationController(getAppDependencies());
            this.repository = routing;
            routingController = routing;
        }
        TypedDelegate storage = getStorage();
        SavedImagesHolder albumLoader = getAlbumLoader();
        ImageDescriptionsStorage permissionChecker = getPermissionChecker();
        AppServices service = new AppServices(routingController, storage, albumLoader, permissionChecker);
        this.uploadController = service;
        return service;
    }

    /**
     * Session presenter built from the activity, storage, the presenter, the album loader, the
     * temp file provider and analytics.
     */
    public final ImagePickerPresenter getSessionManager() {
        ImagePickerPresenter imagePickerPresenter = this.sessionManager;
        if (imagePickerPresenter != null) {
            return imagePickerPresenter;
        }
        TypedDelegate storage = getStorage();
        ServiceHolder presenter = getPresenter();
        SavedImagesHolder albumLoader = getAlbumLoader();
        // The injected exception listener is wrapped in an ErrorListenerAdapter before being
        // handed over.
        ErrorListenerAdapter coroutineExceptionListener = new ErrorListenerAdapter(this.exceptionListener, 1);
        BaseActivity activityHost = this.activity;
        SwitchHolder switchHolder = this.tmpFileProvider;
        Analytic analytic = this.analytics;
        ImagePickerPresenter imagePickerPresenter2 = new ImagePickerPresenter(activityHost, storage, presenter, albumLoader, switchHolder, analytic, coroutineExceptionListener);
        this.sessionManager = imagePickerPresenter2;
        return imagePickerPresenter2;
    }

    public final TypedDelegate getStorage() {
        TypedDelegate typedDelegate = this.storage;
        if (typedDelegate != null) {
            return typedDelegate;
        }
        // The cast requires the registry from getSettings to also be a savedstate2.StateRegistry;
        // otherwise it throws ClassCastException here.
        TypedDelegate service = new TypedDelegate((savedstate2.StateRegistry) getSettings());
        this.storage = service;
        return service;
    }
}
