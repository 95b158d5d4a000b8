/*
 * Keeps eleven dependencies given at construction and lazily builds one ServiceBindings scope from
 * a ComponentFactory and a ScopeFactory that both point back at this holder. Each scope getter
 * fills scopeCache with double-checked locking on this object. When ScopeFactory's owner is a
 * ComponentHolder, it locks that same object while copying each final field into its volatile
 * twin, so both classes share one monitor. Once scopeCache is set, every getter returns it, so the
 * first getter to run decides the kinds of the shared scope.
 */
package app.component;

import app.analytics5.Analytic;
import cache.ScopeCache;
import checks.NullChecks;
import app.di3.AnalyticsContainerDelegate;
import injection.DependencyProvider;
import app.dispatch2.Analytics;
import app.holders.SourceHolder;
import app.di9.JsonConverter;
import screens.ScreenData;
import app.search.SelectionPolicy;
import app.di2.ResultTracker;

import com.google.android.gms.internal.measurement.f3_2;

public final class ComponentHolder {
    /**
     * Set once by the constructor. ScopeFactory reads each of these only to copy it into the
     * volatile twin of the same type declared below.
     */
    public final Analytics appDependencies;
    public final JsonConverter coordinator;
    public final DependencyProvider sessionFactory;
    public final Analytic resourceFactory;
    public final DependencyProvider timerFactory;
    public final DependencyProvider idFactory;
    public final DependencyProvider mediaFactory;
    public final SelectionPolicy themeFactory;
    public final SourceHolder imageFactory;
    public final ResultTracker scheduler;
    public final f3_2 logger;
    /**
     * Shared by all three getters. If getDefaultScope runs first, this holds
     * ServiceBindings(ComponentFactory kind 0, ScopeFactory kind 6, 0), and a later getLaunchScope
     * returns that same object rather than one with kind 5.
     */
    public volatile ScopeCache scopeCache;
    /**
     * The getters here touch this field only while holding this object's lock. It is typed
     * ScreenData, but each getter casts it to ComponentFactory.
     */
    public ScreenData activityScopeFactory;
    public ScopeFactory fragmentScopeFactory;
    /**
     * Twins filled on first use, in field order: dispatcher from appDependencies, preferencesCache
     * from coordinator, navigatorFactory from sessionFactory, eventFactory from resourceFactory,
     * stateFactory from timerFactory, listenerFactory from idFactory, loaderFactory from
     * mediaFactory, presenterFactory from themeFactory, routerFactory from imageFactory, clock
     * from scheduler, and analyticsFactory from logger. If a source is null, its twin stays null.
     */
    public volatile Analytics dispatcher;
    public volatile JsonConverter preferencesCache;
    public volatile DependencyProvider navigatorFactory;
    public volatile Analytic eventFactory;
    public volatile DependencyProvider stateFactory;
    public volatile DependencyProvider listenerFactory;
    public volatile DependencyProvider loaderFactory;
    public volatile SelectionPolicy presenterFactory;
    public volatile SourceHolder routerFactory;
    public volatile ResultTracker clock;
    public volatile f3_2 analyticsFactory;

    /**
     * Only stores the arguments. The scope, both factories and every twin stay null until a getter
     * or ScopeFactory first needs them.
     */
    public ComponentHolder(Analytics analytics, JsonConverter jsonConverter, DependencyProvider dependencyProvider, AnalyticsContainerDelegate object, DependencyProvider dependencyProvider2, DependencyProvider dependencyProvider3, DependencyProvider dependencyProvider4, SelectionPolicy selectionPolicy, SourceHolder sourceHolder, ResultTracker resultTracker, f3_2 eventLogger) {
        this.appDependencies = analytics;
        this.coordinator = jsonConverter;
        this.sessionFactory = dependencyProvider;
        this.resourceFactory = object;
        this.timerFactory = dependencyProvider2;
        this.idFactory = dependencyProvider3;
        this.mediaFactory = dependencyProvider4;
        this.themeFactory = selectionPolicy;
        this.imageFactory = sourceHolder;
        this.scheduler = resultTracker;
        this.logger = eventLogger;
    }

