/*
 * Wraps a WebView so that loads and reloads wait until cookies are synced, and hides page-loading
 * progress after the client reports an error. A `load` or `reload` call runs at once if the cookie
 * manager is synced. Otherwise it is stored as the single pending action and a sync is started.
 * The cookie sync listener then runs and clears that action. A received-error listener sets the
 * suppression flag, and back navigation, reload and every new load clear it; wrapped URL-loading
 * listeners check the flag before passing progress on. The last requested URL is kept in a state
 * property registered with the given registry.
 */
package com.norlavia.android.alrevio.web

import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import client.AllowProvider
import client.BackgroundErrorListener
import client.LoadingListener
import client.ReceivedErrorListener
import client.UrlLoadingListener
import client.WebClient
import cookies.CookieSyncListener
import cookies.WebCookieManager
import errors.ErrorListener
import logging.WebLogger
import state.StateProperty
import state.StateRegistry
import urls.UrlOverride
import web.WebError
import web.WebInteractor
import web.WebUrlRequest

class WebViewInteractor(
    private val webView: WebView,
    private val webClient: WebClient,
    private val webLogger: WebLogger,
    private val cookieManager: WebCookieManager,
    lifecycle: Lifecycle,
    stateRegistry: StateRegistry
) : WebInteractor, DefaultLifecycleObserver {

    // Set when the client reports a load error; loading callbacks are skipped until the next navigation.
    private var suppressLoading = false

    // Action deferred until the cookies are synced.
    private var pendingAction: PendingAction? = null

    /**
     * Added in onCreate and removed in onDestroy, so a sync that finishes outside that window
     * leaves the pending action in place.
     */
    private val cookieSyncListener = CookieSyncListener { applyPendingAction() }

    /**
     * Holds the request most recently passed to `load`, and `backIgnoreDuplicates` compares
     * history against its URL.
     */
    private val urlRequestProperty: StateProperty<WebUrlRequest> = StateProperty("web_url_request_prop")

    /**
     * Each caller's listener is keyed to the wrapper that is actually registered with the client.
     */
    private val loadingListeners: MutableMap<UrlLoadingListener, UrlLoadingListener> = HashMap()

    override fun back(): Boolean {
        val goBack = webView.canGoBack()
        webLogger.log("back performed: $goBack")
        if (goBack) {
            // Clears the suppression, so progress from the page reached by going back reaches
            // listeners again.
            suppressLoading = false
            webView.goBack()
            return true
        }
        return false
    }

    override fun reload() {
        webLogger.log("reload current page")
        suppressLoading = false
        if (cookieManager.isSynced()) {
            webView.reload()
        } else {
            // Only one action is kept: a `load` before the sync finishes replaces this reload, so
            // only the load runs once synced.
            pendingAction = PendingAction.PendingReload
            cookieManager.sync()
        }
    }

    override fun addErrorListener(errorListener: ErrorListener) {
        webClient.addErrorListener(errorListener)
    }

    override fun onCreate(owner: LifecycleOwner) {
        cookieManager.addSyncListener(cookieSyncListener)
    }

    override fun addReceivedErrorListener(errorListener: ReceivedErrorListener) {
        webClient.addReceivedErrorListener(errorListener)
    }

    override fun addUrlOverride(urlOverride: UrlOverride) {
        webClient.addUrlOverride(urlOverride)
    }

    override fun load(webUrlRequest: WebUrlRequest) {
        // Stored before the sync check, so the new URL is current even while the load itself is
        // deferred.
        urlRequestProperty.set(webUrlRequest)
        if (cookieManager.isSynced()) {
            loadRequest(webUrlRequest)
        } else {
            pendingAction = PendingAction.PendingLoad(webUrlRequest)
            cookieManager.sync()
        }
    }

    override fun addAllowProvider(allowProvider: AllowProvider) {
        webClient.addAllowProvider(allowProvider)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        cookieManager.removeSyncListener(cookieSyncListener)
    }

    override fun addBackgroundErrorListener(backgroundErrorListener: BackgroundErrorListener) {
        webClient.addBackgroundErrorListener(backgroundErrorListener)
    }

    override fun release() {
        webClient.release()
    }

    // Goes back until the page no longer starts with the requested url.
    override fun backIgnoreDuplicates(): Boolean {
        // The snapshot is taken before any navigation, and indexes are counted from its original
        // position. With currentIndex 5, the first pass reads item 4 and the second reads item 3.
        // Each step goes back first and then checks the entry it landed on. It returns true on the
        // first entry whose URL does not start with the requested one, and false if history runs
        // out.
        val initList = webView.copyBackForwardList()
        var deltaTransitions = 0
        var goBack = false
        while (webView.canGoBack()) {
            webView.goBack()
            val item = initList.getItemAtIndex(initList.currentIndex - deltaTransitions - 1)
            deltaTransitions++
            if (!item.url.startsWith(urlRequestProperty.get().url)) {
                goBack = true
                break
            }
        }
        webLogger.log("back with ignore duplicates performed ($deltaTransitions) transitions")
        return goBack
    }

    override fun addUrlLoadingListener(loadingListener: UrlLoadingListener) {
        // While a load error is being suppressed, progress updates are dropped instead of
        // forwarded.
        val wrappingListener = UrlLoadingListener { url: String, progress: Int ->
            if (!suppressLoading) {
                loadingListener.onLoading(url, progress)
            }
        }
        loadingListeners[loadingListener] = wrappingListener
        webClient.addUrlLoadingListener(wrappingListener)
    }

    override fun addLoadingListener(loadingListener: LoadingListener) {
        webClient.addLoadingListener(loadingListener)
    }

    private fun loadRequest(request: WebUrlRequest) {
        webLogger.log("load $request\n")
        request.url.let { url ->
            webLogger.log("with cookies: ${cookieManager.getCookies(url)}")
            // A fresh navigation starts with progress reporting enabled again.
            suppressLoading = false
            webView.loadUrl(request.url, request.headers)
        }
    }

    /**
     * Runs whichever action was deferred. It then resets the field even when nothing was pending,
     * so a later sync never repeats an action.
     */
    private fun applyPendingAction() {
        pendingAction?.let {
            when(it) {
                is PendingAction.PendingLoad -> loadRequest(it.request)
                PendingAction.PendingReload -> webView.reload()
                is PendingAction.PendingError -> throwPendingError(it.error)
            }
        }
        pendingAction = null
    }

    private fun throwPendingError(error: WebError?) {
        throw NullPointerException()
    }

    private sealed class PendingAction {

        class PendingLoad(val request: WebUrlRequest) : PendingAction()

        class PendingError() : PendingAction() {
            val error: WebError? = null
        }

        object PendingReload : PendingAction()

    }

    init {
        stateRegistry.register(urlRequestProperty)
        // Adding the observer brings it up to the lifecycle's current state, so onCreate runs now
        // if the owner is already created.
        lifecycle.addObserver(this)

        // Sets the flag that wrapped loading listeners check. It stays set until back, reload or
        // loadRequest clears it.
        webClient.addReceivedErrorListener { _, _, _ -> suppressLoading = true }
    }
}
