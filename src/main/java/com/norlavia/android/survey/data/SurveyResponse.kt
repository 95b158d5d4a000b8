/*
 * Holds one survey answer: a required slug and type, with optional rate, review and info.
 */
package com.norlavia.android.survey.data

import androidx.annotation.Keep

@Keep
data class SurveyResponse(
    val slug: String,
    val rate: String?,
    val review: String?,
    val type: String,
    val info: String?,
)
