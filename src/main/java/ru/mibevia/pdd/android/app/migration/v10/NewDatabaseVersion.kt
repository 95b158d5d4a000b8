/*
 * Pairs a version number with an optional list of ChangelogInfo groups.
 */
package ru.mibevia.pdd.android.app.migration.v10

import androidx.annotation.Keep

@Keep
data class NewDatabaseVersion(
    val version: Long,
    val changelogInfos: List<ChangelogInfo>?,
)
