package app.session3;

import kotlinx.coroutines.CancellableContinuation;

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
    public final CancellableContinuation dispatcher;

    public SessionCookieCleaner(CookieStore cookieManager, CancellableContinuation dispatcher) {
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

        // Resumes with true; a cancelled waiter unregisters this callback again.
        dispatcher.resume(Boolean.TRUE, (kotlin.jvm.functions.Function1) cause -> {
            ((LinkedHashSet) cookieDelegate.listeners).remove(this);
            return kotlin.Unit.INSTANCE;
        });
    }
}
