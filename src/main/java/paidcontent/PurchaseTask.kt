package paidcontent

import app.calroto.CalriBex
import calribex.presenter.CalroToImagesRepository
import dradezo.CalroToImagesLoader
import ru.mibevia.pdd.billing.data.model.SkuDetails
import task.Task

/**
 * Loads the question images of the themes the user may solve (as [CalroToImagesLoader] does for the
 * list); the themes, prices and the product id to open go on to the next step.
 */
class PurchaseTask(
    val themes: List<CalriBex>,
    val calroToImagesRepository: CalroToImagesRepository,
    val skuForTheme: String?,
    val skuDetails: List<SkuDetails>,
) : Task<Any> {
    override fun run(): Any = CalroToImagesLoader(themes, calroToImagesRepository).run()
}
