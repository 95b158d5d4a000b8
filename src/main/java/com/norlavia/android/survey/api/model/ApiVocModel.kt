/*
 * An API survey model holding a slug, numeric id and list of ApiVocStep entries.
 */
package com.norlavia.android.survey.api.model

import androidx.annotation.Keep

@Keep
data class ApiVocModel(
    val slug: String,
    val id: Int,
    val steps: List<ApiVocStep>
)
