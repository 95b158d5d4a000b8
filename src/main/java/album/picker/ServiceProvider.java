/*
 * Hands out the album picker's objects through javax.inject.Provider: each instance is bound to
 * one index, and get() switches on that index to return an object built from the
 * AlbumPickerComponent. Every branch except index 3 first checks a component field and builds the
 * object only while that field is null. It then stores the object there, so later calls from this
 * provider or any other provider on the same component get the same instance. Index 4 builds the
 * image picker presenter. On the way it fills the listener and repository fields, which indexes 0
 * and 2 also fill, plus its own factory and permissionRequestFactory fields.
 */
package album.picker;


import analytics.AnalyticsSource;
import f6.AnalyticsTracker;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.e0_2;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics5.Analytic;
import app.base.BaseActivity;
import app.base.HostComponents;
import app.core2.TypedDelegate;
import app.core2.TypedWrapper;
import app.di15.PermissionChecker;
import app.di5.AppModule;
import app.interop.HttpClient;
import app.menu.ImageChooser;
import app.dorneno.ActionDispatcher;
import app.permission.PermissionSetProvider;
import app.photopicker.SafeAction;
import app.photopicker2.RecentPhotoCallbacks;
import app.photos.SavedImagesHolder;
import app.photos.SelectedImages;
import app.referrer.AppController;
import app.result.di.ImageAttachmentAdapter;
import app.screens.TaskDispatcher;
import app.support.ServiceHolder;
import app.tasks.AppServices;

import chain.AsyncTaskChain;

import clicks.ClickDebouncer;

import com.google.android.gms.internal.measurement.f3_2;

import imagepicker2.ImagePickerPresenter;

import javax.inject.Provider;

import injection2.ErrorListener;

import input.InputData;

import app.delegates2.ScopeRegistry;

import navigation.NavigationController;

import calribex.presenter.CalriBexPresenter;

import photo.CameraPhotoDelegate;
import photo.PhotoView;

import lottie.cache.ContextHelper;

import results.ResultHolder;

import ru.mibevia.pdd.android.app.R;

import search.SearchSource;

import selection.SelectionProvider;

import app.sync.DelegatingAdapter;
import app.sync.LearningToolbarWidget;

import tracking.ErrorTracker;

import ui.gallery.PickerCallbacks;

import savedstate2.SavedStateRegistry;
import savedstate2.SavedStateRegistryImpl;

import xq.j;

public final class ServiceProvider implements Provider {
    /**
     * Picks the branch of get(): 0 the ImageChooser, 1 the toolbar LearningToolbarWidget, 2 the
     * NavigationController, 3 the input data, 4 the image picker presenter, 5 an f3_2. Any other
     * value, negatives included, gives a TypedWrapper.
     */
    public final int index;
    /**
     * Owner of the cached instances; every provider built on the same component reads and writes
     * these fields.
     */
    public final AlbumPickerComponent component;

    /**
     * Stores both values without checks; the index is read only by get().
     */
    public ServiceProvider(AlbumPickerComponent albumPickerComponent, int i10) {
        this.index = i10;
        this.component = albumPickerComponent;
    }

