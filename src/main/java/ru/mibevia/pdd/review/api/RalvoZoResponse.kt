/*
 * One school review with a recommendation flag and three integer marks; text, url and price may be
 * null.
 */
package ru.mibevia.pdd.review.api

import androidx.annotation.Keep

@Keep
data class RalvoZoResponse(
    val id: Int,
    val schoolId: Int,
    val schoolName: String,
    val isRecommended: Boolean,
    val text: String?,
    val url: String?,
    val theoryMark: Int,
    val practiceMark: Int,
    val managementMark: Int,
    val price: Int?,
)
