/*
 * One quiz answer option, in which any field may be null.
 */
package ru.mibevia.pdd.quiz.data.model

import androidx.annotation.Keep

@Keep
data class Answer(
    val id: Int?,
    val label: String?,
    val modelId: Int?,
    val generationNumber: Int?,
    val thumbnailUrl: String?
)
