/*
 * Groups a list of changelog entries under an optional, nullable title.
 */
package ru.mibevia.pdd.content.autoupdate.data.version.model

import androidx.annotation.Keep

@Keep
data class ChangelogInfo(
  val title: String?,
  val logs: List<Changelog>
)
