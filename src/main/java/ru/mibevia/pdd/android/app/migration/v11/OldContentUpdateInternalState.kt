/*
 * Same shape as NewContentUpdateInternalState, but the version field holds an OldDatabaseVersion.
 */
package ru.mibevia.pdd.android.app.migration.v11

import androidx.annotation.Keep
import ru.mibevia.pdd.android.app.migration.v10.OldDatabaseVersion

@Keep
data class OldContentUpdateInternalState(
        val version: OldDatabaseVersion,
        val isLoaded: Boolean
)
