/*
 * Holds the introduction screen's dependencies and lazily built objects, sharing its fields with
 * DependencyProvider, which reads and fills them during get. createComponents wraps four
 * providers, kinds 0 to 3, in an ImageAttachmentAdapter. inflateView and inflateResultView fill
 * the single view field, and getLifecycleOwner turns the stored lifecycle into a coroutine scope.
 * Most fields are untyped, and the two constructors fill them with different types, so each reader
 * casts to the type it expects.
 */
package introduction2;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.LifecycleRegistry;

import com.google.android.gms.internal.measurement.f3_2;

import javax.inject.Provider;

import java.util.ArrayList;

import app.core2.TypedWrapper;

import app.dispatch2.Analytics;

import app.util3.LayoutInflater2;

import ru.mibevia.pdd.android.app.R;

import runtime.Intrinsics;

import app.delegates.TaggedDelegate;

public final class IntroductionModule extends screens.ScreenComponent implements screen.ScreenHolder {
    public final app.analytics5.Analytic analytics;
    public final Object preferences;
    public Object themeFactory;
    public Object themeList;
    public Object viewModelCache;
    public Provider presenterCache;
    public Provider navigatorCache;
    public Provider routerCache;
    public Object lifecycleOwner;
    public final Object activity;
    public Object layoutInflater;
    public Object lifecycleStore;
    public View view;
    public Object serviceInitializer;
    public Object preferencesStore;
    public Object repositoryCache;
    public final Object analyticsOwner;
    public Object fragmentPresenterCache;
    public Object stateFactory;
    public Object interactorCache;
    public final Object container;

    /**
     * Seeds many cache fields with the given values and sets stateFactory to a BundleHelper. While
     * that helper remains, createComponents does not store its adapter, and inflateResultView can
     * cast stateFactory.
     */
    public IntroductionModule(host.HostComponent activity, app.versions.LocalizedResources layoutInflater, ViewGroup container, Integer analyticsOwner, Integer preferences, app.calroto.CalriBex themeFactory, ArrayList themeList, TaggedDelegate preferencesStore, app.analytics5.Analytic analytics, app.adapters.CategoryInteractor repositoryCache, app.di2.ResultTracker lifecycleStore, f3_2 serviceInitializer) {
        this.activity = activity;
        this.layoutInflater = layoutInflater;
        this.container = container;
        this.analyticsOwner = analyticsOwner;
        this.preferences = preferences;
        this.themeFactory = themeFactory;
        this.themeList = themeList;
        this.preferencesStore = preferencesStore;
        this.analytics = analytics;
        this.repositoryCache = repositoryCache;
        this.lifecycleStore = lifecycleStore;
        this.serviceInitializer = serviceInitializer;
        this.stateFactory = new bundles.BundleHelper(0);
    }

    // The screen-module hook (no base class in the tree declares it; the host calls it).
    public app.result.di.ImageAttachmentAdapter createComponents() {
        // stateFactory may hold an ImageAttachmentAdapter, which is returned as is, or a
        // BundleHelper, which is kept for inflateResultView.
        Object cached = stateFactory;
        if (cached instanceof app.result.di.ImageAttachmentAdapter) {
            return (app.result.di.ImageAttachmentAdapter) cached;
        }
        // Providers are created once and kept in four fields, so repeated calls pass the same
        // provider instances and their cached objects.
        DependencyProvider binderProvider = (DependencyProvider) viewModelCache;
        if (binderProvider == null) {
            binderProvider = new DependencyProvider(this, 0);
            viewModelCache = binderProvider;
        }
        DependencyProvider presenterProvider = (DependencyProvider) presenterCache;
        if (presenterProvider == null) {
            presenterProvider = new DependencyProvider(this, 1);
            presenterCache = presenterProvider;
        }
        DependencyProvider screenProvider = (DependencyProvider) navigatorCache;
        if (screenProvider == null) {
            screenProvider = new DependencyProvider(this, 2);
            navigatorCache = screenProvider;
        }
        DependencyProvider analyticsProvider = (DependencyProvider) routerCache;
        if (analyticsProvider == null) {
            analyticsProvider = new DependencyProvider(this, 3);
            routerCache = analyticsProvider;
        }
        app.result.di.ImageAttachmentAdapter created = new app.result.di.ImageAttachmentAdapter(binderProvider, presenterProvider, screenProvider, analyticsProvider);
        // The adapter is cached only when stateFactory is null, as after the five-argument
        // constructor. While a BundleHelper is there, each call builds a new adapter around the
        // same providers.
        if (stateFactory == null) {
            stateFactory = created;
        }
        return created;
    }

    public LifecycleCoroutineScope getLifecycleOwner() {
        LifecycleCoroutineScope owner = (LifecycleCoroutineScope) lifecycleOwner;
        if (owner != null) {
            return owner;
        }
        // The lifecycle comes from lifecycleStore or from the activity's view owner, and is stored
        // there for DependencyProvider kind 2 as well.
        LifecycleRegistry lifecycle = (LifecycleRegistry) lifecycleStore;
        if (lifecycle == null) {
            lifecycle = handles.HandleCache.lifecycleOwnerOf(handles.HandleCache.viewOwnerOf((host.HostComponent) activity));
            lifecycleStore = lifecycle;
        }
        // The scope derived by q0_2.f is cached in lifecycleOwner, so all callers share one scope.
        LifecycleCoroutineScope owner1 = q0_2.f(lifecycle);
        lifecycleOwner = owner1;
        return owner1;
    }

    public View inflateView() {
        // inflateView and inflateResultView share the view field, so whichever runs first decides
        // the view that both return afterwards.
        View existing = this.view;
        if (existing != null) {
            return existing;
        }
        // activity must be a HostComponent, and container must be a ViewGroup or null.
        // (Imported by simple name: the inherited field `app` would shadow the package here.)
        return this.view = LayoutInflater2.createViewHolder(handles.HandleCache.layoutInflaterOf((host.HostComponent) activity), (ViewGroup) container).inflateView(R.layout.introduction_fragment);
    }

    public View inflateResultView() {
        View existing = this.view;
        if (existing != null) {
            return existing;
        }
        // Needs the first constructor's values: stateFactory as a BundleHelper and layoutInflater
        // as a LocalizedResources. The helper is only null-checked before
        // paid_themes_result_container is inflated.
        bundles.BundleHelper bundle = (bundles.BundleHelper) stateFactory;
        app.versions.LocalizedResources inflater = (app.versions.LocalizedResources) layoutInflater;
        bundle.getClass();
        Intrinsics.checkNotNullParameter(inflater, "layoutInflater");
        return this.view = inflater.inflateView(R.layout.paid_themes_result_container);
    }

    // The screen-module hook (no base class in the tree declares it; the host calls it).
    public View createContentView() {
        // Inflates introduction_fragment into the container on the first call, or returns whatever
        // view is already cached.
        return inflateView();
    }

    /**
     * Leaves every cache field null, including stateFactory, so the first createComponents result
     * is cached and inflateResultView throws NullPointerException at its stateFactory check.
     */
    public IntroductionModule(host.HostComponent activity, ViewGroup container, Analytics analyticsOwner, TypedWrapper preferences, app.analytics5.Analytic analytics) {
        this.activity = activity;
        this.container = container;
        this.analyticsOwner = analyticsOwner;
        this.preferences = preferences;
        this.analytics = analytics;
    }
}
