package ralvozo;

import app.reviews.RalvoZo;

/**
 * The server's answer to adding or editing a driving school review: the review as stored.
 */
public final class ReviewResponse {

    public final RalvoZo review;

    public ReviewResponse(RalvoZo review) {
        this.review = review;
    }
}
