package webconfig;

/** Settings of the app's web views. */
public final class WebConfig {

    /** The user agent the app's web views send (see {@link webview.WebViewUserAgent}). */
    public static final String WEB_VIEW_USER_AGENT = webview.WebViewUserAgent.USER_AGENT;

    private WebConfig() {
    }
}
