package app.session3;

import ir.h_2;
import kotlinx.coroutines.CancellableContinuationImpl;

import java.util.LinkedHashSet;

import app.modules.CookieStore;
import lottie.cache.DecorationSpec;
import survey.network.PendingCallback;
import xq.j;

/**
 * Removes itself from the cookie manager's listeners and resumes the waiting
 * continuation with {@code true}.
 */
public final class SessionCookieCleaner implements PendingCallback {

    /**
     * Read only at construction; unregister uses it to reach the listener set that holds this
     * callback.
     */
    public final CookieStore cookieManager;
    public final i dispatcher;

    public SessionCookieCleaner(CookieStore cookieManager, i dispatcher) {
        j.e(cookieManager, "cookieManager");
        this.cookieManager = cookieManager;
        this.dispatcher = dispatcher;
    }

    @Override
    public void notifyChanged() {
        // The callback leaves the listener set before resuming, so the continuation never runs
        // while this object is still registered.
        DecorationSpec cookieDelegate = (DecorationSpec) cookieManager.septenary;
        ((LinkedHashSet) cookieDelegate.listeners).remove(this);

        dispatcher.j(true, new h_2(1, this));
    }
}
