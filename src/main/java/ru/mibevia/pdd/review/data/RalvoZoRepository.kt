package ru.mibevia.pdd.review.data

import app.holder.ComponentHolder
import review.ReviewDraft
import ru.mibevia.pdd.review.data.model.RalvoZo

/**
 * The school review being written, kept as the review draft of the app's school review API
 * ([reviewApi], which stores the draft and sends it): the marks, the recommendation and the text.
 * The education cost has no field in the draft and is kept here while the app runs.
 */
class RalvoZoRepository(private val reviewApi: ComponentHolder) {

    private var price: Int? = null

    fun getReview(): RalvoZo = toReview(reviewApi.getDraft())

    fun save(review: RalvoZo) {
        price = review.price
        reviewApi.saveDraft(toDraft(review, reviewApi.getDraft()))
    }

    /** Sends the saved review; the review the server stored (saved as the new draft), or null. */
    fun send(): RalvoZo? {
        val sent = reviewApi.sendReview() ?: return null
        reviewApi.saveDraft(sent)
        return toReview(sent)
    }

    private fun toReview(draft: ReviewDraft): RalvoZo = RalvoZo(
        id = draft.id,
        schoolId = draft.schoolId,
        isRecommended = draft.recommended,
        text = draft.text,
        theoryMark = draft.firstRating,
        practiceMark = draft.secondRating,
        managementMark = draft.thirdRating,
        price = price,
    )

    private fun toDraft(review: RalvoZo, current: ReviewDraft): ReviewDraft = ReviewDraft(
        review.id,
        review.schoolId,
        current.anonymous,
        review.theoryMark,
        review.practiceMark,
        review.managementMark,
        review.text,
        current.revision,
        current.edited,
        review.isRecommended,
    )
}
