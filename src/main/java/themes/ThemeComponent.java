package themes;

import com.google.android.gms.internal.measurement.f3_2;

import app.analytics5.Analytic;
import app.analytics6.ErrorTracker;
import app.base.DelegateAdapter;
import app.di2.ResultTracker;
import app.dispatch2.Analytics;
import app.holders.SourceHolder;
import app.search.SelectionPolicy;
import app.shared.SlotHolder;
import injection.DependencyProvider;

/**
 * The theme component that the app graph hands between its parts.
 */
public class ThemeComponent {
    public Analytics cachedGson;
    public Analytics gson;
    public Object cachedCoordinator;
    public Object coordinator;
    public DependencyProvider cachedPreferences;
    public DependencyProvider preferences;
    public Analytic cachedSessionStore;
    public Analytic sessionStore;
    public DependencyProvider cachedCicerone;
    public DependencyProvider cicerone;
    public DependencyProvider cachedAnalytics;
    public DependencyProvider analytics;
    public DependencyProvider cachedDatabase;
    public DependencyProvider database;
    public SelectionPolicy cachedLocationProvider;
    public SelectionPolicy locationProvider;
    public DependencyProvider cachedClock;
    public DependencyProvider clock;
    public ErrorTracker cachedLogger;
    public ErrorTracker logger;
    public DelegateAdapter cachedNetworkClient;
    public DelegateAdapter networkClient;
    public SlotHolder cachedHttpCache;
    public SlotHolder httpCache;
    public SourceHolder cachedEventBus;
    public SourceHolder eventBus;
    public ResultTracker cachedImageLoader;
    public ResultTracker imageLoader;
    public f3_2 cachedRemoteConfig;
    public f3_2 remoteConfig;
    public DelegateAdapter cachedNavigator;
    public DelegateAdapter navigator;

}
