package webview;

/**
 * The user agent that the app's web views send, under the names the screens read it by.
 */
public final class UserAgents {

    /** The web view user agent. */
    public static final String value = WebViewUserAgent.USER_AGENT;
    /** The same user agent, for web lessons. */
    public static final String WEB = WebViewUserAgent.USER_AGENT;
    /** The same user agent, for the lessons' web views. */
    public static final String WEB_VIEW_USER_AGENT = WebViewUserAgent.USER_AGENT;

    private UserAgents() {
    }
}
