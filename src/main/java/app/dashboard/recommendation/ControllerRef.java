/*
 * Back-reference to a controller, registered with the analytics listeners and removed in
 * onDestroy.
 */
package app.dashboard.recommendation;

public final class ControllerRef {
    public final RecommendationsController controller;

    public ControllerRef(RecommendationsController recommendationsController) {
        this.controller = recommendationsController;
    }
}
