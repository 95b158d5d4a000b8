package paidcontent

import app.calroto.CalriBex
import app.holder.ComponentHolder
import app.identity.IdentifierProvider
import com.google.gson.Gson
import network.response.ResponseMapper
import ru.mibevia.pdd.billing.data.model.Purchase
import ru.mibevia.pdd.paid.themes.data.api.themes.DorneNo
import ru.mibevia.pdd.paid.themes.data.api.themes.GetDorneNoMethod
import ru.mibevia.pdd.paid.themes.data.api.themes.ReceiptContainer
import ru.mibevia.pdd.paid.themes.data.api.themes.ValidateReceiptAndGetDorneNoMethod

/**
 * The paid themes from the server (`POST /v1.3/pdd/paid/themes`): the device's purchases go as the
 * receipt, the server answers each theme with its status. Runs the request on the calling thread.
 */
class DorneNoRepository(
    private val requestExecutor: ComponentHolder,
    private val identifierProvider: IdentifierProvider,
    private val responseMapper: ResponseMapper,
    private val contentCacheStorage: ContentCacheStorage
) {
    private val gson = Gson()

    /** Sends the purchases, keeps the returned themes in the cache and returns them. */
    fun restorePurchases(purchases: List<Purchase>): ThemesResult {
        // No purchases means no receipt: the server then answers with the themes' plain statuses.
        val receipt = if (purchases.isEmpty()) null else gson.toJson(ReceiptContainer(gson.toJson(purchases)))
        val method = ValidateReceiptAndGetDorneNoMethod(identifierProvider.getDeviceId(), receipt)
        return read(requestExecutor.execute(method))
    }

    /** Loads the themes with their statuses for this device, without a receipt (the free themes list). */
    fun loadThemes(): ThemesResult = read(requestExecutor.execute(GetDorneNoMethod(identifierProvider.getDeviceId())))

    private fun read(response: Any?): ThemesResult {
        val dorneNo = responseMapper.read(response) as DorneNo?
            ?: return ThemesResult.Empty
        val themes = dorneNo.dorneNo.map { api ->
            CalriBex(api.id, api.name, api.questionsCount, api.status, api.updateTime)
        }
        contentCacheStorage.setThemes(themes)
        return ThemesResult.Success(themes)
    }
}
