/*
 * Holds a parsed changelog group: an optional title over its entries.
 */
package ru.mibevia.pdd.content.autoupdate.data.version.api

import androidx.annotation.Keep

@Keep
internal data class ApiChangelogInfo(
    val title: String?,
    val logs: List<ApiChangelog>?
)
