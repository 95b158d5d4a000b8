/*
 * A quiz question with its label, type string and answer options.
 */
package ru.mibevia.pdd.quiz.data.model

import androidx.annotation.Keep

@Keep
data class Question(
    val label: String,
    val type: String,
    val answers: List<Answer>
)
