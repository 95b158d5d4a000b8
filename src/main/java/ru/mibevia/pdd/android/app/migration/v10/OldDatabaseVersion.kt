/*
 * Pairs a version number with at most one optional ChangelogInfo group.
 */
package ru.mibevia.pdd.android.app.migration.v10

import androidx.annotation.Keep

@Keep
data class OldDatabaseVersion(
    val version: Long,
    val changelogInfo: ChangelogInfo?,
)
