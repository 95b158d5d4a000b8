package remotetask

/** Event asking for a subscription to be suspended; carries the subscription's [payload]. */
class SuspensionSubscription(val payload: Any?)
