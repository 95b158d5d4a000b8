/*
 * Groups a nullable rid, recommendationType and list of BullResponse entries.
 */
package ru.mibevia.pdd.recommender.data.api

import androidx.annotation.Keep

@Keep
internal data class RecommendationsResponse(
    val rid: String?,
    val bulls: List<BullResponse>?,
    val recommendationType: String?,
)
