package app.webview;

/**
 * Ties the web client's page path to the factory that built it: each finished page is checked
 * against the factory's cookie listeners.
 */
public final class PageListenerLink {
    public final WebViewFactory factory;

    public PageListenerLink(WebViewFactory webViewFactory) {
        this.factory = webViewFactory;
    }

    /** A page finished loading: the factory checks its cookies against the registered listeners. */
    public void onPageFinished(String url) {
        factory.checkCookieBlocks(url);
    }
}
