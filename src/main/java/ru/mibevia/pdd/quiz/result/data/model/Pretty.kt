/*
 * Holds a firm name and a model name as two strings.
 */
package ru.mibevia.pdd.quiz.result.data.model

import androidx.annotation.Keep

@Keep
data class Pretty(
    val firm: String,
    val model: String
)
