/*
 * Ties a WebView to a lifecycle owner, so the view pauses, resumes and is destroyed along with it.
 * build adds one to the factory's lifecycle.
 */
package app.webview;

import android.webkit.WebView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class WebViewLifecycleObserver implements DefaultLifecycleObserver {
    public final WebView webView;

    public WebViewLifecycleObserver(WebView webView) {
        this.webView = webView;
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onDestroy(LifecycleOwner owner) {
        // Runs on the owner's onDestroy, after which the view, and the controller driving it,
        // cannot be used.
        this.webView.destroy();
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onPause(LifecycleOwner owner) {
        // Pauses the view together with its owner; onResume below undoes this.
        this.webView.onPause();
    }

    @Override // androidx.lifecycle.DefaultLifecycleObserver
    public final void onResume(LifecycleOwner owner) {
        this.webView.onResume();
    }
}
