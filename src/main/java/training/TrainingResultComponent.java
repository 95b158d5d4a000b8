package training;

import android.view.ViewGroup;
import app.analytics5.Analytic;
import app.di2.ResultTracker;
import app.dispatch2.Analytics;
import app.holders.SourceHolder;
import app.search.SelectionPolicy;
import com.google.android.gms.internal.measurement.f3_2;
import host.HostComponent;
import injection.DependencyProvider;

/**
 * The training result component: holds the objects it is built with and hands them out to the app graph.
 */
public class TrainingResultComponent implements screen.ScreenHolder {
    public final HostComponent hostComponent;
    public final ViewGroup viewGroup;
    public final Analytics dispatcher;
    public final DependencyProvider navigatorFactory;
    public final Analytic eventFactory;
    public final DependencyProvider stateFactory;
    public final DependencyProvider listenerFactory;
    public final DependencyProvider loaderFactory;
    public final SelectionPolicy presenterFactory;
    public final SourceHolder routerFactory;
    public final ResultTracker clock;
    public final f3_2 analyticsFactory;

    public TrainingResultComponent(HostComponent hostComponent, ViewGroup viewGroup, Analytics dispatcher, DependencyProvider navigatorFactory, Analytic eventFactory, DependencyProvider stateFactory, DependencyProvider listenerFactory, DependencyProvider loaderFactory, SelectionPolicy presenterFactory, SourceHolder routerFactory, ResultTracker clock, f3_2 analyticsFactory) {
        this.hostComponent = hostComponent;
        this.viewGroup = viewGroup;
        this.dispatcher = dispatcher;
        this.navigatorFactory = navigatorFactory;
        this.eventFactory = eventFactory;
        this.stateFactory = stateFactory;
        this.listenerFactory = listenerFactory;
        this.loaderFactory = loaderFactory;
        this.presenterFactory = presenterFactory;
        this.routerFactory = routerFactory;
        this.clock = clock;
        this.analyticsFactory = analyticsFactory;
    }

}
