package backnav;

import android.webkit.WebView;

import f6.AnalyticsTracker;

import handlers.ExecutableTask;

import webscreen.DialogState;

/**
 * Hooks a web screen into the activity's back navigation: back goes back in the web view while it
 * can, and only then leaves the screen.
 */
public final class BackNavigationHandler implements ExecutableTask {

    public final DialogState binding;
    public final Object controller;

    public BackNavigationHandler(DialogState binding, Object controller, AnalyticsTracker backButtonController) {
        this.binding = binding;
        this.controller = controller;
        backButtonController.register(this);
    }

    @Override
    public boolean execute() {
        WebView webView = binding.webView;
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }
}
