package cookies;

/**
 * Told when the web view's cookies have been brought up to date.
 */
public interface CookieSyncListener {
    void onCookiesSynced();
}
