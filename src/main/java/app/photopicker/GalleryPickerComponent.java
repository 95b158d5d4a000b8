/*
 * Lazily builds and caches the object graph of a photo-picker screen for one host activity. The
 * constructor only stores the dependencies passed in. Each getter builds its object on first call,
 * often from other getters, and keeps it in a field, so later calls return the same instance.
 * Shared pieces such as the SavedStateRegistry are therefore created once and reused by the camera
 * delegate and the SavedImagesHolder. Picker settings are read once from the launching intent's
 * extras and decide, for example, which attachment source is built. No getter uses locking, and
 * nothing ever clears a cached field.
 */
package app.photopicker;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.e0_2;
import androidx.lifecycle.LifecycleRegistry;

import adapter.PickerAdapter;
import app.activity.ActivityHelper;
import app.analytics5.Analytic;
import app.base.BaseActivity;
import app.base.HostComponents;
import app.imagecache.AppComponents;
import app.core2.TypedDelegate;
import app.di15.ProxyHolder;
import app.di2.ResultTracker;
import app.dispatch2.SwitchHolder;
import app.media.PermissionScreenPresenter;
import app.photos.SavedImagesHolder;
import app.provider.ContextHolder;
import app.support.ServiceHolder;
import app.menu.ImageChooser;
import app.sync.LearningToolbarWidget;
import app.sync3.PurchaseHolder;
import app.tasks.AppServices;
import inflation.LayoutInflater2;
import checks.NullChecks;

import com.google.android.gms.internal.measurement.f3_2;

import host.ResultActivity;
import injection2.ErrorListener;
import lottie.cache.ContextHelper;
import component.ComponentProvider;
import navigation.NavigationController;
import params.PickerParams;
import photo.CameraPhotoDelegate;
import photo.PhotoView;
import chain.AsyncTaskChain;
import cache.ImageSize;
import ru.mibevia.pdd.android.app.core.network.interact.BackgroundTaskHelper;
import savedstate2.RootSavedStateRegistry;
import savedstate2.SavedStateRegistry;
import screen.ScreenView;
import search.SearchSource;
import tracking.ErrorTracker;

public final class GalleryPickerComponent implements ScreenView {

    /**
     * Each mutable field below caches one lazily built object or SheetSlideCallback; null means
     * the matching getter has not run yet, and once set the getter returns it without rebuilding.
     */
    public CameraPhotoDelegate presenter;
    public ResultActivity hostActivity;
    public PermissionScreenPresenter analytics;
    public AsyncTaskChain photoSelection;
    public ProxyHolder menuLoader;
    public ContextHolder fragmentComponents;
    public SavedImagesHolder activityLifecycleHelper;
    public ContextHelper imageLoader;
    public NavigationController screenNavigator;
    public LearningToolbarWidget galleryStateHolder;
    public ImageChooser uploadScheduler;
    public ServiceHolder galleryInteractor;
    public f3_2 eventLogger;
    public PickerAdapter pickerAdapter;
    public e0_2 toolbarHolder;
    public PhotoView attachmentSource;
    public PickerParams pickerParams;
    public RootSavedStateRegistry photoStorage;
    public AsyncTaskChain galleryPresenter;
    public BackgroundTaskHelper networkInteractor;
    public TypedDelegate fileRepository;
    public View rootView;
    public AppComponents appComponents;
    /**
     * Each SheetSlideCallback is created with this component and its own index (onSelectHandler 2,
     * onDeleteHandler 1, onBackHandler 0, onCameraHandler 3, galleryUploadFactory 4,
     * cameraSourceFactory 5) and then reused.
     */
    public SheetSlideCallback onSelectHandler;
    public SheetSlideCallback onBackHandler;
    public SheetSlideCallback onCameraHandler;
    public SheetSlideCallback cameraSourceFactory;
    public SheetSlideCallback onDeleteHandler;
    public SheetSlideCallback galleryUploadFactory;
    public Context context;
    public LifecycleRegistry viewModelStore;
    /**
     * The final fields hold the constructor arguments; getters read them but never replace them.
     */
    public final ResultActivity activityRef;
    public final Analytic fileStore;
    public final SwitchHolder tmpFileProvider;
    public final app.core.SupportHelpers resourceProvider;
    public final state.ViewStateHolder route;
    public final data.DataSource permissionsSource;
    public final ResultTracker permissionRequestLogger;
    public final ErrorListener imageUploader;

    public GalleryPickerComponent(
            ResultActivity baseActivity,
            Analytic analyticsPropertiesObserver,
            SwitchHolder tmpFileProvider,
            app.core.SupportHelpers resourceProvider,
            state.ViewStateHolder inRoute,
            data.DataSource permissionsSource,
            ResultTracker permissionRequestLogger,
            ErrorListener imageUploader
    ) {
        // Arguments are stored as given; the non-null checks on tmpFileProvider,
        // permissionRequestLogger and inRoute run only when a getter first needs them.
        activityRef = baseActivity;
        fileStore = analyticsPropertiesObserver;
        this.tmpFileProvider = tmpFileProvider;
        this.resourceProvider = resourceProvider;
        route = inRoute;
        this.permissionsSource = permissionsSource;
        this.permissionRequestLogger = permissionRequestLogger;
        this.imageUploader = imageUploader;
    }

