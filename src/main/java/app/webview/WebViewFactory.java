/*
 * Configures a WebView and wires it to a new WebNavigationController. Callers add settings and
 * background customizers, set host or webLogger, and fill errorListeners or listenersByKey, then
 * call build. build applies settings (defaults when no customizer was added) and creates the
 * chrome and web view clients. It then attaches cookie checks, lifecycle observers, interceptors
 * and error listeners, and returns the clients with the controller in a BuildResult. Anything
 * changed on the factory after build has no effect on what it returned.
 */
package app.webview;

import android.content.Context;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;

import app.database.work.SwitchLambda;

import com.norlavia.android.alrevio.web.client.AlrevioWebChromeClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import actions.ActionHandler;
import app.paper.ActivityHost;

import util.HashUtils;

import cache.HandleCache;

import chrome.ChromeClientDelegate;

import errors.ErrorListener;

import feedback.FeedbackInterceptor;

import app.webview3.WebViewClientImpl;

import deeplink.InterceptorWrapper;
import deeplink.RequestInterceptor;

import theming.BackgroundCustomizer;

import io.sentry.internal.debugmeta.c_2;

import app.web.WebSettingsConfigurer;

import kk.BuildResult;

import logging.WebLogger;

import savedstate2.SavedStateRegistryImpl;

import survey.network.ResponseCookie;

import cookies.CookieStore;

import ru.mibevia.pdd.android.app.R;
import ru.mibevia.pdd.distance.learning.lesson.ui.web.LessonVideoActivity;

public final class WebViewFactory {
    /**
     * Wrapped in an InterceptorWrapper during build and placed ahead of every other URL
     * interceptor.
     */
    public final RequestInterceptor resourceHandler;
    public final WebView webView;
    public final CookieStore cookieManager;
    public final Lifecycle lifecycle;
    public final SavedStateRegistryImpl stateRegistry;
    /**
     * Always true here, so build always installs a FeedbackInterceptor built on feedbackHelper.
     */
    public final boolean enableFeedback = true;
    /**
     * Always false here, so build never registers a WebViewStateHolder.
     */
    public final boolean attachStateListener = false;
    /**
     * Keyed by cookie name. When it holds any key at build time, the web view client gets links
     * that call checkCookieBlocks for requested resources and finished pages.
     */
    public final HashMap listenersByKey = new HashMap();
    /**
     * Copied during build into the web view client's error listeners, after the controller's own
     * dispatcher.
     */
    public final LinkedList errorListeners = new LinkedList();
    /**
     * Null until the first addSettingsCustomizer. If it is still null at build time, the default
     * settings are applied instead.
     */
    public ArrayList settingsCustomizers = null;
    /**
     * Created on the first addBackgroundCustomizer, so a null list means no background is set.
     */
    public LinkedList backgroundCustomizers = null;
    /**
     * When set, its context must be a LessonVideoActivity or build throws ClassCastException; it
     * also decides whether the chrome client gets a custom view holder.
     */
    public ActivityHost host = null;
    public final ActionHandler feedbackHelper;
    /**
     * Null until useDefaultLogger or build sets a HandleCache. The same logger goes to both
     * clients and the controller.
     */
    public WebLogger webLogger = null;

    public WebViewFactory(WebView webView, Lifecycle lifecycle, CookieStore cookieStore, SavedStateRegistryImpl savedStateRegistryImpl) {
        this.webView = webView;
        this.lifecycle = lifecycle;
        this.cookieManager = cookieStore;
        this.stateRegistry = savedStateRegistryImpl;
        this.resourceHandler = new RequestInterceptor(0, webView.getContext());
        Context context = webView.getContext();
        SwitchLambda switchLambda = new SwitchLambda(4, this);
        Intrinsics.checkNotNullParameter(context, "context");
        this.feedbackHelper = new ActionHandler(context, 15, switchLambda);
    }

    public final void addBackgroundCustomizer(BackgroundCustomizer backgroundCustomizer) {
        if (this.backgroundCustomizers == null) {
            this.backgroundCustomizers = new LinkedList();
        }
        this.backgroundCustomizers.add(backgroundCustomizer);
    }

    public final void addSettingsCustomizer(WebSettingsConfigurer webSettingsConfigurer) {
        if (this.settingsCustomizers == null) {
            this.settingsCustomizers = new ArrayList();
        }
        this.settingsCustomizers.add(webSettingsConfigurer);
    }

