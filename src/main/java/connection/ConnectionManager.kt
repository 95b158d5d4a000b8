package connection

import billing.BillingEvent
import billing.BillingEventType
import billing.EventLogger
import billing.toBillingOutcome
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import response.BillingResponseCheck
import ru.mibevia.pdd.billing.interact.GooglePlayBillingInteractor
import ru.mibevia.pdd.billing.observer.BillingClientConnectionObserver

/**
 * Follows the billing client's connection: tells the main connection observer about each result
 * and, after a failed setup or a lost connection, has the retry scheduler connect again.
 */
class ConnectionManager(
    private val interactor: GooglePlayBillingInteractor,
    private val retryScheduler: RetryScheduler,
    private val observer: BillingClientConnectionObserver,
    private val logger: EventLogger<BillingEvent>
) : BillingClientStateListener {

    override fun onBillingSetupFinished(result: BillingResult) {
        logger.log(BillingEvent(result.responseCode, BillingEventType.CONNECTION))
        if (BillingResponseCheck.isSuccess(result)) {
            observer.getSuccessListener()?.invoke()
        } else {
            observer.getErrorListener()?.invoke(result.toBillingOutcome())
            retryScheduler.schedule { interactor.connectBilling() }
        }
    }

    override fun onBillingServiceDisconnected() {
        observer.getDisconnectedListener()?.invoke()
        retryScheduler.schedule { interactor.connectBilling() }
    }
}
