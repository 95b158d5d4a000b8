package com.norlavia.android.alrevio.web;

import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

import app.webview.WebNavigationController;
import app.webview.WebViewFactory;
import cookies.CookieStore;
import kk.BuildResult;
import savedstate2.SavedStateRegistryImpl;

/** A set-up web page: its {@link Browser}. Made by {@link Builder} over the app's web view factory. */
public final class WebViewSetup {

    private final Browser browser;

    private WebViewSetup(Browser browser) {
        this.browser = browser;
    }

    public Browser browser() {
        return browser;
    }

    /** The page's navigation (the same {@link Browser}, under the name the web screens use). */
    public Browser navigation() {
        return browser;
    }

    /** Collects the plugins; {@link #build()} applies them and builds the page's navigation. */
    public static final class Builder {

        private final WebViewFactory factory;
        private final List<WebPlugin> plugins = new ArrayList<>();
        private boolean enabled = true;

        public Builder(WebView webView, Lifecycle lifecycle, CookieStore webViewConfig, SavedStateRegistryImpl stateRegistry) {
            this.factory = new WebViewFactory(webView, lifecycle, webViewConfig, stateRegistry);
        }

        /** Whether the page's default logging is on (off: the factory's own logger only). */
        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        /** The same as {@link #setEnabled(boolean)}, under the name the web screens use. */
        public Builder setDebugEnabled(boolean enabled) {
            return setEnabled(enabled);
        }

        public Builder addPlugin(WebPlugin plugin) {
            plugins.add(plugin);
            return this;
        }

        public WebViewSetup build() {
            if (enabled) {
                factory.useDefaultLogger();
            }
            for (WebPlugin plugin : plugins) {
                plugin.apply(factory);
            }
            BuildResult result = factory.build();
            return new WebViewSetup(new Browser((WebNavigationController) result.navigator));
        }
    }
}
