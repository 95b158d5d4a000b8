/*
 * Pairs a numeric database version with optional changelog groups; the empty companion lets
 * companion extensions attach.
 */
package ru.mibevia.pdd.content.autoupdate.data.version.model

import androidx.annotation.Keep

@Keep
data class DatabaseVersion(
  val version: Long,
  val changelogInfos: List<ChangelogInfo>?
) {
  companion object
}
