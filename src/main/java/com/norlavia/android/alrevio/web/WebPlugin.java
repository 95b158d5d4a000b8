package com.norlavia.android.alrevio.web;

import app.webview.WebViewFactory;

/** A part added to a web page set-up (its settings, its theme...): applied to the factory before the page is built. */
public interface WebPlugin {

    void apply(WebViewFactory factory);
}
