package listeners;

/**
 * A listener the web navigator keeps for the pages its web view starts loading (the web client
 * holds them in its page-started set).
 */
public interface RequestListener {
}
