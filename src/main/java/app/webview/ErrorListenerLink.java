package app.webview;

/**
 * Ties the web client's error path to the factory that built it.
 */
public final class ErrorListenerLink {
    public final WebViewFactory factory;

    public ErrorListenerLink(WebViewFactory webViewFactory) {
        this.factory = webViewFactory;
    }
}
