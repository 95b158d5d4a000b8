/*
 * Wraps exactly one RalvoZoResponse in a field named review.
 */
package ru.mibevia.pdd.review.api

import androidx.annotation.Keep

@Keep
data class RalvoZoResponseResult(
    val review: RalvoZoResponse,
)
