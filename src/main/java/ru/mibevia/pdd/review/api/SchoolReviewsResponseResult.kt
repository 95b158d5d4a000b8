/*
 * Wraps a list of RalvoZoResponse reviews; the list may be empty.
 */
package ru.mibevia.pdd.review.api

import androidx.annotation.Keep

@Keep
data class SchoolReviewsResponseResult(
    val reviews: List<RalvoZoResponse>,
)
