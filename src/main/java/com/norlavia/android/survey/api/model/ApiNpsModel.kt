/*
 * A survey model that Gson fills from JSON; snake_case keys map to camelCase fields through
 * SerializedName.
 */
package com.norlavia.android.survey.api.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

/**
 * Only the three review texts are declared nullable. Gson can still leave the other fields null
 * when their keys are missing.
 */
@Keep
data class ApiNpsModel(
    val slug: String,
    val title: String,
    @SerializedName("negative_vote_text")
    val negativeVoteText: String,
    @SerializedName("positive_vote_text")
    val positiveVoteText: String,
    @SerializedName("review_negative_text")
    val reviewNegativeText: String?,
    @SerializedName("review_neutral_text")
    val reviewNeutralText: String?,
    @SerializedName("review_positive_text")
    val reviewPositiveText: String?,
    @SerializedName("review_text")
    val reviewText: String
)
