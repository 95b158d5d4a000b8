/*
 * Lazily builds and caches the parts of a web publication screen for one activity. Each accessor
 * returns its field if it is already set; otherwise it computes the value from the activity scope
 * or the intent extras and stores it. screen() builds a PublicationScreen from the url extra, a
 * purchase holder and two component providers. Those providers call back into this delegate to
 * build the controller and the result router on demand. The fields are public and shared with
 * PublicationComponentProvider, which fills the lifecycle, dialog state, result router, dispatcher
 * and controller itself. None of this caching is synchronized.
 */
package app.publication;

import activity.ActivityScope;

import activityscopes.ActivityScopes;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleRegistry;

import async.AsyncBag;

import com.google.android.gms.internal.measurement.f3_2;

import app.interop.ComponentWrapper;

import app.referrer.AppController;

import cookies.WebCookieManager;

import delegate.ScreenDelegate;

import webscreen.DialogState;

import flags.FlagProvider;

import holders.CompositeHolder;

import intrinsics.Intrinsics;

import io.sentry.hints.i;

import layouts.LayoutInflaters;

import locator.ServiceLocator;

import navigation.Navigator;

import presentation.Screen;

import publicationscreen.PublicationScreen;

import app.sync3.PurchaseHolder;

import results.ResultDispatcher;

import routes.OutRouteFactory;

import routing.ResultRouter;

import ru.mibevia.pdd.android.app.R;

import scope.ComponentScope;

import scopeutil.ScopeResources;

import settings.SettingProvider;

import app.dispatch2.Analytics;

import app.core2.TypedWrapper;

public final class PublicationActivityDelegate implements ScreenDelegate {
    /**
     * The controller provider binds this bag to the activity lifecycle for the screen controller's
     * async work.
     */
    public final app.shared.SlotHolder asyncBag;
    public final ActivityScope activity;
    public final f3_2 themeRepository;
    public final WebCookieManager cookieManager;
    /**
     * The controller provider reads the interceptor parts from this holder's first, second and
     * third slots.
     */
    public final Analytics preLoadInterceptorFactory;
    public final SettingProvider userAgentProvider;
    public final SettingProvider devProvider;
    public final SettingProvider autoInstalledProvider;
    public final SettingProvider outRouteFactory;
    public final FlagProvider storeRedirectEnabledProvider;

    public final app.analytics5.Analytic analytics;

    /**
     * This field and the ones below start null and are filled on first use, either here or by
     * PublicationComponentProvider.
     */
    public LifecycleRegistry lifecycle;

    public ActivityScope scope;

    public Bundle extras;

    public PublicationScreen screen;

    public ResultRouter resultRouter;

    public i hint;

    /**
     * This stays null when the extras have no url_extra, so url() then reads the bundle again on
     * each call.
     */
    public String url;

    public DialogState dialogState;

    public AppController controller;

    public PurchaseHolder purchaseHolder;

    public ResultDispatcher resultDispatcher;

    public View contentView;

    public Navigator navigator;

    public PublicationComponentProvider resultRouterProvider;

    public PublicationComponentProvider controllerProvider;

    public PublicationActivityDelegate(app.shared.SlotHolder asyncBag, ActivityScope bagSource, f3_2 themeRepository, WebCookieManager cookieManager, Analytics interceptorFactory, SettingProvider userAgentProvider, SettingProvider devProvider, SettingProvider autoInstalledProvider, SettingProvider outRouteFactory, FlagProvider publicationsStoreRedirect, app.analytics5.Analytic analytics) {
        this.asyncBag = asyncBag;
        this.activity = bagSource;
        this.themeRepository = themeRepository;
        this.cookieManager = cookieManager;
        this.preLoadInterceptorFactory = interceptorFactory;
        this.userAgentProvider = userAgentProvider;
        this.devProvider = devProvider;
        this.autoInstalledProvider = autoInstalledProvider;
        this.outRouteFactory = outRouteFactory;
        this.storeRedirectEnabledProvider = publicationsStoreRedirect;
        this.analytics = analytics;
    }

