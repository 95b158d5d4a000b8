package app.queue;

import category.CategoryInteractor;
import tracking.AnalyticsTracker;

import app.recommendations.Router;
import firebase.FirebaseTracker;
import paywall.PaywallOpener;
import selection.SelectionState;

/**
 * The category selection controller: holds the objects it is built with and hands them out to the app graph.
 */
public class CategorySelectionController {
    public final PaywallOpener opener;
    public final CategoryInteractor interactor;
    public final SelectionState selectionState;
    public final AnalyticsTracker tracker;
    public final FirebaseTracker firebaseTracker;
    public final Router screenRouter;

    public CategorySelectionController(PaywallOpener opener, CategoryInteractor interactor, SelectionState selectionState, AnalyticsTracker tracker, FirebaseTracker firebaseTracker, Router screenRouter) {
        this.opener = opener;
        this.interactor = interactor;
        this.selectionState = selectionState;
        this.tracker = tracker;
        this.firebaseTracker = firebaseTracker;
        this.screenRouter = screenRouter;
    }

}
