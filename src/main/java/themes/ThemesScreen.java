/*
 * Holds a themes screen's root view, list and collaborators in mutable fields that are filled on
 * first access and then reused. getComponentProvider wraps three ThemesProvider instances in a
 * SwitchHolder. Those providers read the injected interactors from this object and write what they
 * build back into its fields, so the screen serves as their cache. inflateRoot and inflateContent
 * share rootView, so whichever runs first fixes the layout, and getListView searches that root.
 */
package themes;

import android.view.View;

import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics5.Analytic;

import app.base.HostComponents;

import app.di2.ResultTracker;

import app.delegates.TaggedDelegate;

import app.dispatch2.SwitchHolder;

import app.sync.SharedTaskHolder;

import app.support.ServiceHolder;

import app.tasks.AppServices;

import analytics.TrainingResultAnalytics;

import app.versions.LocalizedResources;

import io.sentry.instrumentation.file.d_2;

import category.CategoryInteractor;

import app.interop.DataSource;

import provider.Provider;

import app.base.BaseActivity;

import component.ComponentProvider;

import resources.ResourcesProvider;

import dradezo.WebViewRef;

import screen.ScreenView;

import interactors.ThemesInteractor;

import errors.ErrorTracker;

import ru.mibevia.pdd.android.app.R;

import cookies.CookieStore;

import kotlin.jvm.internal.Intrinsics;

import inflation.LayoutInflater2;

public final class ThemesScreen implements ScreenView {
    public final Object adapterFactory;
    /**
     * Cache for the kind-0 provider's BundleHelper; the second constructor stores a ServiceHolder
     * here instead.
     */
    public Object analytics;
    public Object appContext;
    public Object categoriesTabPresenter;
    public final Object categoryInteractor;
    public final Object factory;
    public Object fileTracker;
    public final DataSource host;
    public Object inflater;
    public LifecycleRegistry lifecycle;
    /**
     * Declared as Provider but read back as ThemesProvider; holds the kind-0 provider.
     */
    public Provider listTabPresenter;
    /**
     * Caches the RecyclerView found by getListView; the second constructor seeds it with an
     * ErrorTracker, which inflateContent reads.
     */
    public Object listView;
    public final Object resourcesProvider;
    public View rootView;
    /**
     * Cache for the kind-1 launch observer.
     */
    public Object sessionState;
    public final Object themesInteractor;
    public Object themesTabPresenter;
    /**
     * Cache for the presenter built by the kind-2 provider.
     */
    public Object themesViewModel;
    /** The paid themes fragment's content (app.uikit.ContentViewHolder) and its controller provider, kept on the screen. */
    public Object contentViewHolder;
    public Object controllerProvider;

    /**
     * Leaves every lazily built field null, so the providers and getters fill them on demand.
     */
    public ThemesScreen(BaseActivity componentHost, Analytic analytic, calribex.presenter.ContentManager resourcesProvider, CategoryInteractor categoryInteractor, ThemesInteractor themesInteractor, ResultTracker factory) {
        this.host = componentHost;
        this.adapterFactory = analytic;
        this.resourcesProvider = resourcesProvider;
        this.categoryInteractor = categoryInteractor;
        this.themesInteractor = themesInteractor;
        this.factory = factory;
    }

    @Override
    public ComponentProvider getComponentProvider() {
        // A cached navigator returns at once, so the SwitchHolder is built only while fileTracker
        // is null.
        SwitchHolder navigator = (SwitchHolder) this.fileTracker;
        if (navigator != null) {
            return navigator;
        }
        ThemesProvider categoriesProvider = (ThemesProvider) this.categoriesTabPresenter;
        if (categoriesProvider == null) {
            categoriesProvider = new ThemesProvider(this, 2);
            this.categoriesTabPresenter = categoriesProvider;
        }
        ThemesProvider listProvider = (ThemesProvider) this.listTabPresenter;
        if (listProvider == null) {
            listProvider = new ThemesProvider(this, 0);
            this.listTabPresenter = listProvider;
        }
        ThemesProvider themesProvider = (ThemesProvider) this.themesTabPresenter;
        if (themesProvider == null) {
            themesProvider = new ThemesProvider(this, 1);
            this.themesTabPresenter = themesProvider;
        }
        // The SwitchHolder receives the kind-2, kind-0 and kind-1 providers in that order, plus
        // the constant 5.
        SwitchHolder newNavigator = new SwitchHolder(categoriesProvider, listProvider, themesProvider, 5);
        this.fileTracker = newNavigator;
        return newNavigator;
    }

