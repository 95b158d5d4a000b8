package connection

/** A request of the billing interactor whose failure is reported to the update observers. */
sealed class BillingCommand {
    object QueryPurchases : BillingCommand()
    object QuerySkuDetails : BillingCommand()
}
