/*
 * Pairs nullable version records for the paper and rules databases.
 */
package ru.mibevia.pdd.content.autoupdate.data.version.model

import androidx.annotation.Keep

@Keep
data class ContentVersions(
  val paperDatabaseVersion: DatabaseVersion?,
  val rulesDatabaseVersion: DatabaseVersion?
)
