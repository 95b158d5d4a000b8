package ru.mibevia.pdd.paid.themes.ui.list

import android.util.Log
import billing.BillingOutcome
import com.android.billingclient.api.BillingClient

/**
 * Handles a purchase that did not complete: the user's own cancel is no failure; anything else is
 * logged with its billing code.
 */
internal class PurchaseErrorHandler(private val presenter: ThemesListPresenter) : (BillingOutcome) -> Unit {
    override fun invoke(outcome: BillingOutcome) {
        if (outcome.code == BillingClient.BillingResponseCode.USER_CANCELED) return
        Log.w("PurchaseErrorHandler", "Purchase failed in ${presenter.javaClass.simpleName}: ${outcome.code} ${outcome.debugMessage}")
    }
}