    @Override
    public final ComponentProvider getComponentProvider() {
        // A cached ContextHolder is returned as is; otherwise all four handler callbacks are made
        // sure to exist, reusing any already cached, before the holder is built.
        ContextHolder result = fragmentComponents;
        if (result != null) {
            return result;
        }

        SheetSlideCallback chooserEventActionFactoryProvider = onSelectHandler;
        if (chooserEventActionFactoryProvider == null) {
            chooserEventActionFactoryProvider = new SheetSlideCallback(this, 2);
            onSelectHandler = chooserEventActionFactoryProvider;
        }

        SheetSlideCallback permissionContextFactoryProvider = onDeleteHandler;
        if (permissionContextFactoryProvider == null) {
            permissionContextFactoryProvider = new SheetSlideCallback(this, 1);
            onDeleteHandler = permissionContextFactoryProvider;
        }

        SheetSlideCallback permissionSettingsFactoryProvider = onBackHandler;
        if (permissionSettingsFactoryProvider == null) {
            permissionSettingsFactoryProvider = new SheetSlideCallback(this, 0);
            onBackHandler = permissionSettingsFactoryProvider;
        }

        SheetSlideCallback permissionSettingsFactoryProvider1 = onCameraHandler;
        if (permissionSettingsFactoryProvider1 == null) {
            permissionSettingsFactoryProvider1 = new SheetSlideCallback(this, 3);
            onCameraHandler = permissionSettingsFactoryProvider1;
        }

        // The holder receives the callbacks in the order select (2), delete (1), back (0), camera
        // (3).
        result = new ContextHolder(
                chooserEventActionFactoryProvider,
                permissionContextFactoryProvider,
                permissionSettingsFactoryProvider,
                permissionSettingsFactoryProvider1
        );

        fragmentComponents = result;
        return result;
    }

    public final HostComponents getHostActivity() {
        // activityRef is final, so hostActivity and activityRef always end up holding the same
        // object.
        ResultActivity result = hostActivity;
        if (result != null) {
            return result;
        }

        result = activityRef;
        hostActivity = result;
        return result;
    }

    public final Context getActivityContext() {
        Context result = context;
        if (result != null) {
            return result;
        }

        // The cast requires the host activity to be a BaseActivity; otherwise the first call
        // throws ClassCastException.
        result = (BaseActivity) getHostActivity();
        context = result;
        return result;
    }

    public final e0_2 getToolbarHolder() {
        e0_2 result = toolbarHolder;
        if (result != null) {
            return result;
        }

        result = SearchSource.createToolbarHolder(getHostActivity());
        toolbarHolder = result;
        return result;
    }

    public final SavedStateRegistry getNavigator() {
        RootSavedStateRegistry result = photoStorage;
        if (result != null) {
            return result;
        }

        // The registry is built once here; getPresenter and getPermissionHelper both obtain it
        // through this getter, so they share one instance.
        result = SearchSource.createSavedStateRegistry(getHostActivity());
        photoStorage = result;
        return result;
    }

    public final CameraPhotoDelegate getPresenter() {
        CameraPhotoDelegate result = presenter;
        if (result != null) {
            return result;
        }
        // Dependencies come from the other getters; getAttachmentSource already parses the gallery
        // params, so the getGalleryParams call that follows returns the cached copy.
        Context context = getActivityContext();
        SavedStateRegistry savedStateRegistry = getNavigator();

        PhotoView context2 = getAttachmentSource();
        PickerParams galleryParams = getGalleryParams();

        ResultTracker permissionRequestLogger = this.permissionRequestLogger;
        HostComponents hostActivity = getHostActivity();

        NullChecks.requireNonNull(permissionRequestLogger, "permissionRequestLogger");
        // The tracker tag is the screen name, or "PhotoPicker" when the intent gave none, followed
        // by "#attachFromCamera": a null name yields "PhotoPicker#attachFromCamera", and "Profile"
        // yields "Profile#attachFromCamera".
        String str = galleryParams.screenName;
        ServiceHolder resultTrackerBinder = new ServiceHolder(
                (str == null ? "PhotoPicker" : str).concat("#attachFromCamera"), hostActivity.getPermissionHelper(), permissionRequestLogger);

        SwitchHolder tmpFileProvider = this.tmpFileProvider;
        NullChecks.requireNonNull(tmpFileProvider, "tmpFileProvider");

        result = new CameraPhotoDelegate(
                savedStateRegistry, resultTrackerBinder, context2,
                tmpFileProvider, new ActivityHelper(context, '\0')
        );
        presenter = result;
        return result;
    }

