/*
 * Maps the school review screen's analytics names and send-failure messages to Android string
 * resource ids. The ids are exposed as plain static fields through @JvmField, so Java code reads
 * them without getters. The values are resource ids rather than text, so the text is read from
 * resources where they are used.
 */
package ru.mibevia.pdd.review.ui

import ru.mibevia.pdd.android.app.R

/** The school review screen's analytics events and messages (string resources). */
object ReviewResources {
    /**
     * These are category, action and label ids: the review and send categories, the send's success
     * and failure keys, the school flow's actions, one action per mark, and the recommendation
     * with its yes and no labels.
     */
    @JvmField val REVIEW_CATEGORY: Int = R.string.review_ga_category
    @JvmField val REVIEW_SEND_CATEGORY: Int = R.string.ga_school_review
    @JvmField val REVIEW_SEND_SUCCEEDED_KEY: Int = R.string.ga_school_review_saved_successfully
    @JvmField val REVIEW_SEND_FAILED_KEY: Int = R.string.ga_school_review_validation_failed
    @JvmField val SCHOOL_CATEGORY: Int = R.string.ga_school
    @JvmField val SCHOOL_STARTED_ACTION: Int = R.string.ga_school_review_go_to_form
    @JvmField val SCHOOL_SELECT_ACTION: Int = R.string.ga_school_select
    @JvmField val SCHOOL_SELECTED_ACTION: Int = R.string.ga_school_selected
    @JvmField val THEORY_MARK_ACTION: Int = R.string.ga_school_review_theory_mark_label
    @JvmField val PRACTICE_MARK_ACTION: Int = R.string.ga_school_review_practice_mark_label
    @JvmField val MANAGEMENT_MARK_ACTION: Int = R.string.ga_school_review_management_mark_label
    @JvmField val RECOMMENDED_ACTION: Int = R.string.ga_school_review_recommendation
    @JvmField val RECOMMENDED_YES_LABEL: Int = R.string.ga_school_review_recommend
    @JvmField val RECOMMENDED_NO_LABEL: Int = R.string.ga_school_review_not_recommend

    /**
     * Ids of the messages for a failed send: a general one, plus one for an incorrect email and
     * one for an incorrect phone.
     */
    @JvmField val review_send_failed: Int = R.string.school_review_error_message
    @JvmField val review_send_failed_incorrect_email: Int = R.string.review_send_failed_incorrect_email
    @JvmField val review_send_failed_incorrect_phone: Int = R.string.review_send_failed_incorrect_phone
}