    /**
     * Uses ComponentFactory kind 0, ScopeFactory kind 6 and ServiceBindings kind 0. The unlocked
     * check lets later calls return without locking, and the second check under the lock stops two
     * racing threads from both building the scope.
     */
    public final ServiceBindings getDefaultScope() {
        if (this.scopeCache == null) {
            synchronized (this) {
                if (this.scopeCache == null) {
                    if (this.activityScopeFactory == null) {
                        // The monitor is reentrant, so the thread already holding it takes this
                        // inner lock without blocking.
                        synchronized (this) {
                            if (this.activityScopeFactory == null) {
                                this.activityScopeFactory = new ComponentFactory(0, this);
                            }
                        }
                    }
                    if (this.fragmentScopeFactory == null) {
                        synchronized (this) {
                            if (this.fragmentScopeFactory == null) {
                                // The paper result's page: ScopeFactory's default branch builds
                                // TrainingResultScreen, the page ServiceBindings kind 0 binds.
                                this.fragmentScopeFactory = new ScopeFactory(6, this);
                            }
                        }
                    }
                    // Both factories are read back from the fields. A factory left there by an
                    // earlier call that threw before scopeCache was assigned is therefore reused
                    // with its own kind, not this getter's.
                    ComponentFactory componentFactory = (ComponentFactory) this.activityScopeFactory;
                    ScopeFactory scopeFactory = this.fragmentScopeFactory;
                    NullChecks.checkNotNull(componentFactory, "activityScopeFactory");
                    NullChecks.checkNotNull(scopeFactory, "fragmentScopeFactory");
                    // Assigned last. Because the field is volatile, a thread that sees it non-null
                    // also sees the factories built before it.
                    this.scopeCache = new ServiceBindings(componentFactory, scopeFactory, 0);
                }
            }
        }
        return (ServiceBindings) this.scopeCache;
    }

    /**
     * Same steps with ComponentFactory kind 13, ScopeFactory kind 0 and ServiceBindings kind 5.
     * Any scope already cached is returned unchanged.
     */
    public final ServiceBindings getLaunchScope() {
        if (this.scopeCache == null) {
            synchronized (this) {
                if (this.scopeCache == null) {
                    if (this.activityScopeFactory == null) {
                        synchronized (this) {
                            if (this.activityScopeFactory == null) {
                                this.activityScopeFactory = new ComponentFactory(13, this);
                            }
                        }
                    }
                    if (this.fragmentScopeFactory == null) {
                        synchronized (this) {
                            if (this.fragmentScopeFactory == null) {
                                // The mistakes correction result's page (ScopeFactory kind 0).
                                this.fragmentScopeFactory = new ScopeFactory(0, this);
                            }
                        }
                    }
                    ComponentFactory componentFactory = (ComponentFactory) this.activityScopeFactory;
                    ScopeFactory scopeFactory = this.fragmentScopeFactory;
                    NullChecks.checkNotNull(componentFactory, "activityScopeFactory");
                    NullChecks.checkNotNull(scopeFactory, "fragmentScopeFactory");
                    this.scopeCache = new ServiceBindings(componentFactory, scopeFactory, 5);
                }
            }
        }
        return (ServiceBindings) this.scopeCache;
    }

    /**
     * Same steps with ComponentFactory kind 7, ScopeFactory kind 3 and ServiceBindings kind 3.
     */
    public final ServiceBindings getRetainedScope() {
        if (this.scopeCache == null) {
            synchronized (this) {
                if (this.scopeCache == null) {
                    if (this.activityScopeFactory == null) {
                        synchronized (this) {
                            if (this.activityScopeFactory == null) {
                                this.activityScopeFactory = new ComponentFactory(7, this);
                            }
                        }
                    }
                    if (this.fragmentScopeFactory == null) {
                        synchronized (this) {
                            if (this.fragmentScopeFactory == null) {
                                // Kind 3 sends createHolder to createPrimaryHolder, which builds
                                // app.result.screen.TrainingResultComponent rather than
                                // TrainingResultScreen.
                                this.fragmentScopeFactory = new ScopeFactory(3, this);
                            }
                        }
                    }
                    ComponentFactory componentFactory = (ComponentFactory) this.activityScopeFactory;
                    ScopeFactory scopeFactory = this.fragmentScopeFactory;
                    NullChecks.checkNotNull(componentFactory, "activityScopeFactory");
                    NullChecks.checkNotNull(scopeFactory, "fragmentScopeFactory");
                    this.scopeCache = new ServiceBindings(componentFactory, scopeFactory, 3);
                }
            }
        }
        return (ServiceBindings) this.scopeCache;
    }
}
