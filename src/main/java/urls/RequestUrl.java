package urls;

/**
 * The address of a queued HTTP call as the call dispatcher reads it: the dispatcher limits
 * running calls per {@link #host}.
 */
public final class RequestUrl {
    public final String scheme;
    public final String host;

    public RequestUrl(String scheme, String host) {
        this.scheme = scheme;
        this.host = host;
    }

    @Override
    public String toString() {
        return scheme + "://" + host;
    }
}
