/*
 * Generic observer for one billing request, holding a success callback typed by RESULT and an
 * error callback that takes a BillingOutcome. Registration, posted lifecycle attachment and
 * release on destroy follow the same flow as the connection observer.
 */
package ru.mibevia.pdd.billing.observer

import android.os.Handler
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import billing.BillingOutcome

/**
 * Unlike the connection observer, both hooks here have no defaults and must be supplied.
 */
class BillingClientObserver<RESULT>(
    private val observerReleaser: (BillingClientObserver<RESULT>) -> Unit,
    private val observerRegister: (BillingClientObserver<RESULT>) -> Unit,
    private val mainHandler: Handler
) : DefaultLifecycleObserver {

    fun getSuccessCallback() = successCallback
    fun getErrorCallback() = errorCallback

    /**
     * Both callbacks are null until set, so the getters can return null.
     */
    private var successCallback: ((RESULT) -> Unit)? = null
    private var errorCallback: ((BillingOutcome) -> Unit)? = null

    fun setSuccessCallback(successCallback: (RESULT) -> Unit): BillingClientObserver<RESULT> {
        this@BillingClientObserver.successCallback = successCallback
        return this
    }

    fun setErrorCallback(errorCallback: (BillingOutcome) -> Unit): BillingClientObserver<RESULT> {
        this@BillingClientObserver.errorCallback = errorCallback
        return this
    }

    fun observeLifecycle(lifecycle: Lifecycle) {
        // The register hook below runs first, and the lifecycle attachment happens afterwards on
        // mainHandler.
        mainHandler.post {
            registerWithLifecycle(lifecycle, this@BillingClientObserver)
        }
        observerRegister(this@BillingClientObserver)
    }

    private fun registerWithLifecycle(
        lifecycle: Lifecycle,
        observer: BillingClientObserver<RESULT>
    ) {
        lifecycle.addObserver(observer)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // This runs only once the lifecycle this observer was attached to is destroyed.
        observerReleaser(this@BillingClientObserver)
    }
}
