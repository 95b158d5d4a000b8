package app.dashboard.view;

/**
 * The dashboard as its progress card sees it: the feature flag that shows the streak block, and
 * the controller the card's clicks go to.
 */
public final class DashboardModel {

    /** A {@code features.FeatureFlag}: whether the streak block is shown. */
    public final Object featureFlag;
    public final Object controller;

    public DashboardModel(Object featureFlag, Object controller) {
        this.featureFlag = featureFlag;
        this.controller = controller;
    }
}
