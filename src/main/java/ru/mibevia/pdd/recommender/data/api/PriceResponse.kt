/*
 * Nullable rub amount as an Int, nested in BullResponse as price.
 */
package ru.mibevia.pdd.recommender.data.api

import androidx.annotation.Keep

@Keep
internal data class PriceResponse(
    val rub: Int?,
)
