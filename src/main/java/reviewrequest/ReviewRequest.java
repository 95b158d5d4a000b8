package reviewrequest;

/**
 * A pending school-review request of the review screen (app.review.RalvoZoPresenter.reviewRequest):
 * run once the user's profile has been fetched (TaskRouter kind 10, the profile fetch's callback).
 */
public interface ReviewRequest {
    void execute();
}
