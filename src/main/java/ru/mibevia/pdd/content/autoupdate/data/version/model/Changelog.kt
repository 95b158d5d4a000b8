/*
 * Holds one changelog entry: an optional header and its list of changes.
 */
package ru.mibevia.pdd.content.autoupdate.data.version.model

import androidx.annotation.Keep

@Keep
data class Changelog(
  val header: String?,
  val changes: List<String>
)
