/*
 * Shows a URL from the launching intent in a WebView, under a toolbar titled from the intent.
 * onCreate finishes the activity when the URL is missing or empty, and returns after reporting
 * when the web view layout fails to inflate. Otherwise it configures and builds a WebViewFactory
 * with user-agent and settings customizers, adding a themed one when dark mode is allowed. The
 * built navigator gets an interceptor and is wrapped with a WebAlert and a toolbar callback in a
 * ServiceHolder, which loads the URL. The constructor resolves its collaborators from
 * ScopeRegistry and needs appXScope to be set.
 */
package ru.mibevia.pdd.android.app.web;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleRegistry;

import app.alert.WebAlert;
import f6.AnalyticsTracker;
import app.analytics6.ErrorTracker;
import app.analytics6.ErrorTrackerFactory;
import app.base.BaseActivity;
import binding.ResultBinding;
import app.callback.BindingCallback;
import theming.ThemedSettingsCustomizer;
import app.di2.AppComponent;
import app.dispatch2.Analytics;
import app.images.MultiRoleAdapter;
import deeplink.InterceptorWrapper;
import app.network4.NetworkConfig;
import kk.BuildResult;
import app.delegates2.Component;
import app.delegates2.ScopeRegistry;
import savedstate2.SavedStateRegistryImpl;
import cookies.CookieStore;
import app.support.ServiceHolder;
import app.ui.binding.WebSettingsConfigurator;
import app.ui.theme.AppComponents;
import webview.UserAgents;
import app.web.UserAgentSuffix;
import app.webtools.WebViewInflater;
import app.webui.DialogState;
import app.webview.WebNavigationController;
import app.webview.WebUrlRequest;
import app.webview.WebViewFactory;
import com.google.android.gms.internal.measurement.f3_2;
import ru.mibevia.pdd.android.app.R;
import runtime.Intrinsics;

public final class WebActivity extends BaseActivity {
    public static final int defaultFlags;

    public final ErrorTrackerFactory webErrorReporter;

    public final AppComponents webDependencies;

    public final NetworkConfig webSettings;

    public final AppComponent appScope;

    static {
        defaultFlags = 0;
    }

    /**
     * Resolved components are null-checked, and appXScope is captured once so onCreate reads it
     * from this field.
     */
    public WebActivity() {
        Component errorComponent = ScopeRegistry.resolve(ErrorTrackerFactory.class);
        Intrinsics.checkNotNullExpressionValue(errorComponent, "get(...)");
        this.webErrorReporter = (ErrorTrackerFactory) errorComponent;

        Component depsComponent = ScopeRegistry.resolve(AppComponents.class);
        Intrinsics.checkNotNullExpressionValue(depsComponent, "get(...)");
        this.webDependencies = (AppComponents) depsComponent;

        Component settingsComponent = ScopeRegistry.resolve(NetworkConfig.class);
        Intrinsics.checkNotNullExpressionValue(settingsComponent, "get(...)");
        this.webSettings = (NetworkConfig) settingsComponent;

        AppComponent scope = io.sentry.config.ConfigValue.appXScope;

        if (scope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appXScope");
            throw null;
        }

        this.appScope = scope;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The URL check comes before setContentView, so a missing "URL" extra or an empty string
        // closes the activity without inflating any layout.
        String url = getIntent().getStringExtra("URL");

        if (url == null || url.length() == 0) {
            this.finish();

            return;
        }

        // A missing "TITLE" extra becomes an empty title rather than null.
        String title = getIntent().getStringExtra("TITLE");

        if (title == null) {
            title = "";
        }

        setContentView(R.layout.web_activity);

        DialogState binding;

        // Any exception from inflation is passed with the URL to a helper built on this activity
        // and the error tracker. onCreate then returns with the layout set but no web view added.
        try {
            binding = new WebViewInflater(true).inflate(this);
        } catch (Exception e) {
            ErrorTracker errorTracker = this.webErrorReporter.errorTracker;
            new io.sentry.internal.debugmeta.c_2(this, errorTracker).Q(url, e);

            return;
        }

        // The inflated root goes into content_view, while the WebView from the same binding is
        // what the factory configures.
        WebView webView = (WebView) binding.webView;
        ((FrameLayout)findViewById(R.id.content_view)).addView((ViewGroup) binding.root);
        Toolbar toolbar_element = (Toolbar) findViewById(R.id.toolbar);
        // The same toolbar helper as on the statistics screen, here set up directly, with the
        // title then applied through setTitle.
        Analytics holder = new Analytics(toolbar_element, 10, this);
        holder.mode = 0;
        holder.setUp();
        this.setTitle(title);

        AppComponents dependencies = this.webDependencies;
        CookieStore apiClient = dependencies.apiClient;
        // Web view state is kept under the "web_view_registry" key and passed, with the lifecycle
        // and API client, into the factory.
        SavedStateRegistryImpl registry = this.getResultCaller("web_view_registry");
        LifecycleRegistry lifecycle = this.d;

        WebViewFactory webViewFactory = new WebViewFactory(webView, lifecycle, apiClient, registry);
        webViewFactory.useDefaultLogger();

        // Settings customizers are added in this order: the UserAgents suffix, then
        // WebSettingsConfigurator(1), then the themed one, only when the "CAN_USE_DARK_MODE" extra
        // is true; that extra defaults to false.
        String DESKTOP_USER_AGENT = UserAgents.value;
        webViewFactory.addSettingsCustomizer(new UserAgentSuffix(DESKTOP_USER_AGENT));
        webViewFactory.addSettingsCustomizer(new WebSettingsConfigurator(1));

        if (getIntent().getBooleanExtra("CAN_USE_DARK_MODE", false)) {
            f3_2 installerInfo = dependencies.installerInfo;
            Resources resources = this.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
            webViewFactory.addSettingsCustomizer(new ThemedSettingsCustomizer(installerInfo, resources));
        }

        BuildResult holder3 = webViewFactory.build();

        NetworkConfig webSettings = this.webSettings;
        Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
        // WebAlert combines the two toolbar widgets from NetworkConfig, the API client and the
        // account holder bound to this lifecycle.
        WebAlert alert = new WebAlert(webSettings.toolbarWidget, webSettings.currentToolbarWidget, dependencies.apiClient, ResultBinding.bind(this.appScope.accountHolder, lifecycle));

        WebNavigationController navigator = (WebNavigationController) holder3.navigator;
        BindingCallback topToolbarListener = new BindingCallback(3, binding);
        ServiceHolder loadTracker = new ServiceHolder(navigator, alert, topToolbarListener);
        // The interceptor wrapping the WebView is placed first on the navigator before any URL is
        // loaded.
        navigator.addInterceptorFirst(new InterceptorWrapper(webView));

        AnalyticsTracker eventTracker = getAnalyticsTracker();
        MultiRoleAdapter adapter = new MultiRoleAdapter(binding, loadTracker, eventTracker);
        // Loading goes through the ServiceHolder that holds the navigator, alert and toolbar
        // callback, not through the WebView directly.
        loadTracker.load(new WebUrlRequest(url));
    }
}
