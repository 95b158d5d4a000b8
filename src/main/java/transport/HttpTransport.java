package transport;

/** Sends API requests over the given HTTP client. */
public final class HttpTransport {
    public final Object client;

    public HttpTransport(Object client) {
        this.client = client;
    }
}
