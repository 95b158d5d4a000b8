package app.api;

/**
 * The one setting that points the app's HTTP servers (main API, version tracker, portal APIs, push,
 * NPS, metrics, comments REST and socket) at another host: the system property
 * {@code app.server}, e.g. {@code http://127.0.0.1:8080}. Unset, every base URL stays the one the
 * code gives.
 */
public final class ServerAddress {

    /** The system property that names the server a run talks to. */
    public static final String PROPERTY = "app.server";

    private ServerAddress() {
    }

    /**
     * The given URL with its scheme, host and port replaced by the property's server; the path and
     * query stay, so the server still tells the services apart (e.g. /push-notifications/register).
     * Without the property the URL is handed back as given.
     */
    public static String of(String url) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty() || url == null) {
            return url;
        }
        int scheme = url.indexOf("://");
        if (scheme < 0) {
            return url;
        }
        int slash = url.indexOf('/', scheme + 3);
        String rest = slash < 0 ? "" : url.substring(slash);
        return (server.endsWith("/") ? server.substring(0, server.length() - 1) : server) + rest;
    }
}
