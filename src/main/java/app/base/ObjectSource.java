package app.base;

/**
 * Hands out one object on request (a helper built over it keeps what {@link #provide} gives).
 */
public interface ObjectSource {

    Object provide();
}
