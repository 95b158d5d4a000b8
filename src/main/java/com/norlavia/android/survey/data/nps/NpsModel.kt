/*
 * Holds the texts of one 0–10 vote prompt, parcelable so it can pass between Android components,
 * and picks the review hint that matches the vote's score band.
 */
package com.norlavia.android.survey.data.nps

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class NpsModel(
    val slug: String,
    val title: String,
    val negativeVoteText: String,
    val positiveVoteText: String,
    val reviewNegativeHint: String,
    val reviewNeutralHint: String,
    val reviewPositiveHint: String,
) : Parcelable {

    /**
     * Returns the non-blank hint of the band holding rate; e.g. 8 falls in 7 until 9 and gets the
     * neutral hint. A rate outside 0..10, or a blank band hint, falls back to the neutral hint.
     */
    fun getReviewHint(rate: Int): String {
        return when {
            rate in negativeRange
                && reviewNegativeHint.isNotBlank() -> reviewNegativeHint
            rate in neutralRange
                && reviewNeutralHint.isNotBlank() -> reviewNeutralHint
            rate in positiveRange
                && reviewPositiveHint.isNotBlank() -> reviewPositiveHint
            else -> reviewNeutralHint
        }
    }

    companion object {

        /**
         * Bands: 0–6 negative and 7–8 neutral, since until leaves out the upper bound, then 9–10
         * positive.
         */
        private val negativeRange = NEGATIVE_LOWEST_VOTE_VALUE until NEUTRAL_LOWEST_VOTE_VALUE
        private val neutralRange = NEUTRAL_LOWEST_VOTE_VALUE until POSITIVE_LOWEST_VOTE_VALUE
        private val positiveRange = POSITIVE_LOWEST_VOTE_VALUE..HIGHEST_VOTE_VALUE

        const val NEGATIVE_LOWEST_VOTE_VALUE = 0
        const val NEUTRAL_LOWEST_VOTE_VALUE = 7
        const val POSITIVE_LOWEST_VOTE_VALUE = 9
        const val HIGHEST_VOTE_VALUE = 10
    }
}
