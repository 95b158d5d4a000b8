/*
 * Bundles device, session, step, liked and ignored car sets, answers, optional region and city,
 * and string feature pairs.
 */
package ru.mibevia.pdd.quiz.result.data.model

import androidx.annotation.Keep

import ru.mibevia.pdd.quiz.data.model.Car

@Keep
data class QuizRequest(
    val deviceId: String,
    val sessionId: String,
    val step: Int,
    val liked: Set<Car>,
    val ignored: Set<Car>,
    val answers: Set<Int>,
    val regionId: Int?,
    val cityId: Int?,
    val version: Int,
    val nordeVexFeatures: Map<String, String>
)
