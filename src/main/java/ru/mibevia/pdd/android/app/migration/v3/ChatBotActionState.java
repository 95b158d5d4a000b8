/*
 * Nine named states, from starting a review suggestion through ratings and cost entry to review
 * completion.
 */
package ru.mibevia.pdd.android.app.migration.v3;

import androidx.annotation.Keep;

@Keep
public enum ChatBotActionState {
    REVIEW_SUGGESTION_STARTED,
    SCHOOL_SELECT_STARTED,
    RECOMMENDATION_SELECT_STARTED,
    THEORY_RATE,
    PRACTICE_RATE,
    ADMINISTRATION_RATE,
    WRITE_REVIEW,
    ADD_EDUCATION_COST,
    REVIEW_COMPLETED
}
