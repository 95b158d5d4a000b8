/*
 * Holds version info for two content databases; paperDatabase is read from the JSON key
 * questionDatabase.
 */
package ru.mibevia.pdd.content.autoupdate.data.version.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
internal data class ApiContentVersionResponse(
    @SerializedName("questionDatabase") val paperDatabase: ApiDatabaseVersion?,
    val rulesDatabase: ApiDatabaseVersion?
)
