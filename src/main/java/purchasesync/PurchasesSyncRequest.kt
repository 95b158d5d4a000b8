package purchasesync

import com.norlavia.android.bg.BackgroundResult
import dorneno.PurchasesSyncHandler
import paidcontent.DorneNoRepository
import ru.mibevia.pdd.billing.data.model.Purchase

/**
 * Sends the device's purchases to the server at start, so the paid themes' statuses (and the
 * themes cache) follow what the store says was bought.
 */
class PurchasesSyncRequest(
    val dorneNoRepository: DorneNoRepository,
    val purchases: List<Purchase>
) : BackgroundResult<PurchasesSyncHandler> {
    override fun run(): PurchasesSyncHandler = PurchasesSyncHandler(dorneNoRepository.restorePurchases(purchases))
}
