/*
 * Saves and restores a WebView's back-forward state through the saved-state registry, using the
 * view's own saveState and restoreState.
 */
package app.webview;

import android.os.Bundle;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

import savedstate2.SavedStateProvider;

public final class WebViewStateHolder implements SavedStateProvider {
    public final WebView webView;

    public WebViewStateHolder(WebView webView) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        this.webView = webView;
    }

    @Override // savedstate2.SavedStateProvider
    public final void restoreState(Bundle bundle) {
        WebView webView = this.webView;
        // History is cleared first, so after the restore the view holds only the saved state.
        webView.clearHistory();
        if (bundle == null) {
            // A null bundle becomes an empty one, so with nothing saved the view ends up with
            // cleared history.
            bundle = new Bundle();
        }
        webView.restoreState(bundle);
    }

    @Override // savedstate2.SavedStateProvider
    public final void saveState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        // Writes the view's state into the bundle that restoreState later receives.
        this.webView.saveState(outState);
    }
}
