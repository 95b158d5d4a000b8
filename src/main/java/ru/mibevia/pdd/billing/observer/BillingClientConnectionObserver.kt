/*
 * Holds four optional callbacks for the states of a billing connection: connecting, success, error
 * with a BillingOutcome, and disconnected. The getters expose these callbacks to whatever code
 * dispatches connection events. Each setter returns the same instance, so the callbacks can be
 * chained when the observer is built. observeLifecycle calls the register hook at once and
 * attaches the observer to the Lifecycle later, through mainHandler. When that lifecycle is
 * destroyed, the observer is handed to the releaser hook.
 */
package ru.mibevia.pdd.billing.observer

import android.os.Handler
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import billing.BillingOutcome

/**
 * Both hooks default to no-ops, so an observer built without them registers and releases nothing.
 */
class BillingClientConnectionObserver(
    private val observerReleaser: (BillingClientConnectionObserver) -> Unit = {},
    private val observerRegister: (BillingClientConnectionObserver) -> Unit = {},
    private val mainHandler: Handler
) : DefaultLifecycleObserver {

    // Every listener stays null until its setter runs, so its getter returns null until then and
    // callers must check before invoking.
    private var disconnectedListener: (() -> Unit)? = null
    private var connectingListener: (() -> Unit)? = null
    private var successListener: (() -> Unit)? = null
    private var errorListener: ((BillingOutcome) -> Unit)? = null

    fun setConnectingListener(connectingListener: () -> Unit): BillingClientConnectionObserver {
        this@BillingClientConnectionObserver.connectingListener = connectingListener
        return this
    }

    fun setSuccessListener(successListener: () -> Unit): BillingClientConnectionObserver {
        this@BillingClientConnectionObserver.successListener = successListener
        return this
    }

    fun setErrorListener(errorListener: (BillingOutcome) -> Unit): BillingClientConnectionObserver {
        this@BillingClientConnectionObserver.errorListener = errorListener
        return this
    }

    fun setDisconnectedListener(disconnectedListener: () -> Unit): BillingClientConnectionObserver {
        this@BillingClientConnectionObserver.disconnectedListener = disconnectedListener
        return this
    }

    fun observeLifecycle(lifecycle: Lifecycle) {
        // The attachment to the lifecycle is posted and runs later on mainHandler's thread, while
        // the register hook below runs synchronously, so the observer is registered before it is
        // attached.
        mainHandler.post {
            registerWithLifecycle(lifecycle, this@BillingClientConnectionObserver)
        }
        observerRegister(this@BillingClientConnectionObserver)
    }

    // This registers without attaching to a lifecycle, so onDestroy never fires and this class
    // never passes the observer to the releaser.
    fun register() {
        observerRegister(this@BillingClientConnectionObserver)
    }

    private fun registerWithLifecycle(
        lifecycle: Lifecycle,
        observer: BillingClientConnectionObserver
    ) {
        lifecycle.addObserver(observer)
    }

    // This fires only after observeLifecycle has attached the observer, and it passes this
    // instance to the releaser.
    override fun onDestroy(owner: LifecycleOwner) {
        observerReleaser(this@BillingClientConnectionObserver)
    }

    fun getConnectingListener() = connectingListener

    fun getSuccessListener() = successListener

    fun getErrorListener() = errorListener

    fun getDisconnectedListener() = disconnectedListener
}
