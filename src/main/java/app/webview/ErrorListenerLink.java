package app.webview;

/**
 * Ties the web client's resource requests to the factory that built it: each requested URL is
 * checked against the factory's cookie listeners.
 */
public final class ErrorListenerLink {
    public final WebViewFactory factory;

    public ErrorListenerLink(WebViewFactory webViewFactory) {
        this.factory = webViewFactory;
    }

    /** A resource is requested: the factory checks the URL's cookies against its listeners. */
    public void onRequest(String url) {
        factory.checkCookieBlocks(url);
    }
}
