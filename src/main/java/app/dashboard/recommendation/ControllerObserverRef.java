/*
 * Back-reference to a controller, added to the listener registry on construction and removed in
 * onDestroy.
 */
package app.dashboard.recommendation;

public final class ControllerObserverRef {
    public final RecommendationsController controller;

    public ControllerObserverRef(RecommendationsController recommendationsController) {
        this.controller = recommendationsController;
    }
}
