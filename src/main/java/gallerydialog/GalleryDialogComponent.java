/*
 * Lazily builds and caches the objects a gallery dialog screen needs, using the activity component
 * it is given as its environment. Each getter checks its backing field, builds the object on the
 * first call and stores it, so later calls get the same instance. getComponentProvider wraps three
 * GalleryDialogProvider instances of kinds 0, 1 and 2 in a SheetSlideCallback. Those providers
 * resolve their values through this component, filling its public navigationController, dialog,
 * tmpImagesProvider, savedStateRegistry and hintsHolder fields. getView and the dialog share the
 * one image view created by getImageView.
 */
package gallerydialog;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.appcompat.widget.e0_2;

import activity.ActivityComponent;
import app.analytics5.Analytic;
import app.base.BaseActivity;
import base.Environment;
import com.norlavia.android.multiselectgallery.ui.FitImageSizeDraweeView;
import component.ComponentProvider;
import cookies.CookieStore;
import app.dispatch2.SwitchHolder;
import injection2.ErrorListener;
import app.activity.IntentExtras;
import app.model.FileRef;
import app.holder.ComponentHolder;
import io.sentry.hints.i;
import search.SearchSource;
import navigation.NavigationController;
import calribex.SheetSlideCallback;
import routes.GalleryRoute;
import runtime.Intrinsics;
import savedstate2.RootSavedStateRegistry;
import screen.ScreenView;
import tmp.TmpImagesProvider;
import tracking.ErrorTracker;
import app.queue.ConnectivityChecker;

public final class GalleryDialogComponent implements ScreenView {
    /**
     * Cache read by getEnvironment; it holds the module once getEnvironment has run, unless
     * someone sets it first.
     */
    public ActivityComponent appEnvironment;

    public final ActivityComponent module;
    public final Analytic analytics;
    public final SwitchHolder fileProvider;
    public final GalleryRoute routeProvider;
    public final ErrorListener exceptionListener;

    public GalleryDialogComponent(ActivityComponent activityComponent, Analytic analytic, SwitchHolder switchHolder, GalleryRoute galleryRoute, ErrorListener errorListener) {
        module = activityComponent;
        analytics = analytic;
        fileProvider = switchHolder;
        routeProvider = galleryRoute;
        exceptionListener = errorListener;
    }

    public NavigationController navigationController;

    /**
     * Returns appEnvironment when set; otherwise stores module there and returns it, so callers
     * normally get module itself.
     */
    public final Environment getEnvironment() {
        ActivityComponent environment = appEnvironment;
        if (environment != null) {
            return environment;
        }
        appEnvironment = module;
        return module;
    }

    /**
     * Builds the SheetSlideCallback once and reuses it. Building it resolves no values, because
     * the three providers only build or look up their values when get() is called.
     */
    @Override
    public final ComponentProvider getComponentProvider() {
        SheetSlideCallback sheetSlideCallback = router;
        if (sheetSlideCallback != null) {
            return sheetSlideCallback;
        }
        // Kind 0 makes the provider return getOutputUri(), kind 1 the navigation controller and
        // kind 2 the cached CookieStore dialog, as GalleryDialogProvider.get dispatches.
        GalleryDialogProvider outputUriProvider = lazyOutputUri;
        if (outputUriProvider == null) {
            outputUriProvider = new GalleryDialogProvider(this, 0);
            lazyOutputUri = outputUriProvider;
        }
        GalleryDialogProvider routerProvider = lazyRouter;
        if (routerProvider == null) {
            routerProvider = new GalleryDialogProvider(this, 1);
            lazyRouter = routerProvider;
        }
        GalleryDialogProvider dialogProvider = lazyDialogProvider;
        if (dialogProvider == null) {
            dialogProvider = new GalleryDialogProvider(this, 2);
            lazyDialogProvider = dialogProvider;
        }
        return router = new SheetSlideCallback(outputUriProvider, routerProvider, dialogProvider, 1);
    }

