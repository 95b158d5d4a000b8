/*
 * Builds a configured WebPage in two phases: settings and link handlers are queued through
 * applyDefaults, addSetting and addHandler, then build applies each queued setting in the order
 * queued, syncs cookies, restores any saved history and ties the web view to the screen's
 * lifecycle. Each pause writes the view's state to the storage that build reads on the next start,
 * and destroy releases the view.
 */
package webview;

import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.util.ArrayList;

import cookies.WebCookieManager;
import state.StateStorage;

/**
 * Sets a web view up: default settings, extra settings in the order added, link handlers, cookie
 * sync, and its history kept in the screen's saved state; it follows the screen's lifecycle.
 */
public final class WebViewConfigurator {
    public final WebView webView;
    public final LifecycleRegistry lifecycle;
    public final WebCookieManager cookieManager;
    public final StateStorage storage;
    /**
     * Read only inside build, so a setting queued after build is never applied.
     */
    public final ArrayList<Setting> settings = new ArrayList<>();
    public final ArrayList<WebPage.LinkHandler> handlers = new ArrayList<>();

    /** One web view setting. */
    public interface Setting {
        void apply(WebView webView);
    }

    public WebViewConfigurator(WebView webView, LifecycleRegistry lifecycle, WebCookieManager cookieManager, StateStorage storage) {
        this.webView = webView;
        this.lifecycle = lifecycle;
        this.cookieManager = cookieManager;
        this.storage = storage;
    }

    /** JavaScript and DOM storage on, cookies (third-party too) accepted. */
    public final void applyDefaults() {
        // Only queues the defaults; they run in build, after any setting queued earlier and before
        // any queued later.
        settings.add(new Setting() {
            @Override
            public void apply(WebView view) {
                WebSettings webSettings = view.getSettings();
                webSettings.setJavaScriptEnabled(true);
                webSettings.setDomStorageEnabled(true);
                CookieManager cookies = CookieManager.getInstance();
                cookies.setAcceptCookie(true);
                cookies.setAcceptThirdPartyCookies(view, true);
            }
        });
    }

    public final void addSetting(Setting setting) {
        settings.add(setting);
    }

    public final void addHandler(WebPage.LinkHandler handler) {
        handlers.add(handler);
    }

    public final WebPage build() {
        // Settings and the cookie sync come before the saved history is put back into the view.
        for (Setting setting : settings) {
            setting.apply(webView);
        }
        cookieManager.sync();
        Bundle saved = storage.restore();
        // A null bundle means nothing was saved yet, so the view keeps its empty start.
        if (saved != null) {
            webView.restoreState(saved);
        }
        lifecycle.addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onResume(LifecycleOwner owner) {
                webView.onResume();
            }

            @Override
            public void onPause(LifecycleOwner owner) {
                webView.onPause();
                // The state is saved on every pause, so the copy restored later is the one from
                // the last pause.
                Bundle state = new Bundle();
                webView.saveState(state);
                storage.save(state);
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                webView.destroy();
            }
        });
        // The handlers list is passed by reference, so a handler added after build still takes
        // part in link overriding.
        return new WebPage(webView, handlers);
    }
}
