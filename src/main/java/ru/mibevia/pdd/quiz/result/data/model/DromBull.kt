/*
 * Holds one bull's identifiers, URL, year, price, photo list and Pretty data.
 */
package ru.mibevia.pdd.quiz.result.data.model

import androidx.annotation.Keep

@Keep
data class DromBull(
    val id: String,
    val firmId: Int,
    val url: String,
    val modelId: Int,
    val year: Int,
    val price: Price,
    val mainPhoto: List<Photo>,
    val pretty: Pretty
)