    public ConnectivityChecker permissionManager;

    /**
     * Built once from the activity context, a toolbar wrapper taken from SearchSource and the
     * activity's permission request factory. GalleryDialogProvider calls it twice, and both calls
     * return this same checker.
     */
    public final ConnectivityChecker getPermissionManager() {
        ConnectivityChecker connectivityChecker = permissionManager;
        if (connectivityChecker != null) {
            return connectivityChecker;
        }
        Context baseActivity = context;
        if (baseActivity == null) {
            // The cast throws ClassCastException if the environment is not a BaseActivity, and
            // getImageView depends on the same cast.
            baseActivity = (BaseActivity) getEnvironment();
            context = baseActivity;
        }
        e0_2 toolbarWrapper = SearchSource.toolbar(getEnvironment());
        ComponentHolder permissionRequestFactory = ((BaseActivity) getEnvironment()).permissionRequestFactory();
        Intrinsics.checkNotNullExpressionValue(permissionRequestFactory, "permissionRequestFactory(...)");
        connectivityChecker = new ConnectivityChecker(baseActivity, toolbarWrapper, permissionRequestFactory);
        this.permissionManager = connectivityChecker;
        return connectivityChecker;
    }
    public Context context;

    public FitImageSizeDraweeView cachedImageView;

    /**
     * Creates the image view on first use and caches it. getView and the dialog built in
     * GalleryDialogProvider both receive this instance.
     */
    public final FitImageSizeDraweeView getImageView() {
        FitImageSizeDraweeView fitImageSizeDraweeView = cachedImageView;
        if (fitImageSizeDraweeView != null) {
            return fitImageSizeDraweeView;
        }
        Context baseActivity = context;
        if (baseActivity == null) {
            baseActivity = (BaseActivity) getEnvironment();
            context = baseActivity;
        }
        FitImageSizeDraweeView fitImageSizeDraweeView2 = new FitImageSizeDraweeView(baseActivity);
        // The SimpleDraweeView constructor inflates the hierarchy and reads the attributes.
        fitImageSizeDraweeView2.needsResize = false;
        cachedImageView = fitImageSizeDraweeView2;
        return fitImageSizeDraweeView2;
    }

    public FileRef outputUri;

    /**
     * Reads the output file reference from the activity's intent, using IntentExtras on API 34 and
     * above and the "output_photo_file_uri" extra on older releases. When the extra is absent,
     * outputUri stays null and every call reads the intent again.
     */
    public final FileRef getOutputUri() {
        FileRef fileRef = outputUri;
        if (fileRef != null) {
            return fileRef;
        }
        Intent intent = ErrorTracker.intentOf(module);
        Intrinsics.checkNotNullParameter(routeProvider, "inRoute");
        if (Build.VERSION.SDK_INT >= 34) {
            outputUri = (FileRef) IntentExtras.getOutputPhotoFileUri(intent);
        } else {
            outputUri = (FileRef) intent.getParcelableExtra("output_photo_file_uri");
        }
        return outputUri;
    }

    /**
     * These three providers and router are filled by getComponentProvider and reused after that.
     */
    public GalleryDialogProvider lazyDialogProvider;
    public GalleryDialogProvider lazyOutputUri;
    public GalleryDialogProvider lazyRouter;
    public SheetSlideCallback router;

    /**
     * Set by GalleryDialogProvider when it builds the dialog, together with savedStateRegistry,
     * dialog and hintsHolder below.
     */
    public TmpImagesProvider tmpImagesProvider;

    public RootSavedStateRegistry savedStateRegistry;

    public FitImageSizeDraweeView view;

    public CookieStore dialog;

    public i hintsHolder;

    @Override
    public final View getView() {
        FitImageSizeDraweeView fitImageSizeDraweeView = view;
        if (fitImageSizeDraweeView != null) {
            return fitImageSizeDraweeView;
        }
        FitImageSizeDraweeView imageView = getImageView();
        view = imageView;
        return imageView;
    }
}
