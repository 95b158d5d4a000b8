/*
 * Immutable question record with ids, text, an Answer list, the correct answer id, hint, category
 * and an Image that may be null.
 */
package ru.mibevia.pdd.content.autoupdate.data.paper.api

import androidx.annotation.Keep
import paper.api.Answer

@Keep
data class ApiQuestion(
    val id: Long,

    val ticketId: Int,

    val questionNumber: Int,

    val text: String,

    val image: Image?,

    val answers: List<Answer>,

    val correctAnswerId: Int,

    val hint: String,

    val category: String
)
