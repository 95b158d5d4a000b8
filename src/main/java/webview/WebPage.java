package webview;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * A web view with its page listeners and link handlers: a link a handler or listener takes is not
 * loaded in the view.
 */
public final class WebPage {
    public final WebView webView;
    public final ArrayList<LinkHandler> handlers;
    public final LinkedHashSet<Listener> listeners = new LinkedHashSet<>();

    /** Told of page loads; may take a link away from the web view. */
    public interface Listener {
        boolean shouldOverrideUrl(WebView view, String url);

        void onPageStarted(WebView view, String url);

        void onPageFinished(WebView view, String url);
    }

    /** Handles links the web view should not open itself (mail, phone, other apps). */
    public interface LinkHandler {
        boolean handle(WebView view, String url);
    }

    public WebPage(WebView webView, ArrayList<LinkHandler> handlers) {
        this.webView = webView;
        this.handlers = handlers;
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                for (LinkHandler handler : WebPage.this.handlers) {
                    if (handler.handle(view, url)) {
                        return true;
                    }
                }
                for (Listener listener : listeners) {
                    if (listener.shouldOverrideUrl(view, url)) {
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                for (Listener listener : listeners) {
                    listener.onPageStarted(view, url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                for (Listener listener : listeners) {
                    listener.onPageFinished(view, url);
                }
            }
        });
    }

    public final void addListener(Listener listener) {
        listeners.add(listener);
    }

    public final void loadUrl(String url) {
        webView.loadUrl(url);
    }
}
