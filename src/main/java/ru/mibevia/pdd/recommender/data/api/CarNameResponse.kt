/*
 * Nullable firm and model strings, nested in BullResponse as pretty.
 */
package ru.mibevia.pdd.recommender.data.api

import androidx.annotation.Keep

@Keep
internal data class CarNameResponse(
    val firm: String?,
    val model: String?,
)
