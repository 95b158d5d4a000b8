package paidcontent

import app.calroto.CalriBex
import themes.ThemeHelper

/**
 * Keeps the last paid themes load for the list screen: fresh for [maxAgeMillis] after it was
 * stored, then stale (still shown when a new load fails).
 */
class ContentCacheStorage(
    private val maxAgeMillis: Long = 24 * 60 * 60 * 1000L,
    private val clock: () -> Long = System::currentTimeMillis
) {
    private var themes: List<CalriBex>? = null
    private var storedAt: Long = 0L

    @Synchronized
    fun setThemes(themes: List<CalriBex>) {
        this.themes = themes
        this.storedAt = clock()
    }

    @Synchronized
    fun getThemesResult(): ThemesResult {
        val themes = this.themes ?: return ThemesResult.Empty
        return if (clock() - storedAt <= maxAgeMillis) ThemesResult.Cached(themes) else ThemesResult.Stale(themes)
    }

    /** The cached load, as the free themes list reads it. */
    val state: ThemesResult
        get() = getThemesResult()

    /** The product ids of the cached themes that are sold. */
    @Synchronized
    fun getPaidProductIds(): List<String> =
        themes.orEmpty().filter { ThemeHelper.isForSale(it) }.mapNotNull { it.skuId }
}
