/*
 * Bundles fetched bulls with their search parameters, optional URL and total count.
 */
package ru.mibevia.pdd.quiz.result.data.model

import androidx.annotation.Keep

@Keep
data class BullData(
    val bulls: List<DromBull>,
    val searchParams: BullSearchParams,
    val searchUrl: String?,
    val totalBullCount: Int,
)
