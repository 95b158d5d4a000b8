package restore

import com.norlavia.android.bg.BackgroundResult
import paidcontent.DorneNoRepository
import paidcontent.ThemesResult
import ru.mibevia.pdd.billing.data.model.Purchase

/**
 * Restores the paid themes from the device's purchases (the server checks the receipt); the
 * product id of a purchase just made travels along, so that its theme can be opened afterwards.
 */
class RestorePurchasesTask(
    val dorneNoRepository: DorneNoRepository,
    val purchases: List<Purchase>,
    val skuForThemeIfApplicable: String? = null,
) : BackgroundResult<ThemesResult> {
    override fun run(): ThemesResult = dorneNoRepository.restorePurchases(purchases)
}
