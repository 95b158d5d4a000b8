/*
 * Holds ten collaborators of the training result screen. Each is set once in the constructor and
 * kept as a public final field for other code to read; nothing here checks or computes them.
 */
package fragment;

import android.view.ViewGroup;
import app.analytics5.Analytic;
import app.dispatch2.Analytics;
import app.holders.SourceHolder;
import com.google.android.gms.internal.measurement.f3_2;
import host.HostComponent;
import injection.DependencyProvider;

/**
 * The training result component: holds the objects it is built with and hands them out to the app graph.
 */
public class TrainingResultComponent implements screen.ScreenHolder {
    public final HostComponent hostComponent;
    public final ViewGroup viewGroup;
    /**
     * Read each field by its declared type, not its name: repository is an Analytics,
     * networkClient a JsonConverter and cacheProvider an Analytic.
     */
    public final Analytics repository;
    public final app.di9.JsonConverter networkClient;
    public final DependencyProvider activityScopeProvider;
    public final Analytic cacheProvider;
    public final DependencyProvider sessionProvider;
    public final DependencyProvider fragmentProvider;
    public final SourceHolder settingsProvider;
    public final f3_2 analyticsTracker;

    /**
     * Three parameters share the DependencyProvider type, so passing them in a different order
     * still compiles; call sites must keep this order. Null arguments are stored as given.
     */
    public TrainingResultComponent(HostComponent hostComponent, ViewGroup viewGroup, Analytics repository, app.di9.JsonConverter networkClient, DependencyProvider activityScopeProvider, Analytic cacheProvider, DependencyProvider sessionProvider, DependencyProvider fragmentProvider, SourceHolder settingsProvider, f3_2 analyticsTracker) {
        this.hostComponent = hostComponent;
        this.viewGroup = viewGroup;
        this.repository = repository;
        this.networkClient = networkClient;
        this.activityScopeProvider = activityScopeProvider;
        this.cacheProvider = cacheProvider;
        this.sessionProvider = sessionProvider;
        this.fragmentProvider = fragmentProvider;
        this.settingsProvider = settingsProvider;
        this.analyticsTracker = analyticsTracker;
    }

}
