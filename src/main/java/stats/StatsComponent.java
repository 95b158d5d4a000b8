package stats;

import android.view.ViewGroup;
import app.analytics5.Analytic;
import app.core2.TypedWrapper;
import app.dispatch2.Analytics;
import host.HostComponent;

/**
 * The stats component: holds the objects it is built with and hands them out to the app graph.
 */
public class StatsComponent implements screen.ScreenHolder {
    public final HostComponent hostComponent;
    public final ViewGroup viewGroup;
    public final Analytics analytics;
    public final TypedWrapper typedWrapper;
    public final Analytic analytic;

    public StatsComponent(HostComponent hostComponent, ViewGroup viewGroup, Analytics analytics, TypedWrapper typedWrapper, Analytic analytic) {
        this.hostComponent = hostComponent;
        this.viewGroup = viewGroup;
        this.analytics = analytics;
        this.typedWrapper = typedWrapper;
        this.analytic = analytic;
    }

}
