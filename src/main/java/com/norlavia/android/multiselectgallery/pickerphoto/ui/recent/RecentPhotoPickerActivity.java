/*
 * Builds the recent-photo picker screen in onCreate. It inflates the layout, reads the gallery
 * options from the launching intent, and wires a graph of collaborators that share one
 * SavedImagesHolder, one TypedDelegate and one ImageDescriptionsStorage, all three built on the
 * activity's saved-state registry. The selection limit from the intent caps the SelectedImages
 * list and drives the multiselect button presenter, and the grid column count follows the display
 * width. The gallery dialog presenter and a RecentPhotoPickerScreen receive the finished graph, so
 * each object is built only after everything it takes as an argument.
 */
package com.norlavia.android.multiselectgallery.pickerphoto.ui.recent;

import chain.AsyncTaskChain;
import cache.ImageSize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.e0_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import actions.PhotoActions;
import activitycallbacks.ActivityRangeCallback;
import app.activity.ActivityHelper;
import app.analytics5.AnalyticsContainer;
import description.ImageDescriptionsStorage;
import f6.BackDispatcher;
import app.base.BaseActivity;
import callbacks.CallbackRegistry;
import callbacks.RangeCallback;
import photo.CameraPhotoDelegate;
import photo.PhotoView;
import app.interop.HttpClient;
import app.referrer.AppController;
import app.core2.TypedDelegate;
import app.core2.TypedWrapper;
import app.di5.AppModule;
import dialogs.GalleryDialogs;
import dashboard.items.ComponentFactory;
import imagepicker2.ImagePickerPresenter;
import handlers.SelectionHandler;
import app.support.ServiceHolder;
import links.LinkHolder;
import app.sync3.PurchaseHolder;
import navigation.Navigator;
import app.sync.LearningToolbarWidget;
import pager.PagerHolder;
import app.permission.PermissionSetProvider;
import preview.PreviewOptions;
import media.MediaQuery;
import recentscreen.ActionAdapter;
import recentscreen.IndexedCallback;
import app.photopicker2.RecentPhotoPickerScreen;
import records.QuestionOrderRecord;
import recycler.RecyclerConfig;
import routing.ActivityRouter;
import savedstate2.RootSavedStateRegistry;
import app.photos.SavedImagesHolder;
import app.photos.SelectedImages;
import app.photopicker.SelectionCountSource;
import app.photopicker.UploadAction;
import app.dispatch2.SwitchHolder;
import text.Strings;
import com.norlavia.android.alrevio.toast.Toaster;
import calribex.presenter.WindowHelper;

import com.google.android.gms.internal.measurement.f3_2;


import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;

import xq.j;

