package dashboardui;

import app.analytics5.Analytic;

/**
 * What the dashboard's progress card's clicks go to (app.dashboard.view.DashboardModel.controller):
 * the analytics the taps are tracked with and the router that opens the statistics screen
 * (an app.theme.ThemeRouter).
 */
public final class DashboardController {
    public final Analytic analytics;
    public final Object router;

    public DashboardController(Analytic analytics, Object router) {
        this.analytics = analytics;
        this.router = router;
    }
}
