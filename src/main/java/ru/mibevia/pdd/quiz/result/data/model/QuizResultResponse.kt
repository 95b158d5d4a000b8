/*
 * Holds a nullable car list, nullable BullData and an abTestGroupNumber string.
 */
package ru.mibevia.pdd.quiz.result.data.model

import androidx.annotation.Keep

@Keep
data class QuizResultResponse(
    val cars: List<QuizCar>?,
    val bullData: BullData?,
    val abTestGroupNumber: String
)
