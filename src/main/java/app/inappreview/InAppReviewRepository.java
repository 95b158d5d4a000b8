package app.inappreview;

import app.reviewinfo.ReviewToken;
import app.reviewmanager.ReviewClient;
import app.storeconfig.StoreSourceProvider;

/**
 * What the rate dialog needs for an in-app review: the install source, the review client, and
 * the review token once the store granted one (null until then). The app start
 * (ContextHolder.onAppStarted) asks the store for that token through the review manager.
 */
public final class InAppReviewRepository {

    public final Object storeSourceProvider;
    public final Object availabilityClient;
    public final Object reviewClient;
    /** The Play review manager that the app start asks for the token (ContextHolder.onAppStarted). */
    public final Object reviewManager;
    public volatile Object reviewToken;

    public InAppReviewRepository(StoreSourceProvider storeSourceProvider, ReviewClient reviewClient) {
        this.storeSourceProvider = storeSourceProvider;
        this.availabilityClient = reviewClient;
        this.reviewClient = reviewClient;
        this.reviewManager = com.google.android.play.core.review.ReviewManagerFactory.create(reviewClient.context);
    }

    /** Keeps the token the store granted for the next review flow. */
    public void setReviewToken(ReviewToken token) {
        this.reviewToken = token;
    }
}
