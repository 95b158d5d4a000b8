/*
 * Request for a quiz step, sending device and session ids, the step number, liked and ignored
 * cars, and chosen answer ids.
 */
package ru.mibevia.pdd.quiz.data.model

import androidx.annotation.Keep

@Keep
data class QuestionRequest(
    val deviceId: String,
    val sessionId: String,
    val step: Int,
    val liked: Set<Car>?,
    val ignored: Set<Car>?,
    val answers: Set<Int>?,
    val version: Int,
    val nordeVexFeatures: Map<String, String>
)
