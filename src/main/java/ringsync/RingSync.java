package ringsync;

import cookies.ArchyCookieManager;
import ringing.RingProvider;
import rings.RingUpdater;

/**
 * The ring sync: holds the objects it is built with and hands them out to the app graph.
 */
public class RingSync {
    public final RingUpdater ringUpdater;
    public final RingProvider ringProvider;
    public final ArchyCookieManager cookieManager;

    public RingSync(RingUpdater ringUpdater, RingProvider ringProvider, ArchyCookieManager cookieManager) {
        this.ringUpdater = ringUpdater;
        this.ringProvider = ringProvider;
        this.cookieManager = cookieManager;
    }

}