    @Override
    public final Object get() {
        // These locals are assigned and read only by case 0.
        ContextHelper contextHelper;
        BaseActivity activity;
        InputData inputData;
        DelegatingAdapter delegatingAdapter;
        SelectedImages selectedImages;
        CameraPhotoDelegate cameraPhotoDelegate;
        ScopeRegistry scopeRegistry;
        switch (this.index) {
            // Returns the cached chooser. On first use it builds one from the activity's menu
            // host, the shared listener, the file selector, the image loader and the preferences.
            case 0:
                AlbumPickerComponent albumPickerComponent = this.component;
                ImageChooser imageChooser = albumPickerComponent.navigator;
                if (imageChooser == null) {
                    contextHelper = albumPickerComponent.getPreferences();
                    activity = albumPickerComponent.activity;
                    inputData = albumPickerComponent.getInputData();
                    delegatingAdapter = albumPickerComponent.listener;
                    // The listener is shared with case 4: whichever of the two runs first creates
                    // the DelegatingAdapter from the toolbar helper, and the other reuses that
                    // same instance.
                    if (delegatingAdapter == null) {
                        e0_2 adapterHelper = albumPickerComponent.getToolbarHelper();
                        DelegatingAdapter delegatingAdapter2 = new DelegatingAdapter(adapterHelper);
                        delegatingAdapter = delegatingAdapter2;
                        // Stored on the component at once, so a later index-4 call finds it
                        // instead of building a second adapter.
                        albumPickerComponent.listener = delegatingAdapter2;
                    }
                    DelegatingAdapter delegatingAdapter3 = delegatingAdapter;
                    selectedImages = albumPickerComponent.getImageLoader();
                    cameraPhotoDelegate = albumPickerComponent.getFileSelector();
                    j.e(inputData, "inputData");
                    // The component's activity must already be set here, because the chooser
                    // attaches to its options-menu host.
                    scopeRegistry = activity.obtainMenuHelper();
                    j.d(scopeRegistry, "optionsMenuHost(...)");
                    // The maximum selection and the camera flag pass straight to the chooser.
                    ImageChooser imageChooser2 = new ImageChooser(scopeRegistry, new TaskDispatcher(25, delegatingAdapter3), new SafeAction(cameraPhotoDelegate, 1), new TaskDispatcher(26, selectedImages), inputData.maxSelected, inputData.allowCamera, contextHelper);
                    // After caching, later index-0 calls skip the build, and the max-selection and
                    // camera settings stay as read from the input data at the first build.
                    albumPickerComponent.navigator = imageChooser2;
                    imageChooser = imageChooser2;
                }
                return imageChooser;
            // Builds the toolbar widget once and caches it in the component's eventBus field.
            case 1:
                AlbumPickerComponent albumPickerComponent2 = this.component;
                LearningToolbarWidget learningToolbarWidget = albumPickerComponent2.eventBus;
                if (learningToolbarWidget == null) {
                    View toolbarRoot = albumPickerComponent2.getRootView();
                    // A view with id toolbar in the root view that is not a Toolbar makes this
                    // cast throw.
                    LearningToolbarWidget learningToolbarWidget2 = new LearningToolbarWidget((Toolbar) toolbarRoot.findViewById(R.id.toolbar), albumPickerComponent2.activity);
                    learningToolbarWidget = learningToolbarWidget2;
                    albumPickerComponent2.eventBus = learningToolbarWidget2;
                }
                return learningToolbarWidget;
            // Creates the NavigationController from the app dependencies once. Case 4 reads and
            // fills the same repository field, so both indexes return one shared controller.
            case 2:
                AlbumPickerComponent albumPickerComponent3 = this.component;
                NavigationController navigationControllerCreate = albumPickerComponent3.repository;
                if (navigationControllerCreate == null) {
                    navigationControllerCreate = SearchSource.create(albumPickerComponent3.getAppDependencies());
                    albumPickerComponent3.repository = navigationControllerCreate;
                }
                return navigationControllerCreate;
            case 3:
                // Not cached here; every index-3 call goes back to getInputData.
                return this.component.getInputData();
            // Builds the image picker presenter once and caches it in dataSource. Later index-4
            // calls return that instance without rebuilding any of the dependencies below.
            case 4:
                AlbumPickerComponent albumPickerComponent4 = this.component;
                BaseActivity baseActivity = albumPickerComponent4.activity;
                Analytic analytic = albumPickerComponent4.analytics;
                // The cached type is app.imagepicker.ImagePickerPresenter, a different class from
                // the imported imagepicker2.ImagePickerPresenter that getSessionManager returns.
                app.imagepicker.ImagePickerPresenter imagePickerCreate = albumPickerComponent4.dataSource;
                if (imagePickerCreate == null) {
                    Context context = albumPickerComponent4.getContext();
                    ContextHelper preferences = albumPickerComponent4.getPreferences();
                    // The presenter is tied to the activity's lifecycle, which comes from
                    // ErrorTracker.lifecycleOf.
                    LifecycleRegistry lifecycleOf = ErrorTracker.lifecycleOf(baseActivity);
                    album.AlbumInputData inputData3 = albumPickerComponent4.getInputData();
                    SavedStateRegistry settings = albumPickerComponent4.getSettings();
                    AppServices uploadController = albumPickerComponent4.getUploadController();
                    // The same lazy fill as case 2, so the presenter and an index-2 caller share
                    // one controller.
                    NavigationController navigationControllerCreate2 = albumPickerComponent4.repository;
                    if (navigationControllerCreate2 == null) {
                        navigationControllerCreate2 = SearchSource.create(albumPickerComponent4.getAppDependencies());
                        albumPickerComponent4.repository = navigationControllerCreate2;
                    }
                    // The same lazy fill as case 0, so the chooser and the presenter share one
                    // DelegatingAdapter.
                    DelegatingAdapter delegatingAdapter4 = albumPickerComponent4.listener;
                    if (delegatingAdapter4 == null) {
                        e0_2 adapterHelper2 = albumPickerComponent4.getToolbarHelper();
                        DelegatingAdapter delegatingAdapter5 = new DelegatingAdapter(adapterHelper2);
                        delegatingAdapter4 = delegatingAdapter5;
                        albumPickerComponent4.listener = delegatingAdapter5;
                    }
                    PhotoView mediaSource = albumPickerComponent4.getMediaSource();
                    Context context2 = albumPickerComponent4.getContext();
                    e0_2 toolbarHelper = albumPickerComponent4.getToolbarHelper();
                    // Each build gets its own ResultHolder inside a new AsyncTaskChain; neither is
                    // stored on the component.
                    ResultHolder resultHolder = new ResultHolder();
                    AsyncTaskChain asyncTaskChain = new AsyncTaskChain(context2, toolbarHelper, resultHolder);
                    ContextHelper preferences2 = albumPickerComponent4.getPreferences();
                    ServiceHolder presenter = albumPickerComponent4.getPresenter();
                    AppServices uploadController2 = albumPickerComponent4.getUploadController();
                    ServiceHolder presenter2 = albumPickerComponent4.getPresenter();
                    InputData inputData4 = albumPickerComponent4.getInputData();
                    AnalyticsSource analyticsSource = SearchSource.analytics(albumPickerComponent4.getAppDependencies());
                    TypedDelegate delegate = SearchSource.delegate(albumPickerComponent4.getAppDependencies());
                    PermissionChecker permissionChecker = albumPickerComponent4.getPermissionChecker();
                    ImagePickerPresenter imagePickerPresenterCreate = albumPickerComponent4.getSessionManager();
                    AppController appController = albumPickerComponent4.getImagePickerPresenter();
                    InputData inputData5 = albumPickerComponent4.getInputData();
                    // The factory HttpClient is built at most once per component, and only this
                    // branch fills the field.
                    HttpClient httpClient = albumPickerComponent4.factory;
                    if (httpClient == null) {
                        SavedImagesHolder albumLoader = albumPickerComponent4.getAlbumLoader();
                        // The limit toast goes through an alrevio Toaster over the host (what
                        // HttpClient.limitTo hands to LimitedSelection).
                        com.norlavia.android.alrevio.toast.Toaster toaster3 = new com.norlavia.android.alrevio.toast.Toaster(albumPickerComponent4.getContext());
                        HttpClient httpClient2 = new HttpClient(albumLoader, toaster3);
                        httpClient = httpClient2;
                        albumPickerComponent4.factory = httpClient2;
                    }
                    HttpClient httpClient3 = httpClient;
                    j.e(inputData5, "inputData");
                    j.e(analytic, "analytics");
                    // Caps the selection at the input's maxSelected and registers an analytics
                    // ActionDispatcher on it before the callbacks are built.
                    SelectedImages selectedImagesCreate = httpClient3.limitTo(inputData5.maxSelected);
                    selectedImagesCreate.addListener(new ActionDispatcher(14, analytic));
                    j.e(inputData4, "inputData");
                    // delegate.target must be a HostComponents or the cast throws; the result
                    // caller is looked up under the key multiselect_gallery_dialog.
                    SavedStateRegistryImpl resultCaller = ((HostComponents) delegate.target).getResultCaller("multiselect_gallery_dialog");
                    // The multi-select flag is maxSelected > 1: a maximum of 1 passes false and a
                    // maximum of 5 passes true. newFlow and showDescription come from the same
                    // input data.
                    PickerCallbacks pickerCallbacksCreate = ClickDebouncer.create(baseActivity, resultCaller, analyticsSource, presenter2, selectedImagesCreate, new io.sentry.instrumentation.file.d_2(analytic, 18, uploadController2), new RecentPhotoCallbacks(imagePickerPresenterCreate, 1), inputData4.newFlow, inputData4.maxSelected > 1, true, permissionChecker, analytic, appController, inputData4.showDescription);
                    LearningToolbarWidget learningToolbarWidget3 = new LearningToolbarWidget(pickerCallbacksCreate, presenter, preferences2, 9, false);
                    View rootView = albumPickerComponent4.getRootView();
                    Context context3 = albumPickerComponent4.getContext();
                    calribex.presenter.WindowHelper calriBexPresenterPresenterOf = SearchSource.presenterOf(albumPickerComponent4.getAppDependencies());
                    // Looks up recycler_view in the same root view that case 1 searches for the
                    // toolbar; it must be a RecyclerView for the cast below.
                    View viewFindViewById = rootView.findViewById(R.id.recycler_view);
                    j.d(viewFindViewById, "findViewById(...)");
                    // A separate HttpClient that is not cached, built around the recycler view; it
                    // is not the factory instance above.
                    HttpClient httpClient4 = new HttpClient(context3, calriBexPresenterPresenterOf, (RecyclerView) viewFindViewById);
                    ServiceHolder presenter3 = albumPickerComponent4.getPresenter();
                    TypedDelegate storage = albumPickerComponent4.getStorage();
                    SavedImagesHolder albumLoader2 = albumPickerComponent4.getAlbumLoader();
                    ImagePickerPresenter imagePickerPresenterCreate2 = albumPickerComponent4.getSessionManager();
                    // getAppDependencies must return a BaseActivity, both for this cast and for
                    // the one in the permission step below.
                    AnalyticsTracker analyticsTrackerCreate = ((BaseActivity) albumPickerComponent4.getAppDependencies()).getBackController();
                    AppController appController2 = albumPickerComponent4.getImagePickerPresenter();
                    SelectedImages selectedImagesCreate2 = albumPickerComponent4.getImageLoader();
                    CameraPhotoDelegate fileSelector = albumPickerComponent4.getFileSelector();
                    description.ImageDescriptionsStorage permissionChecker2 = albumPickerComponent4.getPermissionChecker();
                    // Filled only in this branch, from the app dependencies' permission helper,
                    // and cached on the component.
                    PermissionSetProvider permissionSetProviderCreate = albumPickerComponent4.permissionRequestFactory;
                    if (permissionSetProviderCreate == null) {
                        permissionSetProviderCreate = ((BaseActivity) albumPickerComponent4.getAppDependencies()).getPermissionHelper();
                        j.d(permissionSetProviderCreate, "permissionRequestFactory(...)");
                        albumPickerComponent4.permissionRequestFactory = permissionSetProviderCreate;
                    }
                    PermissionSetProvider permissionSetProvider = permissionSetProviderCreate;
                    // exceptionListener is used as it stands, with no lazy creation.
                    ErrorListener errorListener = albumPickerComponent4.exceptionListener;
                    j.e(inputData3, "inputData");
                    j.e(errorListener, "exceptionListener");
                    String str = inputData3.albumId;
                    SelectionProvider selectionProvider = new SelectionProvider(2, storage);
                    ImageAttachmentAdapter imageAttachmentAdapter = new ImageAttachmentAdapter();
                    // The adapter is filled field by field after construction. Context, bucket id,
                    // provider and projection are all set before the presenter receives it.
                    imageAttachmentAdapter.context = context;
                    imageAttachmentAdapter.bucketId = str;
                    imageAttachmentAdapter.provider = selectionProvider;
                    // Media columns queried for the album, filtered by the bucket id from the
                    // input's album id.
                    imageAttachmentAdapter.projection = new String[]{"bucket_id", "bucket_display_name", "datetaken", "_id", "_data"};
                    LifecycleRegistry lifecycle = lifecycleOf;
                    album.AlbumInputData inputData6 = inputData3;
                    // Passes 24 collaborators by position. Only this presenter gets the
                    // recycler-bound HttpClient, the callback-wrapping toolbar widget and the
                    // attachment adapter built above.
                    app.imagepicker.ImagePickerPresenter imagePicker = new app.imagepicker.ImagePickerPresenter(lifecycle, settings, permissionSetProvider, inputData6, httpClient4, learningToolbarWidget3, preferences, uploadController, navigationControllerCreate2, delegatingAdapter4, mediaSource, asyncTaskChain, storage, presenter3, albumLoader2, analyticsTrackerCreate, imagePickerPresenterCreate2, appController2, selectedImagesCreate2, fileSelector, imageAttachmentAdapter, permissionChecker2, analytic, errorListener);
                    // Cached before returning, so the next index-4 call skips this whole build.
                    albumPickerComponent4.dataSource = imagePicker;
                    imagePickerCreate = imagePicker;
                }
                return imagePickerCreate;
            // On first use, builds an f3_2 from the context, a new AppModule and the toolbar
            // helper, and caches it in measurement.
            case 5:
                AlbumPickerComponent albumPickerComponent5 = this.component;
                f3_2 eventLogger = albumPickerComponent5.measurement;
                if (eventLogger == null) {
                    Context context4 = albumPickerComponent5.getContext();
                    AppModule appModule = new AppModule();
                    e0_2 loggerHelper = albumPickerComponent5.getToolbarHelper();
                    f3_2 eventLogger2 = new f3_2(context4, appModule, loggerHelper);
                    eventLogger = eventLogger2;
                    albumPickerComponent5.measurement = eventLogger2;
                }
                return eventLogger;
            // Reached for every index other than 0 to 5; wraps the toolbar helper in a
            // TypedWrapper that is cached in client.
            default:
                AlbumPickerComponent albumPickerComponent6 = this.component;
                TypedWrapper typedWrapper = albumPickerComponent6.client;
                if (typedWrapper == null) {
                    e0_2 wrapperHelper = albumPickerComponent6.getToolbarHelper();
                    TypedWrapper typedWrapper2 = new TypedWrapper(wrapperHelper);
                    typedWrapper = typedWrapper2;
                    albumPickerComponent6.client = typedWrapper2;
                }
                return typedWrapper;
        }
    }
}
