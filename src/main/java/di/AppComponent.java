/*
 * Holds the sixteen dependencies passed to its constructor in final fields and lazily builds one
 * shared ServiceBindings scope. getActivityScope creates the activity and fragment scope factories
 * on first use, each given this component, then combines them into the scope. Double-checked
 * locking on the volatile activityScope field lets later calls return without taking the lock,
 * while the lock ensures at most one scope is built.
 */
package di;

import com.google.android.gms.internal.measurement.f3_2;

import app.di3.AnalyticsContainerDelegate;

import app.analytics5.Analytic;
import app.analytics6.ErrorTracker;
import app.base.DelegateAdapter;
import app.component.ComponentFactory;
import app.component.ScopeFactory;
import app.component.ServiceBindings;
import app.dispatch2.Analytics;
import app.holders.SourceHolder;
import app.search.SelectionPolicy;
import app.shared.SlotHolder;

import app.di9.JsonConverter;

import app.di2.ResultTracker;

import injection.DependencyProvider;

import xq.j;

public final class AppComponent {
    /**
     * Created on the first getActivityScope call and reused; getActivityScope writes it only while
     * holding this component's lock.
     */
    public ComponentFactory activityScopeFactory;
    /**
     * Fragment-level factory, also created lazily in getActivityScope and passed with the activity
     * factory into the scope.
     */
    public ScopeFactory fragmentScopeFactory;
    /**
     * Volatile so a thread that skips the lock still sees a fully constructed scope once it reads
     * a non-null value.
     */
    public volatile ServiceBindings activityScope;
    public final Analytics context;
    public final JsonConverter settings;
    public final DependencyProvider keyValueStore;
    public final Analytic crashReporter;
    public final DependencyProvider notifications;
    public final DependencyProvider billing;
    public final DependencyProvider pushService;
    public final SelectionPolicy featureToggles;
    public final DependencyProvider resources;
    public final DelegateAdapter sharedCache;
    public final SlotHolder retryPolicy;
    public final SourceHolder auth;
    public final ErrorTracker userProfile;
    public final DelegateAdapter reporting;
    public final ResultTracker dispatcher;
    public final f3_2 session;

    /**
     * These volatile fields are not set by the constructor and start null.
     */
    public volatile JsonConverter fragmentScopeProvider;
    public volatile ErrorTracker logger;
    public volatile Analytic sessionStore;
    public volatile DelegateAdapter navigator;
    public volatile DelegateAdapter networkClient;
    public volatile f3_2 remoteConfig;
    public volatile ResultTracker imageLoader;
    public volatile DependencyProvider cicerone;
    public volatile DependencyProvider preferences;
    public volatile DependencyProvider database;
    public volatile Analytics gson;
    public volatile SourceHolder eventBus;
    public volatile SelectionPolicy locationProvider;
    public volatile SlotHolder httpCache;
    public volatile DependencyProvider analytics;
    public volatile DependencyProvider clock;

    /**
     * Stores each argument in the matching final field in declaration order; the analytics
     * delegate is kept as an Analytic in crashReporter.
     */
    public AppComponent(
            Analytics platformContext, JsonConverter config,
            DependencyProvider storage, AnalyticsContainerDelegate analytics,
            DependencyProvider notifications, DependencyProvider ads,
            DependencyProvider gms, SelectionPolicy cache,
            DependencyProvider permissions, DelegateAdapter firebase,
            SlotHolder inAppUpdates, SourceHolder deepLinks,
            ErrorTracker config2, DelegateAdapter session,
            ResultTracker soundManager, f3_2 vibrator) {
        this.context = platformContext;
        this.settings = config;
        this.keyValueStore = storage;
        this.crashReporter = analytics;
        this.notifications = notifications;
        this.billing = ads;
        this.pushService = gms;
        this.featureToggles = cache;
        this.resources = permissions;
        this.sharedCache = firebase;
        this.retryPolicy = inAppUpdates;
        this.auth = deepLinks;
        this.userProfile = config2;
        this.reporting = session;
        this.dispatcher = soundManager;
        this.session = vibrator;
    }

    public final ServiceBindings getActivityScope() {
        // Fast path: once the scope is published, calls return it without locking.
        if (this.activityScope == null) {
            synchronized (this) {
                try {
                    // Re-checked under the lock so two threads that both saw null build only one
                    // scope.
                    if (this.activityScope == null) {
                        if (this.activityScopeFactory == null) {
                            // Reentrant: the thread already holds this monitor, so the nested
                            // block neither blocks nor deadlocks.
                            synchronized (this) {
                                try {
                                    if (this.activityScopeFactory == null) {
                                        this.activityScopeFactory = new ComponentFactory(4, this);
                                    }
                                } catch (Throwable t) {
                                    throw t;
                                }
                            }
                        }
                        ComponentFactory activityFactory = this.activityScopeFactory;

                        if (this.fragmentScopeFactory == null) {
                            synchronized (this) {
                                try {
                                    if (this.fragmentScopeFactory == null) {
                                        this.fragmentScopeFactory = new ScopeFactory(2, this);
                                    }
                                } catch (Throwable t) {
                                    throw t;
                                }
                            }
                        }
                        ScopeFactory fragmentFactory = this.fragmentScopeFactory;

                        j.e(activityFactory, "activityScopeFactory");
                        j.e(fragmentFactory, "fragmentScopeFactory");
                        // If construction throws, activityScope stays null and the next call
                        // retries, reusing any factory already created.
                        ServiceBindings scope = new ServiceBindings(activityFactory, fragmentFactory, 2);
                        // Assigned only after construction completes, so the volatile write
                        // publishes a finished object.
                        this.activityScope = scope;
                    }
                } catch (Throwable t) {
                    throw t;
                }
            }
        }
        // Non-null here, since any failure above throws before this return.
        return this.activityScope;
    }
}
