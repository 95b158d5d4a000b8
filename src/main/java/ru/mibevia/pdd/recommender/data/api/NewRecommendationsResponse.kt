/*
 * Top-level recommendations response, holding rid, a list of bulls and a type string, each of
 * which may be null.
 */
package ru.mibevia.pdd.recommender.data.api

import androidx.annotation.Keep

@Keep
internal data class NewRecommendationsResponse(
    val rid: String?,
    val bulls: List<NewBullResponse>?,
    val recommendationType: String?
)
