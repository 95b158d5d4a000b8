package app.auth.migration

import cookies.CookieSyncListener
import cookies.WebCookieManager
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Waits for the cookie manager's next sync during the token migration: once the queued cookie has
 * been written to the web view's store, the waiting migration is resumed with true, and the
 * callback unregisters itself.
 */
class CookieResultCallback(
    private val controller: WebCookieManager,
    private val continuation: CancellableContinuation<Boolean>
) : CookieSyncListener {

    override fun onCookiesSynced() {
        controller.removeSyncListener(this)
        if (continuation.isActive) {
            continuation.resume(true)
        }
    }
}
