/*
 * Wraps a list of ApiQuestion records in one immutable holder.
 */
package ru.mibevia.pdd.content.autoupdate.data.paper.api

import androidx.annotation.Keep

@Keep
data class ApiQuestions(
    val questions: List<ApiQuestion>
)
