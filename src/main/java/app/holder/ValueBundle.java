package app.holder;

import okhttp3.Headers;

/**
 * The parts of an HTTP request while it is built (url, method, headers, body, tags), for
 * {@link ComponentHolder}'s request form to take over; a fresh bundle is a GET with no headers.
 * Built with two values it just carries them (the version analytics pair of the app start).
 */
public final class ValueBundle {

    /** The url, or the first value. */
    public Object first;
    /** The method, or the second value. */
    public Object second;
    /** The headers builder. */
    public Object third;
    /** The body. */
    public Object fourth;
    /** The tags. */
    public Object fifth;

    /** A bundle for a new request; {@code copy} leaves the parts unset for the copier to fill. */
    public ValueBundle(boolean copy) {
        if (!copy) {
            this.second = "GET";
            this.third = new Headers.Builder();
        }
    }

    public ValueBundle(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    /**
     * The version analytics pair after the update event was sent: the extra parameters it carried
     * (in {@link #fifth}) are dropped, so they go with one event only.
     */
    public void markReported() {
        if (fifth instanceof java.util.Collection) {
            ((java.util.Collection) fifth).clear();
        }
    }
}
