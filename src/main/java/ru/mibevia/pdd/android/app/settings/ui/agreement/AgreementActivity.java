/*
 * Shows a bundled agreement HTML page in a WebView placed inside the screen's content frame, with
 * a toolbar and back-button handling. The constructor resolves an error-tracker factory and the
 * app components from ScopeRegistry. onCreate then logs the attempt and builds the layout holder
 * that supplies the WebView. It configures a WebViewFactory with the activity lifecycle, the
 * cookie store, a saved-state registry and two settings customizers. The built navigator is wired
 * to the back controller, gets a URL interceptor placed ahead of any others, and finally loads the
 * asset page.
 */
package ru.mibevia.pdd.android.app.settings.ui.agreement;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleRegistry;

import app.analytics6.ErrorTrackerFactory;
import app.base.BaseActivity;
import app.dispatch2.Analytics;
import app.images.MultiRoleAdapter;
import app.ui.binding.UrlInterceptor;
import app.ui.binding.WebSettingsConfigurator;
import app.ui.theme.AppComponents;
import app.webview.WebNavigationController;
import app.webview.WebUrlRequest;
import app.webview.WebViewFactory;

import com.google.android.gms.internal.measurement.f3_2;

import webscreen.DialogState;

import cookies.CookieStore;

import f6.AnalyticsTracker;

import ru.mibevia.pdd.android.app.R;

import runtime.Intrinsics;

import app.delegates2.Component;
import app.delegates2.ScopeRegistry;

import state.StateRegistry;

import support.DialogStateFactory;

import theming.ThemeSettingsCustomizer;

public final class AgreementActivity extends BaseActivity {

    public static final int STABILITY = 0;

    public final ErrorTrackerFactory logger;
    public final AppComponents agreementSettings;

    /**
     * Both dependencies are resolved when the activity object is constructed, before onCreate, and
     * each is null-checked before its cast.
     */
    public AgreementActivity() {
        Component resolvedLogger = ScopeRegistry.resolve(ErrorTrackerFactory.class);
        Intrinsics.checkNotNullExpressionValue(resolvedLogger, "get(...)");
        this.logger = (ErrorTrackerFactory) resolvedLogger;
        Component resolvedSettings = ScopeRegistry.resolve(AppComponents.class);
        Intrinsics.checkNotNullExpressionValue(resolvedSettings, "get(...)");
        this.agreementSettings = (AppComponents) resolvedSettings;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set first, because the content_view and toolbar lookups below search
        // this view hierarchy.
        setContentView(R.layout.agreement_activity);

        // Writes a log entry through the composite tracker on every creation, before any view
        // work, so an attempt is recorded even if the page later fails to load.
        this.logger.composite.logMessage("Попытка открыть пользовательское соглашение");

        // The created DialogState holds both a root view, which is added into the content frame,
        // and the WebView that the factory configures below.
        DialogStateFactory layoutFactory = new DialogStateFactory(true);
        DialogState factory = layoutFactory.create(this);
        ((FrameLayout) findViewById(R.id.content_view)).addView((ViewGroup) factory.root);
        WebView webView = (WebView) factory.webView;

        AppComponents settings = this.agreementSettings;

        CookieStore apiClient = settings.apiClient;
        // The registry key "agreement_registry" and the lifecycle held in field d tie the web
        // view's saved state and lifetime to this activity.
        savedstate2.SavedStateRegistryImpl stateRegistry = getResultCaller("agreement_registry");
        LifecycleRegistry lifecycle = this.d;
        Object factory2 = new WebViewFactory(webView, lifecycle, apiClient, stateRegistry);
        ((WebViewFactory) factory2).useDefaultLogger();
        ((WebViewFactory) factory2).addSettingsCustomizer(new WebSettingsConfigurator(2));
        // The installer info comes from the same AppComponents as the cookie store, and it is
        // passed with the resources to the theme customizer.
        f3_2 installerInfo = settings.installerInfo;
        Resources resources = getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        ((WebViewFactory) factory2).addSettingsCustomizer(new ThemeSettingsCustomizer(installerInfo, resources));
        // Only the navigator of the built result is kept; it serves back handling, URL
        // interception and the page load.
        Object navigationController = ((WebViewFactory) factory2).build().navigator;

        AnalyticsTracker backButtonController = getBackButtonController();
        // The adapter instance is not stored; constructing it links the layout holder and
        // navigator to the activity's back-button controller.
        new MultiRoleAdapter(factory, (WebNavigationController) navigationController, backButtonController);

        // Mode is set to 0 before setUp() is called, so setUp sees the chosen mode; the title is
        // applied afterwards.
        Object analytics = new Analytics((Toolbar) findViewById(R.id.toolbar), 10, this);
        ((Analytics) analytics).mode = 0;
        ((Analytics) analytics).setUp();
        setTitle(R.string.settings_drom_agreement);

        ((WebNavigationController) navigationController).addInterceptorFirst(new UrlInterceptor(1, this));

        ((WebNavigationController) navigationController).load(new WebUrlRequest("file:///android_asset/agreement_DPDD_android.html"));
    }
}
