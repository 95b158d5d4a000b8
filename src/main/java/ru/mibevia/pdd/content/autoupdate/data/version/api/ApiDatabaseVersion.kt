/*
 * Holds one database's parsed version number and changelogs; either may be null.
 */
package ru.mibevia.pdd.content.autoupdate.data.version.api

import androidx.annotation.Keep

@Keep
internal data class ApiDatabaseVersion(
    val version: Long?,
    val changelogs: List<ApiChangelogInfo>?
)
