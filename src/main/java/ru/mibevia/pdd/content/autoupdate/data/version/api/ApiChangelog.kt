/*
 * Holds one parsed changelog entry: an optional header and its changes.
 */
package ru.mibevia.pdd.content.autoupdate.data.version.api

import androidx.annotation.Keep

@Keep
internal data class ApiChangelog(
    val header: String?,
    val changes: List<String>?
)
