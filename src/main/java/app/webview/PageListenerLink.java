package app.webview;

/**
 * Ties the web client's page path to the factory that built it.
 */
public final class PageListenerLink {
    public final WebViewFactory factory;

    public PageListenerLink(WebViewFactory webViewFactory) {
        this.factory = webViewFactory;
    }
}
