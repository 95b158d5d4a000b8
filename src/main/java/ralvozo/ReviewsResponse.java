package ralvozo;

import java.util.List;

import app.reviews.RalvoZo;

/**
 * The server's list of the driving school reviews the user wrote.
 */
public final class ReviewsResponse {

    public final List<RalvoZo> reviews;

    public ReviewsResponse(List<RalvoZo> reviews) {
        this.reviews = reviews;
    }
}
