/*
 * Holds one recommended item parsed from the response. Every field is nullable, and @Keep protects
 * the class from code shrinking.
 */
package ru.mibevia.pdd.recommender.data.api

import androidx.annotation.Keep

@Keep
internal data class NewBullResponse(
    val id: Long?,
    val url: String?,
    val year: Int?,
    val pretty: CarNameResponse?,
    val price: NewPriceResponse?,
    val mainPhoto: List<PhotoResponse>?
)
