package dashboard;

/**
 * The dashboard's settings button: the analytics sink that records the click and the dashboard
 * router that opens the settings screen.
 */
public final class DashboardSettingsTask {

    public final Object analytics;
    public final Object router;

    public DashboardSettingsTask(Object analytics, Object router) {
        this.analytics = analytics;
        this.router = router;
    }
}
