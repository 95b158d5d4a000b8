/*
 * Server reply giving one question, its step and the total step count.
 */
package ru.mibevia.pdd.quiz.data.model

import androidx.annotation.Keep

@Keep
data class QuestionResponse(
    val totalSteps: Int,
    val step: Int,
    val question: Question
)
