package listeners;

/**
 * A listener the web navigator keeps for the pages its web view starts loading (the web client
 * holds them in its page-started set).
 */
public interface RequestListener {

    /** A page starts loading at {@code url}; a listener with nothing to do for it ignores it. */
    default void onPageStarted(String url) {
    }
}
