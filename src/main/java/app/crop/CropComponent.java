/*
 * Screen-scoped component for the image crop screen: it lazily inflates the crop layout, reads the
 * source and result image URIs from the launching intent, and caches each result in a field so
 * later calls reuse it. getComponentProvider builds a ConnectivityChecker from five CropProvider
 * instances, each indexed to one dependency, and those providers call back into this object's
 * getters and public fields.
 */
package app.crop;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;

import app.activity.IntentExtras;

import app.base.HostComponents;

import app.cache.QuestionFactory;

import app.core.SupportHelpers;

import app.core2.TypedDelegate;

import app.queue.ConnectivityChecker;

import app.sync.LearningToolbarWidget;

import component.ComponentProvider;

import media.ErrorCallback;

import app.base.BaseActivity;

import inflation.LayoutInflater2;

import navigation.NavigationController;


import ru.mibevia.pdd.android.app.R;

import screen.ScreenView;

import tracking.ErrorTracker;

import xq.j;

public final class CropComponent implements ScreenView {

    /**
     * Cached result of getComponentProvider; once set, that method returns it without touching the
     * providers.
     */
    public ConnectivityChecker presentationComponent;
    /**
     * Set by CropProvider index 2 after it has wired the crop views; null until that provider
     * first runs.
     */
    public QuestionFactory cropPresenter;
    public LearningToolbarWidget toolbarPresenter;
    /**
     * TypedDelegate looked up from the crop scope on first need by CropProvider index 2 and reused
     * for its later lookups.
     */
    public TypedDelegate appComponent;
    public final SupportHelpers inRoute;
    public final BaseActivity host;
    public final ErrorCallback exceptionListener;
    public BaseActivity hostCache;
    public Intent intent;
    public View rootView;
    public Uri sourceImageUri;
    public Uri resultImageUri;

    /**
     * Shared NavigationController cache, filled by whichever of CropProvider index 2 or 3 runs
     * first, so both hand out the same instance.
     */
    public NavigationController cropController;
    public CropProvider sourceUriProvider;
    public CropProvider resultUriProvider;
    public CropProvider cropControllerProvider;
    public CropProvider cropViewProvider;
    public CropProvider toolbarProvider;

    public CropComponent(
            SupportHelpers inRoute,
            BaseActivity host,
            ErrorCallback exceptionListener) {
        this.inRoute = inRoute;
        this.host = host;
        this.exceptionListener = exceptionListener;
    }

    @Override
    public ComponentProvider getComponentProvider() {
        // Returns the cached component on later calls, so the providers and ConnectivityChecker
        // are built at most once per component.
        ConnectivityChecker widgetComponent = this.presentationComponent;
        if (widgetComponent != null) return widgetComponent;

        CropProvider sourceProvider = this.sourceUriProvider;

        if (sourceProvider == null) {
            sourceProvider = new CropProvider(this, 1);
            this.sourceUriProvider = sourceProvider;
        }

        CropProvider resultProvider = this.resultUriProvider;

        if (resultProvider == null) {
            resultProvider = new CropProvider(this, 4);
            this.resultUriProvider = resultProvider;
        }

        CropProvider controllerProvider = this.cropControllerProvider;

        if (controllerProvider == null) {
            controllerProvider = new CropProvider(this, 3);
            this.cropControllerProvider = controllerProvider;
        }

        CropProvider viewProvider = this.cropViewProvider;

        if (viewProvider == null) {
            viewProvider = new CropProvider(this, 2);
            this.cropViewProvider = viewProvider;
        }

        CropProvider toolbarProvider = this.toolbarProvider;

        if (toolbarProvider == null) {
            toolbarProvider = new CropProvider(this, 0);
            this.toolbarProvider = toolbarProvider;
        }

        // Providers are passed in the order source, result, controller, view, toolbar, which is
        // indices 1, 4, 3, 2, 0.
        ConnectivityChecker component = new ConnectivityChecker(
                sourceProvider,
                resultProvider,
                controllerProvider,
                viewProvider,
                toolbarProvider,
                20);
        this.presentationComponent = component;
        return component;
    }

    @Override
    public View getView() {
        return getRootView();
    }

    /**
     * The host activity doubles as the crop scope; the first call copies it into hostCache and
     * later calls return that copy.
     */
    public HostComponents getCropScope() {
        BaseActivity hostComponents = this.hostCache;
        if (hostComponents != null) return hostComponents;
        BaseActivity componentHost = this.host;
        this.hostCache = componentHost;
        return componentHost;
    }

    public View getRootView() {
        View view = this.rootView;
        if (view != null) return view;

        // Inflates crop_activity once with a context from ErrorTracker.getContext(host);
        // CropProvider looks up the toolbar, image and buttons inside this same root, so
        // re-inflating would split them across two view trees.
        LayoutInflater2 inflater = LayoutInflater2.from(ErrorTracker.getContext(this.host), null);
        View inflated = inflater.inflate(R.layout.crop_activity);
        this.rootView = inflated;
        return inflated;
    }

    public Uri getSourceImageUri() {
        Uri uri = this.sourceImageUri;
        if (uri != null) return uri;
        // The launching intent is fetched once and shared with getResultImageUri.
        Intent intent2 = this.intent;
        if (intent2 == null) {
            intent2 = ErrorTracker.getIntent(this.host);
            this.intent = intent2;
        }
        j.e(this.inRoute, "inRoute");
        // API 34 and later go through IntentExtras, older versions read the extra by key; if the
        // result is null nothing is cached and the next call reads the intent again.
        Uri extra = (Uri) (Build.VERSION.SDK_INT >= 34
                ? IntentExtras.getSourceImageUri(intent2)
                : intent2.getParcelableExtra("extra_source_image_uri"));
        this.sourceImageUri = extra;
        return extra;
    }

    public Uri getResultImageUri() {
        Uri uri = this.resultImageUri;
        if (uri != null) return uri;
        Intent intent2 = this.intent;
        if (intent2 == null) {
            intent2 = ErrorTracker.getIntent(this.host);
            this.intent = intent2;
        }
        j.e(this.inRoute, "inRoute");
        // Mirrors getSourceImageUri with the result-image key, using the same cached intent.
        Uri extra = (Uri) (Build.VERSION.SDK_INT >= 34
                ? IntentExtras.getResultImageUri(intent2)
                : intent2.getParcelableExtra("extra_result_image_uri"));
        this.resultImageUri = extra;
        return extra;
    }
}
