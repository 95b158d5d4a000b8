/*
 * Per-question answer record with an order number, a nullable answer and no Gson field renaming.
 */
package ru.mibevia.pdd.android.app.synchronization.api.questionresult.model

import androidx.annotation.Keep

@Keep
data class PaperQuestionResult(
    val orderNumber: Int,
    val questionId: Long,
    val answer: Int?,
    val correct: Boolean,
    val isHintShown: Boolean?,
    val timeSpent: Long,
    val finishDate: Long
)
