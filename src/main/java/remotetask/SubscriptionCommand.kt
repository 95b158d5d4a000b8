package remotetask

/** Command dispatched to a group holder for a subscription; [payload] identifies it. */
class SubscriptionCommand {
    var payload: Any? = null
}
