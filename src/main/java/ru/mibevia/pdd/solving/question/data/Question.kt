/*
 * Immutable test question holding its text, an optional image, the answer options and a
 * correct-answer number, made Java-serializable.
 */
package ru.mibevia.pdd.solving.question.data

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class Question(
    val id: String,
    val text: String,
    val image: String?,
    val answers: List<String>,
    val correctAnswer: Int,
    val hint: String,
) : Serializable
