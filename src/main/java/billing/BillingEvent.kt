package billing

/** Which billing call an event reports. */
enum class BillingEventType {
    CONNECTION,
    UPDATE_PURCHASES,
    GET_PURCHASES,
    SKU,
    BILLING_FLOW
}

/** One logged billing call: the billing library's response code and the kind of call. */
data class BillingEvent(
    @JvmField val code: Int,
    @JvmField val type: BillingEventType
)

/** Receives the events of the billing interactor. */
fun interface EventLogger<T> {
    fun log(event: T)
}
