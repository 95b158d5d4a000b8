/*
 * Drives a WebView's navigation and holds back loads and reloads while the cookie store has
 * pending cookies. load and reload check the store's pendingCookies map under the store's lock. If
 * the map is empty they act at once. Otherwise they park a LoadRequest or ReloadRequest in pending
 * and call flush, and pendingListener carries out the parked action when the store notifies its
 * callback registry. pendingListener is in that registry only between onCreate and onDestroy. The
 * suppressErrors flag is set by the dispatcher added in the constructor and cleared by goBack,
 * loadRequest and reload.
 */
package app.webview;

import android.webkit.WebBackForwardList;
import android.webkit.WebView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.norlavia.android.alrevio.web.client.AlrevioWebChromeClient;

import text.StringUtils;

import deeplink.Interceptor;

import io.sentry.internal.debugmeta.c_2;

import kotlin.jvm.internal.Intrinsics;

import savedstate2.BooleanPreference;
import savedstate2.SavedStateRegistryImpl;

import app.webview3.ErrorCallback;
import app.webview3.WebViewClientImpl;

import logging.WebLogger;

import ui.ClickDebouncer;

import spec.DecorationSpec;

import listeners.ProgressListener;
import listeners.RequestListener;

import cookies.CookieStore;

import java.util.HashMap;
import java.util.LinkedHashSet;

public final class WebNavigationController implements webview.WebController, DefaultLifecycleObserver {
    public final CookieStore cookieManager;
    /**
     * Client pair: first is cast to the chrome client and second to the WebViewClientImpl whose
     * listener lists the add methods fill.
     */
    public final c_2 clients;
    /**
     * The action waiting for the cookie flush. A second load or reload before the flush overwrites
     * it, so only the latest waits.
     */
    public ClickDebouncer pending;
    public final WebLogger logger;
    public final PendingActionApplier pendingListener;
    /**
     * While true, the ErrorForwarders made by addErrorListener drop the chrome client's progress
     * updates instead of passing them on.
     */
    public boolean suppressErrors;
    /**
     * Holds the last WebUrlRequest given to load, under the key web_url_request_prop in the
     * saved-state registry; goBackSkippingDuplicates compares history against its url.
     */
    public final BooleanPreference stateProperty;
    /**
     * Maps each callback given to addErrorListener to its ErrorForwarder. Adding the same callback
     * again replaces its entry, while the earlier forwarder stays in the progress listener list.
     */
    public final HashMap wrappers;
    public final WebView webView;

