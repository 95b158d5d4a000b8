package com.norlavia.android.alrevio.web;

/**
 * A page for a web view to load, by its URL.
 */
public final class WebPage {

    public final String url;

    public WebPage(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        return url;
    }
}
