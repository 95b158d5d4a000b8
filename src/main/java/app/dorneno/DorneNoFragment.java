/*
 * Builds the paid-themes screen's content view when the fragment's view is created. It reads the
 * DorneNoUiScope from the host DorneNoActivity and lazily makes a provider for it. It copies each
 * dependency into a cached binding field on that scope, then hands the dependencies to a new
 * ThemesScreen together with the view lifecycle and localized resources. The screen's
 * ContentViewHolder pairs the inflated view with a controller, and the view it holds is what the
 * fragment shows. Because the provider and bindings are stored on the activity's scope, later
 * calls reuse them, while a new ThemesScreen is built on every call.
 */
package app.dorneno;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleRegistry;

import analytics.TrainingResultAnalytics;
import app.base.BaseFragment;
import app.delegates.TaggedDelegate;
import app.interop.DataSource;
import cookies.CookieStore;
import calribex.presenter.CalroToImagesRepository;
import app.dorneno.di.DorneNoUiScope;
import app.dorneno.di.DorneNoUiScopeProvider;
import app.dispatch3.DispatchingCallback;
import app.support.ServiceHolder;
import app.sync.SharedTaskHolder;
import app.tasks.AppServices;
import app.theme4.ThemeListener;
import app.uikit.ContentViewHolder;
import app.versions.LocalizedResources;

import kotlin.jvm.internal.Intrinsics;

import dradezo.WebViewRef;

import ru.mibevia.pdd.paid.themes.ui.DorneNoActivity;

import themes.ThemesScreen;

