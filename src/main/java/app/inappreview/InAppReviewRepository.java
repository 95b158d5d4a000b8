package app.inappreview;

import app.reviewinfo.ReviewToken;
import app.reviewmanager.ReviewClient;
import app.storeconfig.StoreSourceProvider;

/**
 * What the rate dialog needs for an in-app review: the install source, the review client, and
 * the review token once the store granted one (null until then).
 */
public final class InAppReviewRepository {

    public final Object storeSourceProvider;
    public final Object availabilityClient;
    public final Object reviewClient;
    public volatile Object reviewToken;

    public InAppReviewRepository(StoreSourceProvider storeSourceProvider, ReviewClient reviewClient) {
        this.storeSourceProvider = storeSourceProvider;
        this.availabilityClient = reviewClient;
        this.reviewClient = reviewClient;
    }

    /** Keeps the token the store granted for the next review flow. */
    public void setReviewToken(ReviewToken token) {
        this.reviewToken = token;
    }
}
