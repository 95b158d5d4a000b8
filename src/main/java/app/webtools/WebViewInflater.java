package app.webtools;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.webui.DialogState;

/**
 * Makes a web screen's views: a web view filling a frame. Creating the web view throws when the
 * device's WebView package is missing or updating, which the caller reports. {@code focusable}
 * lets the web view take focus for text input.
 */
public final class WebViewInflater {
    public final boolean focusable;

    public WebViewInflater(boolean focusable) {
        this.focusable = focusable;
    }

    public final DialogState inflate(Activity activity) {
        FrameLayout root = new FrameLayout(activity);
        WebView webView = new WebView(activity);
        webView.setFocusable(focusable);
        webView.setFocusableInTouchMode(focusable);
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new DialogState(root, webView);
    }
}
