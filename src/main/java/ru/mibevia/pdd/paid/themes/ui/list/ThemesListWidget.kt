package ru.mibevia.pdd.paid.themes.ui.list

import app.calroto.CalriBex
import dorneno.ThemeItem

/**
 * The paid themes list screen's view: progress, error and content states, the theme rows, the
 * bundle offer, and the user's clicks.
 */
interface ThemesListWidget {
    fun showProgress()
    fun showError()
    fun showContent()
    fun showThemes(items: List<ThemeItem>)
    fun showBundleOffer(productId: String, title: String, questionsCount: Int, price: String, discountPrice: String)
    fun setOnThemeClickListener(listener: (theme: CalriBex, allThemes: List<CalriBex>) -> Unit)
    fun setOnBuyClickListener(listener: (productId: String, title: String) -> Unit)
    fun setOnRestoreClickListener(listener: () -> Unit)
    fun setOnBackClickListener(listener: () -> Unit)
}
