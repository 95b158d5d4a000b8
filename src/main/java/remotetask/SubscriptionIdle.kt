package remotetask

/** Effect telling observers that no subscription work is running any more. */
object SubscriptionIdle
