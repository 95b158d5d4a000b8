package com.norlavia.android.alrevio.widget.web;

import android.view.View;
import android.webkit.WebView;

import webscreen.DialogState;

/** A web page widget made by {@link WebWidgetFactory}: the root view to add to a screen and its web view. */
public final class WebWidget {

    public final DialogState state;

    public WebWidget(DialogState state) {
        this.state = state;
    }

    public View rootView() {
        return state.root;
    }

    /** The root view, under the name the web screens use. */
    public View contentView() {
        return rootView();
    }

    public WebView webView() {
        return state.webView;
    }
}
