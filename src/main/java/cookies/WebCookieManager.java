package cookies;

import android.webkit.CookieManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps the web view's cookie store in step with the cookies the app holds. Cookies given with
 * {@link #setCookies} wait until {@link #sync} writes them into the web view's store; until then
 * the manager is not synced, and web pages wait for the sync listeners.
 */
public class WebCookieManager {
    private final CookieManager cookieManager;
    private final Map<String, List<String>> pending = new LinkedHashMap<>();
    private final List<CookieSyncListener> listeners = new ArrayList<>();
    private boolean synced = true;

    public WebCookieManager() {
        this(CookieManager.getInstance());
    }

    public WebCookieManager(CookieManager cookieManager) {
        this.cookieManager = cookieManager;
    }

    public synchronized boolean isSynced() {
        return synced;
    }

    /** Queues cookie header values for the url; they reach the web view on the next sync. */
    public synchronized boolean setCookies(String url, Collection<String> cookies) {
        if (url == null || cookies == null || cookies.isEmpty()) {
            return false;
        }
        List<String> list = pending.get(url);
        if (list == null) {
            list = new ArrayList<>();
            pending.put(url, list);
        }
        list.addAll(cookies);
        synced = false;
        return true;
    }

    /** Writes the queued cookies into the web view's store, then tells the listeners. */
    public void sync() {
        List<CookieSyncListener> toNotify;
        synchronized (this) {
            for (Map.Entry<String, List<String>> entry : pending.entrySet()) {
                for (String cookie : entry.getValue()) {
                    cookieManager.setCookie(entry.getKey(), cookie);
                }
            }
            pending.clear();
            cookieManager.flush();
            synced = true;
            toNotify = new ArrayList<>(listeners);
        }
        for (CookieSyncListener listener : toNotify) {
            listener.onCookiesSynced();
        }
    }

    /** The Cookie header the web view would send to the url, or null when it has none. */
    public String getCookies(String url) {
        return cookieManager.getCookie(url);
    }

    public synchronized void addSyncListener(CookieSyncListener listener) {
        listeners.add(listener);
    }

    public synchronized void removeSyncListener(CookieSyncListener listener) {
        listeners.remove(listener);
    }
}
