/*
 * Records the last step, the liked and ignored car sets and a set of integer answers.
 */
package ru.mibevia.pdd.quiz.result.data.model

import androidx.annotation.Keep

import ru.mibevia.pdd.quiz.data.model.Car

@Keep
data class UserAnswer(
    val lastStep: Int,
    val likedCars: Set<Car>,
    val ignoredCars: Set<Car>,
    val answers: Set<Int>
)
