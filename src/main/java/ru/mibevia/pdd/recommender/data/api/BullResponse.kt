/*
 * Holds one entry of RecommendationsResponse.bulls; every field, including the mainPhoto list, is
 * nullable.
 */
package ru.mibevia.pdd.recommender.data.api

import androidx.annotation.Keep

@Keep
internal data class BullResponse(
    val id: Long?,
    val url: String?,
    val year: Int?,
    val pretty: CarNameResponse?,
    val price: PriceResponse?,
    val mainPhoto: List<PhotoResponse>?,
)
