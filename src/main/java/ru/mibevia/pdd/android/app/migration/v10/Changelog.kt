/*
 * A changelog entry: an optional header over a list of change lines.
 */
package ru.mibevia.pdd.android.app.migration.v10

import androidx.annotation.Keep

@Keep
data class Changelog(
    val header: String?,
    val changes: List<String>,
)
