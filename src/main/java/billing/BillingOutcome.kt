package billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult

/**
 * Outcome of one call to the billing library: its response code and debug message.
 */
data class BillingOutcome(
    @JvmField val code: Int,
    @JvmField val debugMessage: String? = null
) {
    val isSuccess: Boolean
        get() = code == BillingClient.BillingResponseCode.OK

    /** A failed call that the screen cannot go on from (any outcome but OK). */
    val isFatal: Boolean
        get() = !isSuccess

    companion object {
        /** The call could not be made at all, e.g. the purchase flow without an Activity. */
        @JvmField
        val Failure = BillingOutcome(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "Billing call could not be made")
    }
}

fun BillingResult.toBillingOutcome(): BillingOutcome = BillingOutcome(responseCode, debugMessage)