    public final PhotoView getAttachmentSource() {
        PhotoView result = attachmentSource;
        if (result != null) {
            return result;
        }

        PickerParams galleryParams = getGalleryParams();

        // Both candidate callbacks are created and cached before the choice is made, although only
        // one of them is asked for a value.
        SheetSlideCallback permissionSettingsFactoryProvider = galleryUploadFactory;
        if (permissionSettingsFactoryProvider == null) {
            permissionSettingsFactoryProvider = new SheetSlideCallback(this, 4);
            galleryUploadFactory = permissionSettingsFactoryProvider;
        }

        SheetSlideCallback tmpFileProviderProvider = cameraSourceFactory;
        if (tmpFileProviderProvider == null) {
            tmpFileProviderProvider = new SheetSlideCallback(this, 5);
            cameraSourceFactory = tmpFileProviderProvider;
        }

        // allowCamera selects callback 4, otherwise callback 5; the value is cast to PhotoView, so
        // the chosen callback must return one. Because both the params and the result are cached,
        // the choice stays fixed for this component's lifetime.
        if (galleryParams.allowCamera) {
            result = (PhotoView) permissionSettingsFactoryProvider.get();
        } else {
            result = (PhotoView) tmpFileProviderProvider.get();
        }

        attachmentSource = result;
        return result;
    }

    public final PickerParams getGalleryParams() {
        PickerParams result = pickerParams;
        if (result != null) {
            return result;
        }

        // Every value comes from the launching intent's extras, and a missing extra falls back to
        // 0, false or null: a launch with no extras gives max selected 0, a 0 by 0 cache size,
        // every flag false and no screen name.
        Intent intent = ErrorTracker.intentOf(activityRef);
        state.ViewStateHolder galleryRoute = route;
        NullChecks.requireNonNull(galleryRoute, "inRoute");

        result = new PickerParams(
            intent.getIntExtra("gallery_max_selected", 0),
            new ImageSize(
                intent.getIntExtra("gallery_max_width_image_in_cache", 0),
                intent.getIntExtra("gallery_max_height_image_in_cache", 0),
                5
            ),
            intent.getBooleanExtra("gallery_allow_camera", false),
            intent.getBooleanExtra("gallery_new_flow", false),
            intent.getBooleanExtra("gallery_long_click_enabled", false),
            intent.getBooleanExtra("gallery_is_description_enabled", false),
            intent.getBooleanExtra("gallery_show_description_preview", false),
            intent.getStringExtra("gallery_screen_name")
        );
        pickerParams = result;
        return result;
    }

    public final AsyncTaskChain getGalleryPresenter() {
        AsyncTaskChain result = galleryPresenter;
        if (result != null) {
            return result;
        }

        // The interactor pairs the AppServices singleton with the activity's LifecycleRegistry,
        // which is looked up once and kept in viewModelStore.
        ServiceHolder galleryInteractor = this.galleryInteractor;
        if (galleryInteractor == null) {
            LifecycleRegistry viewModelStore = this.viewModelStore;
            if (viewModelStore == null) {
                viewModelStore = ErrorTracker.lifecycleOf(activityRef);
                this.viewModelStore = viewModelStore;
            }

            galleryInteractor = new ServiceHolder(
                    AppServices.getInstance(), viewModelStore
            );

            this.galleryInteractor = galleryInteractor;
        }

        PickerAdapter adapter = pickerAdapter;
        if (adapter == null) {
            // The adapter gets the activity context and the imageUploader listener passed to the
            // constructor.
            adapter = new PickerAdapter(getActivityContext(), imageUploader);
            pickerAdapter = adapter;
        }

        PickerParams galleryParams = getGalleryParams();
        Context context = getActivityContext();

        // The presenter takes the image-size limits parsed from the intent, plus a SwitchHolder
        // that pairs the host's image cache with a PurchaseHolder built from the context, the
        // value 20 and a localized string.
        result = new AsyncTaskChain(
                galleryInteractor,
                adapter,
                galleryParams.imageSize, new SwitchHolder(SearchSource.createImageCache(getHostActivity()),
                new PurchaseHolder(
                        context,
                        20,
                        context.getString(ru.mibevia.pdd.android.app.R.string.drom_image_picker_multiselectgallery_gallery_obozdi_chutok)
                )
        ));
        galleryPresenter = result;
        return result;
    }

    @Override
    public final View getView() {
        // Delegating to createRootView means the ScreenView is always handed the single cached
        // view.
        return createRootView();
    }

    /**
     * The layout is inflated only once, and later calls through getView return the same view.
     * That view can therefore be attached to only one parent.
     */
    public final View createRootView() {
        View result = rootView;
        if (result != null) {
            return result;
        }

        result = LayoutInflater2.from(ErrorTracker.inflaterOf(activityRef), null)
                .inflate(ru.mibevia.pdd.android.app.R.layout.drom_image_picker_activity_gallery);
        rootView = result;
        return result;
    }

    public final SavedImagesHolder getPermissionHelper() {
        // Wraps the registry from getNavigator, so calling this first also creates the registry
        // that getPresenter later reuses.
        SavedImagesHolder result = activityLifecycleHelper;
        if (result != null) {
            return result;
        }

        result = new SavedImagesHolder(getNavigator());
        activityLifecycleHelper = result;
        return result;
    }
}
