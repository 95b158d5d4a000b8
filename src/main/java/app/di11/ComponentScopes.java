/*
 * Holds ten dependencies passed to the constructor as final fields, and lazily builds one
 * ServiceBindings object from a ComponentFactory and a ScopeFactory. Both factories receive this
 * component, so they can call back into it and reach the same shared fields. getActivityScope
 * builds each object at most once, using double-checked locking on this instance. Many volatile
 * fields are never assigned in this class and stay null unless other code sets them.
 */
package app.di11;

import app.analytics5.Analytic;
import app.component.ComponentFactory;
import app.component.ScopeFactory;
import app.component.ServiceBindings;
import app.di2.ResultTracker;
import app.di3.AnalyticsContainerDelegate;
import app.dispatch2.Analytics;
import app.holders.SourceHolder;

import com.google.android.gms.internal.measurement.f3_2;

import injection.DependencyProvider;

import app.di9.JsonConverter;

public final class ComponentScopes implements app.delegates2.Component {

    /**
     * Null until the first getActivityScope call, which creates both factories while holding the
     * lock on this.
     */
    public ComponentFactory activityScopeFactory;
    public ScopeFactory fragmentScopeFactory;

    /**
     * Volatile, so that a value written under the lock is seen by threads that read it in the
     * unlocked first check.
     */
    public volatile DependencyProvider activityScopeProvider;
    public volatile DependencyProvider fragmentProvider;
    public volatile ServiceBindings scopeFactory;

    /**
     * Set once in the constructor from its arguments. Nothing in this class changes them
     * afterwards.
     */
    public final JsonConverter apiClient;
    public final DependencyProvider clock;
    public final SourceHolder eventBus;
    public final DependencyProvider imageLoader;
    public final Analytics preferences;
    public volatile Analytic cacheProvider;
    public volatile DependencyProvider dispatcher;
    public volatile f3_2 analyticsTracker;
    public volatile Analytics repository;
    public volatile DependencyProvider sessionProvider;
    public volatile SourceHolder settingsProvider;
    public final Analytic logger;
    public volatile JsonConverter networkClient;
    public final ResultTracker configProvider;
    public volatile ResultTracker navigationHost;
    public final DependencyProvider storage;
    public final DependencyProvider resourceProvider;
    public final f3_2 measurementTracker;

    /** Copies of the dependencies above, filled on first use by the screen factories. */
    public volatile Analytics cachedRepository;
    public volatile Object cachedCoordinator;
    public volatile Object coordinator;
    public volatile JsonConverter cachedNetworkClient;
    public volatile DependencyProvider cachedActivityScopeProvider;
    public volatile Analytic cachedCacheProvider;
    public volatile Object cachedIdFactory;
    public volatile Object idFactory;
    public volatile DependencyProvider cachedSessionProvider;
    public volatile DependencyProvider cachedFragmentProvider;
    public volatile SourceHolder cachedSettingsProvider;
    public volatile f3_2 cachedAnalyticsTracker;

    /**
     * Only stores the arguments and creates nothing. eventLogger goes into the logger field, which
     * is typed Analytic, so its type must be assignable to Analytic.
     */
    public ComponentScopes(Analytics preferences, JsonConverter apiClient, DependencyProvider clock, AnalyticsContainerDelegate eventLogger, DependencyProvider storage, DependencyProvider imageLoader, DependencyProvider resourceProvider, SourceHolder eventBus, ResultTracker configProvider, f3_2 measurementTracker) {
        this.preferences = preferences;
        this.apiClient = apiClient;
        this.clock = clock;
        this.logger = eventLogger;
        this.storage = storage;
        this.imageLoader = imageLoader;
        this.resourceProvider = resourceProvider;
        this.eventBus = eventBus;
        this.configProvider = configProvider;
        this.measurementTracker = measurementTracker;
    }

    // Lazily creates the bindings and their factories with double-checked locking.
    public final ServiceBindings getActivityScope() {
        // Fast path: once the bindings exist, callers read the volatile field and return without
        // taking the lock.
        if (this.scopeFactory == null) {
            synchronized (this) {
                // Second check under the lock, so two threads that both passed the first check
                // still build only one ServiceBindings.
                if (this.scopeFactory == null) {
                    if (this.activityScopeFactory == null) {
                        // Java monitors are reentrant, so this nested lock on the same object does
                        // not block the thread that already holds it.
                        synchronized (this) {
                            if (this.activityScopeFactory == null) {
                                // Passing this lets the factory reach this component's fields when
                                // it builds objects later.
                                this.activityScopeFactory = new ComponentFactory(9, ComponentScopes.this);
                            }
                        }
                    }
                    ComponentFactory activityScopeFactory = this.activityScopeFactory;
                    if (this.fragmentScopeFactory == null) {
                        synchronized (this) {
                            if (this.fragmentScopeFactory == null) {
                                this.fragmentScopeFactory = new ScopeFactory(4, ComponentScopes.this);
                            }
                        }
                    }
                    ScopeFactory fragmentScopeFactory = this.fragmentScopeFactory;
                    // Assigned only after both factories exist, so a thread that sees a non-null
                    // scopeFactory also sees a finished instance.
                    this.scopeFactory = new ServiceBindings(activityScopeFactory, fragmentScopeFactory, 4);
                }
            }
        }
        // Every call after the first returns this same instance.
        return this.scopeFactory;
    }
}
