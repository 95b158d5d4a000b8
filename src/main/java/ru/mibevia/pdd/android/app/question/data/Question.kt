/*
 * Holds one question with its paper and position in it, two to five answer texts, the correct
 * answer number and hint.
 */
package ru.mibevia.pdd.android.app.question.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class Question(
    val id: Long,
    val paperId: Int,
    val paperOrder: Int,
    val text: String,
    val image: String?,
    val answer1: String,
    val answer2: String,
    val answer3: String?,
    val answer4: String?,
    val answer5: String?,
    val correctAnswer: Int,
    val hint: String,
    val categoryId: Int
) : Serializable
