/*
 * Groups Changelog entries under an optional title; both version classes nest it.
 */
package ru.mibevia.pdd.android.app.migration.v10

import androidx.annotation.Keep

@Keep
data class ChangelogInfo(
    val title: String?,
    val logs: List<Changelog>,
)
