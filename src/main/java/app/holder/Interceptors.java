package app.holder;

/**
 * The built-in field converters of the request builder, in the order they are tried after the
 * caller's own; {@link #FALLBACK} takes any value and so comes last.
 */
public final class Interceptors {
    public static final Interceptor QUERY_BUILDER = new Interceptor(0);
    public static final Interceptor COLLECTION = new Interceptor(1);
    public static final Interceptor ARRAY = new Interceptor(2);
    public static final Interceptor MAP = new Interceptor(3);
    public static final Interceptor FALLBACK = new Interceptor(4);

    private Interceptors() {
    }
}
