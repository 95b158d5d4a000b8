package paidcontent

import app.calroto.CalriBex
import app.sync.SharedTaskHolder
import app.theme4.ThemeConfig
import dorneno.ThemeEntry
import dorneno.ThemeState
import dradezo.ThemeStatusLoader
import ru.mibevia.pdd.billing.data.model.SkuDetails
import task.Task

/**
 * Gives each theme its solving state (as [ThemeStatusLoader] reads it from the solving sessions);
 * the prices and the product id to open go along to the list.
 */
class LoadThemesTask(
    val themes: List<CalriBex>,
    val dorneNoSolvingRepository: SharedTaskHolder,
    val skuForTheme: String?,
    val skuDetails: List<SkuDetails>,
) : Task<List<ThemeEntry>> {
    override fun run(): List<ThemeEntry> {
        @Suppress("UNCHECKED_CAST")
        val configs = ThemeStatusLoader(themes, dorneNoSolvingRepository).run() as List<ThemeConfig>
        return configs.map { ThemeEntry(it.theme, ThemeState.of(it.styleResolver)) }
    }
}
