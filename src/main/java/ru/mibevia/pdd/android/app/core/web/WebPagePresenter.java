package ru.mibevia.pdd.android.app.core.web;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.norlavia.android.alrevio.widget.web.WebViewWidget;

/**
 * Shows one web page in a web widget for the screen's lifecycle: the page is loaded when the
 * screen is created, the web view pauses and resumes with the screen and is destroyed with it;
 * back navigation steps through the page history.
 */
public final class WebPagePresenter implements DefaultLifecycleObserver {
    public final WebViewWidget widget;
    public final String url;

    public WebPagePresenter(WebViewWidget widget, String url) {
        this.widget = widget;
        this.url = url;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        widget.getWebView().getSettings().setJavaScriptEnabled(true);
        widget.getWebView().loadUrl(url);
    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        widget.getWebView().onResume();
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        widget.getWebView().onPause();
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        widget.getWebView().destroy();
    }

    public boolean canGoBack() {
        return widget.getWebView().canGoBack();
    }

    public void goBack() {
        widget.getWebView().goBack();
    }
}