public final class DorneNoFragment extends BaseFragment {
    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // getHostActivity() is typed as DataSource, so it is cast twice below to reach the
        // activity's scope field.
        DataSource activity = getHostActivity();
        // The host must be a DorneNoActivity, or this cast throws ClassCastException. If its
        // scope was never set, an UninitializedPropertyAccessException is thrown.
        DorneNoUiScope dorneNoUiScope = ((DorneNoActivity) (ThemeListener) activity).dorneNoUiScope;
        if (dorneNoUiScope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dorneNoUiScope");
            throw null;
        }
        // The provider is created once per scope and stored back on it, so later fragment views on
        // the same activity share it and its cached bindings.
        DorneNoUiScopeProvider uiScopeProvider = dorneNoUiScope.uiScopeProvider;
        if (uiScopeProvider == null) {
            uiScopeProvider = new DorneNoUiScopeProvider(dorneNoUiScope, 2);
            dorneNoUiScope.uiScopeProvider = uiScopeProvider;
        }
        // The view lifecycle owner's Lifecycle must be a LifecycleRegistry, or the cast throws
        // ClassCastException; ThemesScreen receives it so its work follows the view's lifecycle,
        // not the fragment's.
        LifecycleRegistry viewLifecycle = (LifecycleRegistry) getViewLifecycleOwner().getLifecycle();
        Intrinsics.checkNotNullExpressionValue(viewLifecycle, "getViewLifecycle(...)");
        // The inflater is created once and kept on the fragment for later calls.
        // Fragment.getLayoutInflater() keeps the inflater it creates on first use (the fragment's
        // own cached inflater).
        LayoutInflater layoutInflater = getLayoutInflater();
        // LocalizedResources is built from the fragment's inflater, so text resources come from
        // that inflater's context.
        LocalizedResources localizedResources = new LocalizedResources(layoutInflater);
        // activityRouter() must return non-null here, or a NullPointerException stops view
        // creation; its value is not kept.
        Intrinsics.checkNotNullExpressionValue(activityRouter(), "activityRouter(...)");
        // Each binding is taken from the scope once and cached there.
        DorneNoUiScope scope = uiScopeProvider.scope;
        // A cached binding is only filled when the scope's source field is non-null. If the source
        // is null, the binding stays null and is read again on the next call. The same pattern
        // holds for every binding below.
        TrainingResultAnalytics trainingResultAnalytics = scope.trainingResultAnalyticsBinding;
        if (trainingResultAnalytics == null) {
            trainingResultAnalytics = scope.trainingResultAnalytics;
            scope.trainingResultAnalyticsBinding = trainingResultAnalytics;
        }
        CalroToImagesRepository contentManager = scope.contentManagerBinding;
        if (contentManager == null) {
            contentManager = scope.contentManager;
            scope.contentManagerBinding = contentManager;
        }
        SharedTaskHolder sharedTaskHolder = scope.sharedTaskHolderBinding;
        if (sharedTaskHolder == null) {
            sharedTaskHolder = scope.sharedTaskHolder;
            scope.sharedTaskHolderBinding = sharedTaskHolder;
        }
        app.content.HtmlContentRepository cookieStore = scope.cookieStoreBinding;
        if (cookieStore == null) {
            cookieStore = scope.cookieStore;
            scope.cookieStoreBinding = cookieStore;
        }
        TaggedDelegate quantityStringParser = scope.quantityStringParserBinding;
        if (quantityStringParser == null) {
            quantityStringParser = scope.quantityStringParser;
            scope.quantityStringParserBinding = quantityStringParser;
        }
        WebViewRef primaryWebViewRef = scope.primaryWebViewRefBinding;
        if (primaryWebViewRef == null) {
            primaryWebViewRef = scope.primaryWebViewRef;
            scope.primaryWebViewRefBinding = primaryWebViewRef;
        }
        AppServices appServices = scope.appServicesBinding;
        if (appServices == null) {
            appServices = scope.appServices;
            scope.appServicesBinding = appServices;
        }
        if (scope.routerBinding == null) {
            scope.routerBinding = scope.router;
        }
        ServiceHolder serviceHolder = scope.serviceHolderBinding;
        if (serviceHolder == null) {
            serviceHolder = scope.serviceHolder;
            scope.serviceHolderBinding = serviceHolder;
        }
        WebViewRef secondaryWebViewRef = scope.secondaryWebViewRefBinding;
        if (secondaryWebViewRef == null) {
            secondaryWebViewRef = scope.secondaryWebViewRef;
            scope.secondaryWebViewRefBinding = secondaryWebViewRef;
        }
        io.sentry.instrumentation.file.d_2 fileInstrumentation = scope.fileInstrumentationBinding;
        if (fileInstrumentation == null) {
            fileInstrumentation = scope.fileInstrumentation;
            scope.fileInstrumentationBinding = fileInstrumentation;
        }
        // The screen gets thirteen dependencies in a fixed order that must match the ThemesScreen
        // constructor; the router binding is cached on the scope but not passed.
        ThemesScreen themesScreen = new ThemesScreen(activity, viewLifecycle, localizedResources, trainingResultAnalytics, contentManager, sharedTaskHolder, cookieStore, quantityStringParser, primaryWebViewRef, appServices, serviceHolder, secondaryWebViewRef, fileInstrumentation);
        // If the screen already holds a content view holder, it is reused and no inflation
        // happens; otherwise the view is inflated first and then paired with a controller
        // provider.
        ContentViewHolder contentViewHolder = (ContentViewHolder) themesScreen.contentViewHolder;
        if (contentViewHolder == null) {
            View view = themesScreen.inflateContent();
            DispatchingCallback controllerProvider = (DispatchingCallback) themesScreen.controllerProvider;
            // The controller provider is a DispatchingCallback(0, themesScreen), made once and
            // stored on the screen so the holder and later lookups share it.
            if (controllerProvider == null) {
                controllerProvider = new DispatchingCallback(0, themesScreen);
                themesScreen.controllerProvider = controllerProvider;
            }
            contentViewHolder = new ContentViewHolder(view, controllerProvider);
            themesScreen.contentViewHolder = contentViewHolder;
        }
        ((DispatchingCallback) contentViewHolder.controller).get();
        // The returned view is the one stored in the holder, which is the view inflated by
        // themesScreen.inflateContent() on first creation.
        return (View) contentViewHolder.view;
    }
}
