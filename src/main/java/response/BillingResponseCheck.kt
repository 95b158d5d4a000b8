/*
 * Treats a billing result as successful only when its response code is OK; every other code is
 * failure.
 */
package response

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult

/** Reads the billing library's response codes. */
object BillingResponseCheck {
    @JvmStatic
    fun isSuccess(result: BillingResult): Boolean =
        result.responseCode == BillingClient.BillingResponseCode.OK
}