    public WebNavigationController(WebView webView, c_2 clients, WebLogger webLogger, CookieStore cookieManager, Lifecycle lifecycle, SavedStateRegistryImpl stateRegistry) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(webLogger, "webLogger");
        Intrinsics.checkNotNullParameter(cookieManager, "cookieManager");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(stateRegistry, "stateRegistry");
        this.webView = webView;
        this.clients = clients;
        this.logger = webLogger;
        this.cookieManager = cookieManager;
        this.pendingListener = new PendingActionApplier(this);
        this.stateProperty = new BooleanPreference("web_url_request_prop", null, 6, 9);
        this.wrappers = new HashMap();
        stateRegistry.registerProvider(stateProperty);
        // Registering as an observer makes onCreate and onDestroy attach and detach
        // pendingListener. The type 0 dispatcher added next sets suppressErrors on each client
        // error.
        lifecycle.addObserver(this);
        ((WebViewClientImpl) clients.second).errorListeners.add(new ListenerDispatcher(0, this));
    }

    @Override // app.webview.WebNavigator
    public final boolean goBack() {
        // Returns true and clears suppressErrors only when the view has a back entry; otherwise
        // nothing changes and false is returned.
        WebView webView = this.webView;
        boolean canGoBack = webView.canGoBack();
        this.logger.log("back performed: " + canGoBack);
        if (canGoBack) {
            this.suppressErrors = false;
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Loads at once, with no pending-cookie check. It is called by load when the store is empty
     * and by PendingActionApplier after a flush, and it logs the cookies the store now holds for
     * the URL.
     */
    public final void loadRequest(WebUrlRequest webUrlRequest) {
        this.logger.log("load " + webUrlRequest + "\n");
        WebLogger webLogger = this.logger;
        String url = webUrlRequest.url;
        // Throws if the request carries a null url, before anything is logged or loaded.
        Intrinsics.checkNotNullExpressionValue(url, "url");
        webLogger.log("with cookies: " + this.cookieManager.getCookies(url));
        this.suppressErrors = false;
        this.webView.loadUrl(url, webUrlRequest.headers);
    }

    @Override // app.webview.WebNavigator
    public final void reload() {
        this.logger.log("reload current page");
        this.suppressErrors = false;
        // The pending map is read under the store's monitor; flush is called outside it.
        CookieStore cookieStore = this.cookieManager;
        boolean empty;
        synchronized (cookieStore) {
            empty = ((HashMap) cookieStore.pendingCookies).isEmpty();
        }
        if (empty) {
            this.webView.reload();
        } else {
            // Cookies are flushed first; the reload runs once the store calls back.
            this.pending = (ClickDebouncer) ReloadRequest.INSTANCE;
            cookieStore.flush();
        }
    }

    /**
     * Inserting at index 0 puts the newest interceptor ahead of all earlier ones. WebViewFactory
     * relies on this order.
     */
    @Override // webclient.WebNavigatorBase
    public final void addInterceptorFirst(Interceptor interceptor) {
        ((WebViewClientImpl) this.clients.second).urlInterceptors.add(0, interceptor);
    }

    @Override // webclient.WebNavigatorBase
    public final void addErrorListener(ErrorCallback errorCallback) {
        // Type 0 makes the forwarder check suppressErrors before it passes a progress update on to
        // errorCallback.
        ErrorForwarder errorForwarder = new ErrorForwarder(this, 0, errorCallback);
        this.wrappers.put(errorCallback, errorForwarder);
        // The chrome client hands each page progress (0..100, with the url) to its progress listeners.
        ((AlrevioWebChromeClient) this.clients.first).getProgressListeners().add(errorForwarder);
    }

    /**
     * Shares the client's error listener list with the dispatcher added in the constructor.
     */
    @Override // webclient.WebNavigatorBase
    public final void addSessionListener(ListenerDispatcher listenerDispatcher) {
        ((WebViewClientImpl) this.clients.second).errorListeners.add(listenerDispatcher);
    }

    @Override // app.webview.WebNavigator
    public final void load(WebUrlRequest webUrlRequest) {
        // Stored before the cookie check, so the target is recorded even while the load waits for
        // a flush.
        this.stateProperty.value = webUrlRequest;
        CookieStore cookieStore = this.cookieManager;
        boolean empty;
        synchronized (cookieStore) {
            empty = ((HashMap) cookieStore.pendingCookies).isEmpty();
        }
        if (empty) {
            loadRequest(webUrlRequest);
        } else {
            // Cookies are flushed first; the request is loaded once the store calls back.
            this.pending = new LoadRequest(webUrlRequest);
            cookieStore.flush();
        }
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onCreate(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // The store's callbackRegistry is cast to DecorationSpec, and pendingListener joins its
        // listeners set. Being a set, a repeated add has no further effect.
        DecorationSpec decorationSpec = (DecorationSpec) this.cookieManager.callbackRegistry;
        // Throws NullPointerException if the registry is null.
        decorationSpec.getClass();
        ((LinkedHashSet) decorationSpec.listeners).add(this.pendingListener);
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DecorationSpec decorationSpec = (DecorationSpec) this.cookieManager.callbackRegistry;
        decorationSpec.getClass();
        ((LinkedHashSet) decorationSpec.listeners).remove(this.pendingListener);
    }

    /**
     * A RequestListener is added to the client's page-started listeners.
     */
    @Override // webclient.WebNavigatorBase
    public final void addRequestListener(RequestListener requestListener) {
        ((WebViewClientImpl) this.clients.second).pageStartedListeners.add(requestListener);
    }

    /**
     * A ProgressListener is added to the client's HTTP error listener list.
     */
    @Override // webclient.WebNavigatorBase
    public final void addProgressListener(ProgressListener progressListener) {
        ((WebViewClientImpl) this.clients.second).httpErrorListeners.add(progressListener);
    }

    /**
     * Steps back one entry at a time until the current URL no longer matches the url of the last
     * loaded request. It returns true when such an entry is reached, and false once history runs
     * out. For example, with history A, B, B, the last B current and B last loaded, the first step
     * lands on B (match) and the second on A (no match), so 2 transitions are logged and true is
     * returned. When history runs out on matching pages, the view has still gone back.
     */
    @Override // app.webview.WebNavigator
    public final boolean goBackSkippingDuplicates() {
        WebView webView = this.webView;
        WebBackForwardList copyBackForwardList = webView.copyBackForwardList();
        Intrinsics.checkNotNullExpressionValue(copyBackForwardList, "copyBackForwardList(...)");
        boolean z = false;
        int i = 0;
        while (true) {
            if (!webView.canGoBack()) {
                break;
            }
            webView.goBack();
            // Counts the back steps taken, for the log line only.
            i++;
            // The list is copied again after each goBack so its current index follows the navigation.
            copyBackForwardList = webView.copyBackForwardList();
            String url = copyBackForwardList.getItemAtIndex(copyBackForwardList.getCurrentIndex()).getUrl();
            Intrinsics.checkNotNull(url);
            BooleanPreference booleanPreference = this.stateProperty;
            String url2 = ((WebUrlRequest) booleanPreference.getValue(booleanPreference.key)).url;
            Intrinsics.checkNotNullExpressionValue(url2, "url");
            if (!StringUtils.matches(url, url2, false)) {
                z = true;
                break;
            }
        }
        this.logger.log("back with ignore duplicates performed (" + i + ") transitions");
        return z;
    }
}
