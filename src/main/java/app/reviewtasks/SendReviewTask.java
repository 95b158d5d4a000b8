package app.reviewtasks;

import app.holder.ComponentHolder;
import app.reviews.RalvoZo;
import app.tasks.BgTask;
import com.norlavia.android.bg.BgTaskException;
import ru.mibevia.pdd.network.exception.ServerExpectedException;
import mappers.Mappers;
import review.ReviewDraft;

/**
 * Sends the school review being written (RalvoZoPresenter's "send_school_review_key" /
 * "update_review_price_key" tasks, whose events RalvoZoCallback handles): the repository's current
 * review is stored as the review draft and sent through the review API role of the repository
 * (app.holder.ComponentHolder.sendReview: adds the review, or edits the school's existing one).
 * The result is the review as the server returned it (what the callbacks store as the current
 * review), or null when the server returned none; the fields the server does not send back
 * (school name, link, price) are kept from the current review. Errors reach the callbacks as
 * BgTaskException codes (1001 = no connection, 20400 = the review exists already).
 */
public final class SendReviewTask implements BgTask {

    public final ComponentHolder repository;

    public SendReviewTask(ComponentHolder repository) {
        this.repository = repository;
    }

    @Override
    public Object run() throws BgTaskException, ServerExpectedException {
        RalvoZo current = repository.loadCachedReview();
        repository.saveDraft(Mappers.toDraft(current));
        ReviewDraft sent = repository.sendReview();
        if (sent == null) {
            return null;
        }
        return new RalvoZo(sent.id, sent.schoolId, current.schoolName, sent.recommended, sent.text, current.url,
                sent.firstRating, sent.secondRating, sent.thirdRating, current.price);
    }
}
