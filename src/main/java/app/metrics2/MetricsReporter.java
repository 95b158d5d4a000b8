package app.metrics2;

import app.analytics5.Analytic;
import app.dashboard.DashboardRouter;
import app.list.ListWidget;
import app.themes.SpanProvider;

import widget.list.ListEditor;

/**
 * The dashboard's top section (the first of its list sections, ServiceProvider kind 14): when made,
 * it shows the dashboard toolbar widget (SpanProvider kind 11, the dashboard_toolbar item) as the
 * only item of its section, the way the other blocks fill theirs through the section's binding.
 * It keeps the router and analytics the toolbar's items use.
 */
public final class MetricsReporter {

    public final ListWidget listWidget;
    public final SpanProvider toolbarFactory;
    public final DashboardRouter router;
    public final Analytic analytics;

    public MetricsReporter(ListWidget listWidget, SpanProvider toolbarFactory, DashboardRouter router,
            Analytic analytics) {
        this.listWidget = listWidget;
        this.toolbarFactory = toolbarFactory;
        this.router = router;
        this.analytics = analytics;
        listWidget.getBinding().post((target, binding) -> {
            ListEditor section = (ListEditor) target;
            section.clear();
            // The toolbar's settings button opens the settings through this section's router
            // (app.search3.WidgetBinder kind 15, TaskRouter kind 13).
            section.addWidget(toolbarFactory).parent = new app.search3.WidgetBinder(15,
                    new dashboard.DashboardSettingsTask(analytics, router));
        });
    }
}
