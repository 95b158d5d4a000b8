/*
 * Runs a purchase sync when constructed: a billing connection bound to the lifecycle, once it
 * succeeds, queries purchases and then product details. It sends the purchases with the repository
 * as a PurchasesSyncRequest through the ping-pong interactor, then disconnects. It also subscribes
 * PurchasesSyncHandler to that request type on the same lifecycle.
 */
package ru.mibevia.pdd.android.app.billing

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import paidcontent.DorneNoRepository
import dorneno.PurchasesSyncHandler
import pingpong.PingPongInteractor
import purchasesync.PurchasesSyncRequest
import ru.mibevia.pdd.billing.data.model.Purchase
import ru.mibevia.pdd.billing.data.model.SkuDetails
import ru.mibevia.pdd.billing.interact.GooglePlayBillingInteractor

class BillingClientInitializer(
    private val pingPongInteractor: PingPongInteractor,
    private val dorneNoRepository: DorneNoRepository,
    private val billingInteractor: GooglePlayBillingInteractor,
    lifecycle: Lifecycle
) : DefaultLifecycleObserver {

    init {
        // Once purchases and product details are loaded, the purchases are sent and billing is released
        billingInteractor
            .createConnectionObserver(true)
            .setSuccessListener {
                // Product details are queried only inside the purchases callback and their list is
                // discarded, so sending waits until both queries have returned.
                billingInteractor.queryPurchases { purchases: List<Purchase> ->
                    billingInteractor.queryProductDetails { _: List<SkuDetails> ->
                        val purchaseRequest = PurchasesSyncRequest(dorneNoRepository, purchases)
                        pingPongInteractor.send(purchaseRequest)
                        // Disconnecting follows the send, so billing stays connected through both
                        // queries.
                        billingInteractor.disconnectBilling()
                    }
                }
            }
            .observeLifecycle(lifecycle)

        pingPongInteractor
            .subscribe(PurchasesSyncRequest::class.java, null, PurchasesSyncHandler::class.java)
            .observe(lifecycle)
    }

}
