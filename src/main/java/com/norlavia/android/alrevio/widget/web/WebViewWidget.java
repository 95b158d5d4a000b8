package com.norlavia.android.alrevio.widget.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A web page widget: the web view and the view that holds it (with the page's error state).
 */
public interface WebViewWidget {

    View getView();

    WebView getWebView();

    /**
     * The plain widget: a web view filling a frame; when the main page fails to load, a retry
     * text replaces it, and a tap on it runs the retry action. The next page start shows the web
     * view again.
     */
    final class Default implements WebViewWidget {
        public final FrameLayout container;
        public final WebView webView;
        public final TextView retryView;

        public Default(Context context, Runnable retry) {
            container = new FrameLayout(context);
            webView = new WebView(context);
            container.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            retryView = new TextView(context);
            retryView.setText("Не удалось загрузить страницу. Нажмите, чтобы повторить");
            retryView.setGravity(Gravity.CENTER);
            retryView.setVisibility(View.GONE);
            retryView.setOnClickListener(v -> retry.run());
            container.addView(retryView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    retryView.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    if (request.isForMainFrame()) {
                        webView.setVisibility(View.INVISIBLE);
                        retryView.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        @Override
        public View getView() {
            return container;
        }

        @Override
        public WebView getWebView() {
            return webView;
        }
    }
}
