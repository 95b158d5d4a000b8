/*
 * Carries one survey step from the API: its answer variants, plus a nullable number, title,
 * multiple-answer flag and open-ended response settings.
 */
package com.norlavia.android.survey.api.model

import androidx.annotation.Keep

@Keep
data class ApiVocStep(
    val id: Int?,
    val stepNumber: Int?,
    val title: String?,
    val multipleAnswer: Boolean?,
    val answerVariants: List<String>,
    val openEndResponse: String?,
    val openEndResponseTitle: String?,
    val disableOpenEndResponseTitle: Boolean?,
)
