package com.norlavia.android.alrevio.widget.web;

import com.norlavia.android.alrevio.web.Browser;

import f6.AnalyticsTracker;

/** Ties a web page widget to its screen's back button: a back press first goes back in the page's history. */
public final class WebWidgetController {

    public final WebWidget widget;
    public final Browser browser;

    public WebWidgetController(WebWidget widget, Browser browser, AnalyticsTracker backButtonController) {
        this.widget = widget;
        this.browser = browser;
        backButtonController.register(browser::goBack);
    }
}
