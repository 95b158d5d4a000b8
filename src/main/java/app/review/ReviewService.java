package app.review;

import app.inappreview.InAppReviewRepository;
import consent.ConsentRouter;
import io.sentry.internal.debugmeta.c_2;
import routing.ActivityRouter;
import store.StoreIntentFactory;

/**
 * What the rate dialog asks for a review: the in-app review repository, and the launcher that
 * opens the app's page in its store when no in-app review can be shown.
 */
public final class ReviewService implements ConsentRouter, app.delegates2.Component {

    public final InAppReviewRepository inAppReviewRepository;
    public final StoreIntentFactory storeIntentFactory;

    public ReviewService(InAppReviewRepository inAppReviewRepository, StoreIntentFactory storeIntentFactory) {
        this.inAppReviewRepository = inAppReviewRepository;
        this.storeIntentFactory = storeIntentFactory;
    }

    /** A launcher that opens an app's store page from the navigator's screen. */
    public c_2 createStoreLauncher(ActivityRouter navigator) {
        return new c_2(storeIntentFactory, navigator);
    }

    /** The store launcher for the router's screen; same as {@link #createStoreLauncher}. */
    @Override
    public Object route(ActivityRouter router) {
        return createStoreLauncher(router);
    }
}
