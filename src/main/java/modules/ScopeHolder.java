package modules;

import app.analytics5.Analytic;
import injection2.ErrorListener;
import app.dispatch2.SwitchHolder;

/**
 * One photo-picker scope (album or camera-result preview): the analytics, data store and error
 * listener it is built from, its factory, and the registrations cached lazily in two volatile
 * slots.
 */
public final class ScopeHolder extends media.Dependencies {
    public final Analytic analytics;
    public final SwitchHolder dataStore;
    public final ErrorListener exceptionListener;
    public Object provider;
    public volatile Object firstValue;
    public volatile Object secondValue;

    public ScopeHolder(Analytic analytics, SwitchHolder dataStore, ErrorListener exceptionListener) {
        // The screen factory (app.component.ComponentFactory kinds 5 and 10) reads the scope as the
        // media screens' dependencies: the same analytics, data store and error listener.
        super(analytics, dataStore, exceptionListener, null);
        this.analytics = analytics;
        this.dataStore = dataStore;
        this.exceptionListener = exceptionListener;
    }

    /** The scope's support helpers (its own slot: secondValue holds the scope's registration). */
    public volatile app.core.SupportHelpers supportHelpers;

    /**
     * The scope's support helpers, made on first use and cached in {@link #supportHelpers}, so every
     * screen of the scope shares them (as the other lazy scopes keep theirs).
     */
    public app.core.SupportHelpers getSupportHelpers() {
        if (supportHelpers == null) {
            synchronized (this) {
                if (supportHelpers == null) {
                    supportHelpers = new app.core.SupportHelpers();
                }
            }
        }
        return supportHelpers;
    }

    /** The scope's data source (kind 0: the album's), made on first use. */
    public volatile data.DataSource dataSource;

    public data.DataSource getDataSource() {
        if (dataSource == null) {
            synchronized (this) {
                if (dataSource == null) {
                    dataSource = new data.DataSource(0);
                }
            }
        }
        return dataSource;
    }
}