    public final BuildResult build() {
        // A logger set before build is kept; only a missing one is replaced.
        if (this.webLogger == null) {
            this.webLogger = new HandleCache();
        }
        ArrayList settingsCustomizers = this.settingsCustomizers;
        WebView webView = this.webView;
        // The customizers configure the same WebSettings in insertion order, and any customizer at
        // all turns off every default below.
        if (settingsCustomizers != null) {
            for (WebSettingsConfigurer webSettingsConfigurer : (ArrayList<WebSettingsConfigurer>) settingsCustomizers) {
                webSettingsConfigurer.configure(webView.getSettings());
            }
        } else {
            // Default settings when no customizer was added.
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setSupportZoom(true);
            settings.setDisplayZoomControls(false);
            settings.setLoadWithOverviewMode(true);
            settings.setUseWideViewPort(true);
            // Value 2 is WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE.
            settings.setMixedContentMode(2);
        }
        List backgroundCustomizers = this.backgroundCustomizers;
        if (backgroundCustomizers != null) {
            // Each customizer only passes the null check. Every entry sets the same
            // core_ui_background_color, so several customizers give the same result as one.
            for (BackgroundCustomizer backgroundCustomizer : (List<BackgroundCustomizer>) backgroundCustomizers) {
                backgroundCustomizer.getClass();
                Intrinsics.checkNotNullParameter(webView, "webView");
                webView.setBackgroundColor(webView.getContext().getColor(R.color.core_ui_background_color));
            }
        }
        ActivityHost host = this.host;
        c_2 clients;
        // Without a host, both clients are made with the factory's logger and the chrome client
        // gets no custom view holder.
        if (host == null) {
            AlrevioWebChromeClient chromeClient = new AlrevioWebChromeClient(this.webLogger);
            WebViewClientImpl webViewClient = new WebViewClientImpl(this.webLogger);
            clients = new c_2(chromeClient, 15, webViewClient);
        } else {
            WebLogger logger = this.webLogger;
            // Cast before the clients are created, so a wrong context type fails before any client
            // exists.
            LessonVideoActivity activity = (LessonVideoActivity) host.context;
            Intrinsics.checkNotNullParameter(logger, "webLogger");
            AlrevioWebChromeClient chromeClient = new AlrevioWebChromeClient(logger);
            WebViewClientImpl webViewClient = new WebViewClientImpl(logger);
            clients = new c_2(chromeClient, 15, webViewClient);
            // With a host, the chrome client gets a delegate bound to that activity; otherwise it
            // has none.
            // (the full-screen custom view holder: AlrevioWebChromeClient.customViewHolder, whose
            // owner is the activity the video goes full screen in).
            app.referrer.AppController delegate = new app.referrer.AppController();
            delegate.owner = activity;
            chromeClient.setCustomViewHolder(delegate);
        }
        WebViewClientImpl webViewClient = (WebViewClientImpl) clients.second;
        // Checked once at build time, so keys put into listenersByKey afterwards get no links.
        if (!this.listenersByKey.isEmpty()) {
            webViewClient.resourceListeners.add(new ErrorListenerLink(this));
            webViewClient.pageFinishedListeners.add(new PageListenerLink(this));
        }
        if (this.attachStateListener) {
            this.stateRegistry.registerProvider(new WebViewStateHolder(webView));
        }
        // The clients go onto the view before the controller is built. The observer ties the
        // view's pause, resume and destroy to the lifecycle.
        webView.setWebChromeClient((AlrevioWebChromeClient) clients.first);
        webView.setWebViewClient(webViewClient);
        this.lifecycle.addObserver(new WebViewLifecycleObserver(webView));
        WebNavigationController controller = new WebNavigationController(this.webView, clients, this.webLogger, this.cookieManager, this.lifecycle, this.stateRegistry);
        // FeedbackInterceptor is inserted first and InterceptorWrapper second. Because each insert
        // goes to index 0, the wrapper ends up ahead of the feedback interceptor.
        if (this.enableFeedback) {
            controller.addInterceptorFirst(new FeedbackInterceptor(this.feedbackHelper));
        }
        controller.addInterceptorFirst(new InterceptorWrapper(this.resourceHandler));
        // Appended after the ListenerDispatcher the controller's constructor added, in the order
        // they were put into errorListeners.
        for (ErrorListener errorListener : (LinkedList<ErrorListener>) this.errorListeners) {
            Intrinsics.checkNotNullParameter(errorListener, "errorListener");
            c_2 controllerClients = controller.clients;
            controllerClients.getClass();
            Intrinsics.checkNotNullParameter(errorListener, "errorListener");
            ((WebViewClientImpl) controllerClients.second).errorListeners.add(errorListener);
        }
        return new BuildResult(clients, controller);
    }

    /**
     * Replaces any logger already set, including a custom one, and must come before build to have
     * an effect.
     */
    public final void useDefaultLogger() {
        this.webLogger = new HandleCache();
    }

    /**
     * For each cookie the store returns for the URL, it looks up the listener list under the
     * cookie's name; names without a list are skipped.
     */
    public final void checkCookieBlocks(String str) {
        for (ResponseCookie responseCookie : (Collection<ResponseCookie>) this.cookieManager.getCookies(str)) {
            List list = (List) this.listenersByKey.get(responseCookie.cookieName);
            if (list != null) {
                Iterator it = list.iterator();
                if (it.hasNext()) {
                    throw HashUtils.unexpectedElement(it);
                }
            }
        }
    }
}
