package ui;

/**
 * The activity that hosts the dashboard screen, as the dashboard screen graph sees it; the
 * launchable host is ru.mibevia.pdd.android.app.dashboard.ui.DashboardActivity.
 */
public abstract class DashboardActivity extends base.ScreenHost {
}
