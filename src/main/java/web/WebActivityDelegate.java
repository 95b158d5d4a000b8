package web;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import activity.ActivityScope;

import delegate.ScreenDelegate;

import presentation.Screen;

import settings.SettingsRepository;

/**
 * The screen delegate of a plain web activity (app.scope.ScopeFactory kind 1): its content view is
 * a web view that opens the page the activity was started for (the "url_extra" extra, the key the
 * publication screen's delegate reads), and the delegate is its own screen. The settings
 * repository it is built with is kept for its readers.
 */
public final class WebActivityDelegate implements ScreenDelegate, Screen {
    public final ActivityScope activity;
    public final SettingsRepository settings;
    private View contentView;

    public WebActivityDelegate(ActivityScope activity, SettingsRepository settings) {
        this.activity = activity;
        this.settings = settings;
    }

    @Override
    public Screen screen() {
        return this;
    }

    /** Built once; a missing url extra leaves the web view empty. */
    @Override
    public View view() {
        if (contentView != null) {
            return contentView;
        }
        WebView webView = new WebView(activity.getActivity());
        Bundle extras = activity.getActivity().getIntent().getExtras();
        String url = extras == null ? null : extras.getString("url_extra");
        if (url != null) {
            webView.loadUrl(url);
        }
        contentView = webView;
        return webView;
    }
}
