/*
 * Data holder pairing a NewDatabaseVersion with a flag for whether content is loaded.
 */
package ru.mibevia.pdd.android.app.migration.v11

import androidx.annotation.Keep
import ru.mibevia.pdd.android.app.migration.v10.NewDatabaseVersion

@Keep
data class NewContentUpdateInternalState(
        val version: NewDatabaseVersion,
        val isLoaded: Boolean
)
