/*
 * Wraps a single integer price held in the rub field.
 */
package ru.mibevia.pdd.quiz.result.data.model

import androidx.annotation.Keep

@Keep
data class Price(
    val rub: Int
)
