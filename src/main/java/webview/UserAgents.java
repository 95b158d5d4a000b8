package webview;

/**
 * The user agent that the app's web views send, under the names the screens read it by.
 */
public final class UserAgents {

    /** The web view user agent. */
    public static final String value = WebViewUserAgent.USER_AGENT;
    /** The same user agent, for web lessons. */
    public static final String WEB = WebViewUserAgent.USER_AGENT;

    private UserAgents() {
    }
}
