/*
 * Predicate that keeps only theme entries whose theme ThemeHelper reports as for sale.
 */
package ru.mibevia.pdd.paid.themes.ui.list

import themes.ThemeHelper
import dorneno.ThemeEntry

internal object CalriBexFilter : (ThemeEntry) -> Boolean {
    override fun invoke(entry: ThemeEntry): Boolean = ThemeHelper.isForSale(entry.theme)
}
