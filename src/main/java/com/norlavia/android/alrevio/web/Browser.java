package com.norlavia.android.alrevio.web;

import app.webview.WebNavigationController;
import app.webview.WebUrlRequest;

/** The web page's navigation as a screen drives it: load a page, go back in its history. */
public final class Browser {

    public final WebNavigationController navigation;

    public Browser(WebNavigationController navigation) {
        this.navigation = navigation;
    }

    public void load(WebPage page) {
        navigation.loadRequest(new WebUrlRequest(page.url));
    }

    /** True when the page went back in its history (nothing happens on the first page). */
    public boolean goBack() {
        return navigation.goBack();
    }
}
