/*
 * Holds the dependencies given to its constructor and builds shared objects from them on first
 * request. Each getter uses double-checked locking on this instance: an unlocked null check, then
 * a second check inside synchronized, so only one thread constructs each object. getAppFactory
 * depends on the activity and fragment factories, which it creates on demand through their own
 * getters; both of those receive this locator. getPreferencesStore wraps the stored
 * SharedPreferences in one Analytics instance.
 */
package app.di4;

import android.content.SharedPreferences;

import app.analytics5.Analytic;
import app.component.ComponentFactory;
import app.component.ScopeFactory;
import app.component.ServiceBindings;
import app.core2.TypedWrapper;
import app.di3.AnalyticsContainerDelegate;
import app.dispatch2.Analytics;

import repository.SettingsRepository;

public final class ServiceLocator {

    public final SharedPreferences preferences;
    public final SettingsRepository repository;
    public final TypedWrapper config;
    public final Analytic tracker;

    public volatile SettingsRepository settingsRepository;

    public ServiceLocator(
            SharedPreferences sharedPreferences,
            TypedWrapper configuration,
            SettingsRepository repository,
            AnalyticsContainerDelegate tracker
    ) {
        this.preferences = sharedPreferences;
        this.config = configuration;
        this.repository = repository;
        this.tracker = tracker;
        // The screen factories copy these two into cachedAppComponent / cachedAnalytics on first
        // use (ScopeFactory kind 1): they are the configuration and tracker given here.
        this.appComponent = configuration;
        this.analytics = tracker;
    }

    /**
     * Declared volatile so a thread that reads a non-null value outside the lock also sees a fully
     * constructed ServiceBindings.
     */
    public volatile ServiceBindings appFactory;

    public ServiceBindings getAppFactory() {
        if (appFactory == null) {
            synchronized (this) {
                if (appFactory == null) {
                    // The two nested getters also synchronize on this while the lock is already
                    // held; Java monitors are reentrant, so this does not deadlock.
                    appFactory = new ServiceBindings(getActivityFactory(), getFragmentFactory(), 1);
                }
            }
        }
        return appFactory;
    }

    public ComponentFactory activityFactory;

    private ComponentFactory getActivityFactory() {
        if (activityFactory == null) {
            synchronized (this) {
                if (activityFactory == null) {
                    activityFactory = new ComponentFactory(1, ServiceLocator.this);
                }
            }
        }
        return activityFactory;
    }

    public ScopeFactory fragmentFactory;

    private ScopeFactory getFragmentFactory() {
        if (fragmentFactory == null) {
            synchronized (this) {
                if (fragmentFactory == null) {
                    // The scope factory is built with kind 1 and a reference back to this locator.
                    fragmentFactory = new ScopeFactory(1, this);
                }
            }
        }
        return fragmentFactory;
    }

    public volatile TypedWrapper appComponent;

    public volatile Analytic analytics;

    public volatile Analytics preferencesStore;

    /** Copies of the dependencies above, filled on first use by the screen factories. */
    public volatile TypedWrapper cachedAppComponent;
    public volatile Analytic cachedAnalytics;
    /** Copies of the dependencies above, filled on first use by the screen factories. */
    public volatile data.DataSource dataSource;
    public volatile data.DataSource providedDataSource;

    /**
     * After the first call every later call returns the same instance, built around the
     * preferences passed to the constructor.
     */
    public Analytics getPreferencesStore() {
        if (preferencesStore == null) {
            synchronized (this) {
                if (preferencesStore == null) {
                    preferencesStore = new Analytics(preferences);
                }
            }
        }
        return preferencesStore;
    }
}
