/*
 * Wraps a list of ApiTheme records in one immutable holder.
 */
package ru.mibevia.pdd.content.autoupdate.data.paper.api

import androidx.annotation.Keep

@Keep
data class ApiThemes(
    val themes: List<ApiTheme>
)
