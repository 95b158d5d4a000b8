package paidcontent

import app.calroto.CalriBex
import app.calroto.CalroTo
import app.calroto.CalroToAnswer
import app.calroto.CalroToImage
import app.dorneno.ThemeTask
import app.holder.ComponentHolder
import app.sync.DelegatingAdapter
import app.themes.api.ApiCalriBex
import app.themes.api.ApiCalroTo
import app.themes.api.ApiCalroToAnswer
import app.themes.api.DorneNo
import com.google.gson.Gson
import database.DbCalls
import db.insertion.EntityInserters
import db.insertion.InsertCallback
import db.paid.DbCalriBex
import device.DeviceIdManager
import network.response.ResponseMapper
import ru.mibevia.pdd.billing.data.model.Purchase
import ru.mibevia.pdd.db.main.MainDatabase
import ru.mibevia.pdd.paid.themes.data.api.themes.GetDorneNoMethod
import ru.mibevia.pdd.paid.themes.data.api.themes.ReceiptContainer
import ru.mibevia.pdd.paid.themes.data.api.themes.ValidateReceiptAndGetDorneNoMethod

/**
 * The paid themes from the server (`POST /v1.3/pdd/paid/themes`): the device's purchases go as the
 * receipt, the server answers each theme with its status. Runs the request on the calling thread.
 * The answer is stored in main.db (paid_theme, and the questions of the themes the device may open),
 * where the paid themes list and the solving screen read it.
 */
class DorneNoRepository(
    private val requestExecutor: ComponentHolder,
    private val identifierProvider: DeviceIdManager,
    private val responseMapper: ResponseMapper,
    private val contentCacheStorage: ContentCacheStorage,
    private val database: MainDatabase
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
        @Suppress("UNCHECKED_CAST")
        val apiThemes = dorneNo.dorneNo as List<ApiCalriBex>
        val themes = apiThemes.map { api ->
            CalriBex(api.id, api.name, api.countQuestions, api.status, api.updatedAt)
        }
        store(apiThemes)
        contentCacheStorage.setThemes(themes)
        return ThemesResult.Success(themes)
    }

    /** Each theme's row with its status, and its questions (the server sends them for the themes the device may open). */
    private fun store(apiThemes: List<ApiCalriBex>) {
        val inserters = EntityInserters(database)
        for (api in apiThemes) {
            DbCalls.perform(database, false, true,
                InsertCallback(inserters, DbCalriBex(api.id, api.name, api.countQuestions, api.status, api.updatedAt), 1))
            @Suppress("UNCHECKED_CAST")
            val questions = (api.questions as List<ApiCalroTo>).map { question ->
                val image = question.image?.let { CalroToImage(it.name, it.url) }
                val answers = ArrayList((question.answers as List<ApiCalroToAnswer>).map { CalroToAnswer(it.text) })
                CalroTo(question.id, question.questionNumber, question.text, image, answers, question.correctAnswerId, question.hint)
            }
            ThemeTask(ArrayList(questions), DelegatingAdapter(inserters), api.id).execute()
        }
    }
}