    public HostComponents getScope() {
        // The inflater field caches the host on this path; the second constructor stores
        // LocalizedResources in the same field, which getScope then casts to BaseActivity.
        BaseActivity cachedHost = (BaseActivity) this.inflater;
        if (cachedHost != null) {
            return cachedHost;
        }
        BaseActivity componentHost = (BaseActivity) this.host;
        this.inflater = componentHost;
        return componentHost;
    }

    /**
     * Shares rootView with inflateRoot, so if inflateRoot ran first this returns the
     * themes_activity view instead of inflating paid_themes_screen.
     */
    public View inflateContent() {
        View view = this.rootView;
        if (view != null) {
            return view;
        }
        ErrorTracker errorTracker = (ErrorTracker) this.listView;
        LocalizedResources localizedResources = (LocalizedResources) this.inflater;
        errorTracker.getClass();
        Intrinsics.checkNotNullParameter(localizedResources, "inflater");
        View inflated = localizedResources.inflateView(R.layout.paid_themes_screen);
        this.rootView = inflated;
        return inflated;
    }

    public RecyclerView getListView() {
        RecyclerView recyclerView = (RecyclerView) this.listView;
        if (recyclerView != null) {
            return recyclerView;
        }
        // Looks up R.id.themes in the root returned by inflateRoot, which inflates the root if
        // none is cached.
        View findViewById = inflateRoot().findViewById(R.id.themes);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        RecyclerView recyclerView2 = (RecyclerView) findViewById;
        this.listView = recyclerView2;
        return recyclerView2;
    }

    public View inflateRoot() {
        View view = this.rootView;
        if (view != null) {
            return view;
        }
        Object obj = this.host;
        // The context comes from the host, so the host must be a BaseActivity here.
        LayoutInflater2 layoutInflater = LayoutInflater2.from(tracking.ErrorTracker.contextOf((BaseActivity) obj), null);
        View inflated = layoutInflater.inflate(R.layout.themes_activity);
        this.rootView = inflated;
        return inflated;
    }

    @Override
    public View getView() {
        // Delegates to inflateRoot, so once either inflate method has run, callers get the cached
        // root.
        return inflateRoot();
    }

    /**
     * Seeds fields that the first constructor leaves for lazy setup, so getters and providers that
     * find them non-null return these objects instead of building new ones.
     */
    public ThemesScreen(DataSource dataSource, LifecycleRegistry lifecycle, LocalizedResources localizedResources, TrainingResultAnalytics trainingAnalytics, calribex.presenter.CalroToImagesRepository resourcesProvider, SharedTaskHolder sharedTaskHolder, app.content.HtmlContentRepository cookieStore, TaggedDelegate taggedDelegate, WebViewRef contextRef, AppServices appServices, ServiceHolder serviceHolder, WebViewRef sessionRef, d_2 sentryFile) {
        this.host = dataSource;
        this.lifecycle = lifecycle;
        this.inflater = localizedResources;
        this.adapterFactory = trainingAnalytics;
        this.resourcesProvider = resourcesProvider;
        this.categoryInteractor = sharedTaskHolder;
        this.themesInteractor = cookieStore;
        this.factory = taggedDelegate;
        this.appContext = contextRef;
        this.themesViewModel = appServices;
        this.analytics = serviceHolder;
        this.sessionState = sessionRef;
        this.fileTracker = sentryFile;
        this.listView = new ErrorTracker();
    }
}
