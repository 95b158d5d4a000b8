package com.norlavia.android.alrevio.widget.web;

import android.content.Context;

import support.DialogStateFactory;

/** Makes the web page widget of a screen: a web view in a frame, with a loading indicator. */
public final class WebWidgetFactory {

    public WebWidget create(Context context) {
        return new WebWidget(new DialogStateFactory(true).create(context));
    }
}
