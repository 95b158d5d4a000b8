/*
 * Couples a database version with a flag marking whether it is loaded.
 */
package ru.mibevia.pdd.content.autoupdate.worker.internal

import androidx.annotation.Keep
import ru.mibevia.pdd.content.autoupdate.data.version.model.DatabaseVersion

@Keep
data class ContentUpdateInternalState(
  val version: DatabaseVersion,
  val isLoaded: Boolean
)