    @Override
    public final Screen screen() {
        // The cached screen is returned if present. The two providers are created once and kept,
        // so later calls reuse the same instances.
        PublicationScreen publicationScreen = this.screen;
        if (publicationScreen != null) {
            return publicationScreen;
        }
        String url = url();
        PublicationComponentProvider publicationComponentProvider = this.controllerProvider;
        if (publicationComponentProvider == null) {
            // Kind 0 provides the controller. Kind 1, like any non-zero kind, provides the result
            // router.
            publicationComponentProvider = new PublicationComponentProvider(this, 0);
            this.controllerProvider = publicationComponentProvider;
        }
        PurchaseHolder holder = purchaseHolder();
        PublicationComponentProvider publicationComponentProvider2 = this.resultRouterProvider;
        if (publicationComponentProvider2 == null) {
            publicationComponentProvider2 = new PublicationComponentProvider(this, 1);
            this.resultRouterProvider = publicationComponentProvider2;
        }
        // The providers are passed without being run; building the controller or the router waits
        // until their get() is called.
        PublicationScreen created = new PublicationScreen(publicationComponentProvider, url, holder, publicationComponentProvider2);
        this.screen = created;
        return created;
    }

    public final ComponentScope scope() {
        ActivityScope cached = this.scope;
        if (cached != null) {
            return cached;
        }
        // The scope is simply the activity scope passed in, so caching it only copies the
        // reference.
        ActivityScope activityScope = this.activity;
        this.scope = activityScope;
        return activityScope;
    }

    public final Bundle extras() {
        Bundle bundle = this.extras;
        if (bundle != null) {
            return bundle;
        }
        // The extras come from the activity's intent. A null result is not cached, so the lookup
        // repeats on the next call.
        Bundle created = ActivityScopes.intent(this.activity).getExtras();
        this.extras = created;
        return created;
    }

    public final PurchaseHolder purchaseHolder() {
        PurchaseHolder holder = this.purchaseHolder;
        if (holder != null) {
            return holder;
        }
        // This navigator is cached on the delegate, and both router builders in
        // PublicationComponentProvider reuse it.
        Navigator router = this.navigator;
        if (router == null) {
            router = ScopeResources.navigator(scope());
            this.navigator = router;
        }
        Navigator router2 = this.navigator;
        if (router2 == null) {
            router2 = ScopeResources.navigator(scope());
            this.navigator = router2;
        }
        Intrinsics.checkNotNullParameter(this.outRouteFactory, "outRouteFactory");
        // The route comes from the OutRouteFactory registered in ServiceLocator and is built for
        // the cached navigator. It is then wrapped in a TypedWrapper and a ComponentWrapper with
        // the fixed kinds shown.
        io.sentry.internal.debugmeta.c_2 route = ((OutRouteFactory) ServiceLocator.get(OutRouteFactory.class)).create(router2);
        TypedWrapper typedWrapper = new TypedWrapper(4, route);
        ComponentWrapper componentWrapper = new ComponentWrapper(22, typedWrapper);
        // This is cached, so the screen and the controller that provider kind 0 builds share one
        // purchase holder.
        PurchaseHolder created = new PurchaseHolder(router, componentWrapper);
        this.purchaseHolder = created;
        return created;
    }

    public final String url() {
        String str = this.url;
        if (str != null) {
            return str;
        }
        Bundle bundle = extras();
        if (this.hint == null) {
            this.hint = new i();
        }
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // This is null when the intent has no url_extra.
        String string = bundle.getString("url_extra");
        this.url = string;
        return string;
    }

    public final View contentView() {
        View view = this.contentView;
        if (view != null) {
            return view;
        }
        // The layout is inflated once. The controller provider adds the web root into its
        // content_view and reads its toolbar, so both must see this same view.
        View inflated = LayoutInflaters.from(ActivityScopes.context(this.activity), null).inflate(R.layout.publications_web_activity);
        this.contentView = inflated;
        return inflated;
    }

    @Override
    public final View view() {
        // This returns the cached layout, inflating it on the first call.
        return contentView();
    }
}
