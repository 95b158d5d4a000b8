package httputil;

/**
 * The tags attached to an HTTP request. {@link #EMPTY} is the one shared value of a request that
 * carries no tags, so a request prints its tags only when they are not this value.
 */
public final class RequestTags {

    public static final RequestTags EMPTY = new RequestTags();

    private RequestTags() {
    }

    @Override
    public String toString() {
        return "{}";
    }
}