public final class RecentPhotoPickerActivity extends BaseActivity {
    /**
     * Default for the integer extras below: a missing gallery_max_selected reads as 0, and missing
     * cache sizes give a 0 by 0 ImageSize.
     */
    public static final int INITIAL_VALUE = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ru.mibevia.pdd.android.app.R.layout.drom_image_picker_recent_photo_picker_activity);

        // Authority is the package name plus ".provider", so a package com.example.app gives
        // com.example.app.provider; only the second SwitchHolder receives it.
        String providerAuthority = Strings.concat(getPackageName(), ".provider");

        SwitchHolder switchHolder = new SwitchHolder((Context) this, (String) null);
        // Wraps the plain SwitchHolder; this provider-aware instance is the one handed to
        // PhotoActions and to the camera delegate.
        SwitchHolder switchHolderWithProvider = new SwitchHolder(this, providerAuthority, switchHolder);

        CallbackRegistry registry = new CallbackRegistry(this);
        AnalyticsContainer analyticsContainer = new AnalyticsContainer();

        RangeCallback[] rangeCallbacks = {new ActivityRangeCallback(this)};
        // The registry starts with a single ActivityRangeCallback; the same registry later goes to
        // the SelectionHandler and to the screen.
        registry.callbacks.addAll(Arrays.asList(rangeCallbacks));

        Toolbar toolbar = (Toolbar) findViewById(ru.mibevia.pdd.android.app.R.id.toolbar);
        // Installs the toolbar as the support action bar.
        setSupportActionBar(toolbar);
        getSupportActionBar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        View recyclerView = findViewById(ru.mibevia.pdd.android.app.R.id.recycler_view);
        j.d(recyclerView, "findViewById(...)");
        // The cast assumes the layout holds a RecyclerView under this id; any other view type
        // throws ClassCastException here.
        RecyclerView recyclerView2 = (RecyclerView) recyclerView;

        Intent intent = getIntent();
        j.d(intent, "getIntent(...)");
        // Selection limit: it caps SelectedImages, goes to the multiselect button presenter, and
        // sets the dialog's flag galleryMaxSelected > 1, which is false for a limit of 1 or the
        // default 0.
        int galleryMaxSelected = intent.getIntExtra("gallery_max_selected", INITIAL_VALUE);
        int galleryMaxWidthImageInCache = intent.getIntExtra("gallery_max_width_image_in_cache", INITIAL_VALUE);
        int galleryMaxHeightImageInCache = intent.getIntExtra("gallery_max_height_image_in_cache", INITIAL_VALUE);
        // The cache size is read from two extras and reaches only the second task chain.
        ImageSize imageSize = new ImageSize(galleryMaxWidthImageInCache, galleryMaxHeightImageInCache, 5);
        intent.getBooleanExtra("gallery_allow_camera", false);
        // galleryNewFlow goes to both the dialog presenter and the screen; the description flag
        // goes only to the dialog, and the long-click flag only to the screen.
        boolean galleryNewFlow = intent.getBooleanExtra("gallery_new_flow", false);
        boolean galleryDescriptionEnabled = intent.getBooleanExtra("gallery_is_description_enabled", false);
        boolean galleryShowDescriptionPreview = intent.getBooleanExtra("gallery_show_description_preview", false);
        boolean galleryLongClickEnabled = intent.getBooleanExtra("gallery_long_click_enabled", false);
        intent.getStringExtra("gallery_screen_name");
        Object savedImagesCompanion = SavedImagesHolder.Companion;
        RootSavedStateRegistry savedStateRegistry2 = stateRegistry();
        j.d(savedStateRegistry2, "stateRegistry(...)");
        // Shared by HttpClient, both SelectionCountSources, UploadAction, PhotoActions, the
        // SelectionHandler and the screen, so every one of them works on this single instance
        // built on the saved-state registry.
        SavedImagesHolder savedImagesHolder1 = new SavedImagesHolder(savedStateRegistry2);
        RootSavedStateRegistry savedStateRegistry4 = stateRegistry();
        TypedDelegate typedDelegate = new TypedDelegate(savedStateRegistry4);
        RootSavedStateRegistry savedStateRegistry5 = stateRegistry();
        // Like typedDelegate, it is built on the saved-state registry and passed to
        // serviceHolder2, the dialog presenter and the screen.
        ImageDescriptionsStorage appStateModule = new ImageDescriptionsStorage(savedStateRegistry5);
        ServiceHolder serviceHolder = new ServiceHolder(app.tasks.AppServices.getInstance(), this.d);
        ComponentFactory componentFactory = new ComponentFactory(12);
        Navigator navigator = new Navigator(this, componentFactory);
        BackDispatcher backDispatcher = getBackDispatcher();
        String string = getString(ru.mibevia.pdd.android.app.R.string.drom_image_picker_multiselectgallery_gallery_obozdi_chutok);
        PurchaseHolder activityRequestFactory = new PurchaseHolder(this, 20, string);
        // This local SwitchHolder pairs the back dispatcher with the PurchaseHolder and reaches
        // only the second task chain.
        SwitchHolder countingActivityRequestFactory = new SwitchHolder(backDispatcher, activityRequestFactory);
        ActivityRouter activityRouter = activityRouter();
        j.d(activityRouter, "activityRouter(...)");
        // This calls the base-class method, not the local SwitchHolder of the same name; its
        // result feeds the first task chain.
        e0_2 menuHost2 = countingActivityRequestFactory();
        j.d(menuHost2, "countingActivityRequestFactory(...)");
        QuestionOrderRecord questionOrderRecord = new QuestionOrderRecord();
        AsyncTaskChain asyncTaskChain = new AsyncTaskChain(this, activityRouter, menuHost2, questionOrderRecord);
        // The second chain groups the service holder, navigator, cache size and back-aware request
        // factory; UploadAction, the SelectionHandler and the screen all take it.
        AsyncTaskChain asyncTaskChain2 = new AsyncTaskChain(serviceHolder, navigator, imageSize, countingActivityRequestFactory);
        RootSavedStateRegistry savedStateRegistry6 = stateRegistry();
        // Bundles the shared TypedDelegate and description storage with the registry;
        // PhotoActions, the dialog presenter, the toolbar widget and the screen all receive it.
        ServiceHolder serviceHolder2 = new ServiceHolder(typedDelegate, appStateModule, savedStateRegistry6);
        WindowHelper windowHelper = getWindowHelper();
        j.d(windowHelper, "windowConfig(...)");
        Object gridLayoutManagerCompanion = GridLayoutManager.DEFAULT_SPAN_COUNT;
        recyclerView2.getContext();
        Resources resources = recyclerView2.getResources();
        j.d(resources, "getResources(...)");
        Point point = windowHelper.displaySize();
        int columnWidth = ss.a_2.n(resources, 160.0f);
        // Column count is the display width divided by the column width, truncated, with a floor
        // of 2; e.g. 1080 px / 400 px = 2 columns, 1080 / 300 = 3, and a 600 px width gives 1,
        // which is raised to 2.
        int spanCount = Math.max(2, point.x / columnWidth);
        GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
        RecyclerConfig spacingItemDecoration = new RecyclerConfig(recyclerView2, layoutManager, 28);
        Toaster toaster = toaster();
        j.d(toaster, "toaster(...)");
        // Wraps the shared holder and toaster in a list capped at galleryMaxSelected; the dialog
        // presenter and the screen both take this instance.
        SelectedImages selectedImages = new HttpClient(savedImagesHolder1, toaster).limitTo(galleryMaxSelected);
        ViewGroup uploadButton = findViewById(ru.mibevia.pdd.android.app.R.id.upload_button);
        TextView loadText = findViewById(ru.mibevia.pdd.android.app.R.id.load_text);
        TextView selectedCountText = findViewById(ru.mibevia.pdd.android.app.R.id.selected_count);
        // Groups the upload button, load text and selected-count views; they must exist in the
        // layout with these types for the implicit casts to hold.
        ServiceHolder serviceHolder3 = new ServiceHolder(uploadButton, loadText, selectedCountText, 9);
        SelectionCountSource selectionCountSource = new SelectionCountSource(savedImagesHolder1, 2);
        UploadAction uploadAction = new UploadAction(asyncTaskChain2, savedImagesHolder1, 1);
        // The multiselect button presenter gets those views, the limit, the shared analytics
        // container, a count source (mode 2) and the upload action, and is shared by the dialog
        // and the screen.
        AppController multiselectButtonPresenter = new AppController(serviceHolder3, galleryMaxSelected, analyticsContainer, selectionCountSource, uploadAction);
        ComponentFactory componentFactory2 = new ComponentFactory(13);
        PhotoActions photoActions = new PhotoActions(this, typedDelegate, serviceHolder2, savedImagesHolder1, switchHolderWithProvider, analyticsContainer, componentFactory2);

        // The result caller is requested under the key "multiselect_gallery_dialog"; the
        // SelectionHandler given here shares the registry, the second task chain and the shared
        // holder with the rest of the screen.
        ImagePickerPresenter imagePickerPresenter = GalleryDialogs.create(this, getResultCaller("multiselect_gallery_dialog"), getBackDispatcher(), serviceHolder2, selectedImages, new SelectionHandler(registry, asyncTaskChain2, savedImagesHolder1, 11), new ActionAdapter(photoActions, 0), galleryNewFlow, galleryMaxSelected > 1, true, appStateModule, analyticsContainer, multiselectButtonPresenter, galleryDescriptionEnabled);
        PhotoView photoView;
        // The photo view depends on gallery_show_description_preview: when true, an f3_2 built
        // with fresh PreviewOptions; when false, a TypedWrapper. Both take the base-class request
        // factory, and the result goes to the camera delegate and to the screen.
        if (galleryShowDescriptionPreview) {
            Object descriptionPreviewCompanion = f3_2.c;
            PreviewOptions previewOptions = new PreviewOptions();
            e0_2 requestFactory = countingActivityRequestFactory();
            f3_2 descriptionPreview = new f3_2(this, previewOptions, requestFactory);
            photoView = descriptionPreview;
        } else if (galleryShowDescriptionPreview) {
            throw new NoWhenBranchMatchedException();
        } else {
            e0_2 requestFactory = countingActivityRequestFactory();
            PhotoView typedWrapper = new TypedWrapper(requestFactory);
            photoView = typedWrapper;
        }
        e0_2 requestFactory2 = countingActivityRequestFactory();
        j.d(requestFactory2, "countingActivityRequestFactory(...)");
        LinkHolder linkHolder = new LinkHolder();
        AsyncTaskChain asyncTaskChain3 = new AsyncTaskChain(this, requestFactory2, linkHolder);
        Object cameraPhotoDelegateCompanion = CameraPhotoDelegate.Companion;
        RootSavedStateRegistry savedStateRegistry7 = stateRegistry();
        j.d(savedStateRegistry7, "stateRegistry(...)");
        PermissionSetProvider permissionRequestFactory2 = permissionRequestFactory();
        j.d(permissionRequestFactory2, "permissionRequestFactory(...)");
        ActivityHelper activityResultLauncherFactory2 = new ActivityHelper(this, '\0');
        // Receives the provider-aware SwitchHolder, so the camera delegate and PhotoActions both
        // use the package's ".provider" authority.
        CameraPhotoDelegate cameraPhotoDelegate = new CameraPhotoDelegate(savedStateRegistry7, permissionRequestFactory2, photoView, switchHolderWithProvider, activityResultLauncherFactory2);
        WindowHelper windowHelperInstance = getWindowHelper();
        j.d(windowHelperInstance, "windowConfig(...)");
        PagerHolder photoScrollAdapter = new PagerHolder();
        recyclerView2.getContext();
        Resources resources2 = recyclerView2.getResources();
        j.d(resources2, "getResources(...)");
        Point point2 = windowHelperInstance.displaySize();
        int columnWidth2 = ss.a_2.n(resources2, 160.0f);
        // Same formula as above: at least 2 columns, from the display width at this moment.
        int spanCount2 = Math.max(2, point2.x / columnWidth2);
        GridLayoutManager layoutManager2 = new GridLayoutManager(this, spanCount2);
        photoScrollAdapter.recyclerConfig = new RecyclerConfig(recyclerView2, layoutManager2, 28);
        // The sheet's list helper: the screen queues its rebuilds (task.ActionsSheetTask) here.
        photoScrollAdapter.queue = new app.queue.ConnectivityChecker(recyclerView2, null, 30);
        photoScrollAdapter.firstCallback = new IndexedCallback(1);
        photoScrollAdapter.secondCallback = new IndexedCallback(0);
        MediaQuery photoQuery = new MediaQuery();
        photoQuery.context = this;
        // Requests only the row id, file path and date-taken columns of each MediaStore row; the
        // query object is passed to the screen.
        photoQuery.projection = new String[]{"_id", "_data", "datetaken"};
        Toaster toaster2 = toaster();
        LearningToolbarWidget multiselectButtonPresenterObserver2 = new LearningToolbarWidget(imagePickerPresenter, serviceHolder2, toaster2, 9, false);
        Resources resources3 = getResources();
        j.d(resources3, "getResources(...)");
        Toaster toaster3 = toaster();
        j.d(toaster3, "toaster(...)");
        // A second count source over the same holder (mode 3), passed to the screen, while the
        // mode 2 source feeds the button presenter.
        SelectionCountSource selectionCountSource2 = new SelectionCountSource(savedImagesHolder1, 3);
        // The screen is never stored, because it binds to the activity passed in as lifecycle and
        // host, so constructing it is enough.
        // The screen gets the gallery dialog presenter (it sets its sheet callbacks); photoActions went to
        // that presenter's action adapter above.
        new RecentPhotoPickerScreen(this.d, this, this, registry, photoScrollAdapter, photoQuery, multiselectButtonPresenterObserver2, serviceHolder2, cameraPhotoDelegate, resources3, multiselectButtonPresenter, selectedImages, galleryNewFlow, galleryLongClickEnabled, galleryShowDescriptionPreview, imagePickerPresenter, selectionCountSource2, savedImagesHolder1, typedDelegate, appStateModule, asyncTaskChain, asyncTaskChain2, asyncTaskChain3, photoView, toaster3);
    }
}
