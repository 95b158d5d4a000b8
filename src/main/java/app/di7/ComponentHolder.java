/*
 * Lazily builds and caches three shared objects, an f3_2 instance, a ResultTracker and a Tracker,
 * from the three dependencies given to the constructor. Each getter uses double-checked locking on
 * this holder with a volatile field, so concurrent first callers still end up with one instance
 * per holder, and later calls skip the lock. The ResultTracker and the Tracker are both built from
 * the same themeTracker object.
 */
package app.di7;

import app.analytics5.Analytic;
import app.core.SupportHelpers;
import app.di2.ResultTracker;
import app.di2.ServiceProvider;
import app.di3.AnalyticsContainerDelegate;
import app.dispatch2.ZenbebexDatabaseHolder;
import app.shared.SlotHolder;

import com.google.android.gms.internal.measurement.f3_2;

import javax.inject.Provider;

import metrics.MetricsRecorder;

import themes2.Tracker;

public final class ComponentHolder {

    public final SlotHolder asyncBag;
    public final Provider config;
    public final Analytic themeTracker;

    public ComponentHolder(SlotHolder slotHolder, ServiceProvider serviceProvider, AnalyticsContainerDelegate analyticsContainerDelegate) {
        this.asyncBag = slotHolder;
        this.config = serviceProvider;
        this.themeTracker = analyticsContainerDelegate;
    }

    /**
     * Volatile so that an instance published inside the lock is seen fully built by threads that
     * test it without locking. Each field stays null until its getter first runs.
     */
    public volatile f3_2 analytics;
    public volatile ResultTracker navigator;
    public volatile Tracker tracker;

    public final f3_2 getAnalytics() {
        if (analytics == null) {
            synchronized (this) {
                if (analytics == null) {
                    Object companion = f3_2.c;
                    // The MetricsRecorder is fetched from the provider only on first creation.
                    // SupportHelpers.createBuckets turns it into the storage object placed in
                    // field b, next to the slot holder in field a.
                    MetricsRecorder recorder = (MetricsRecorder) config.get();
                    SlotHolder slotHolder = asyncBag;
                    ZenbebexDatabaseHolder storage = SupportHelpers.createBuckets(recorder);
                    f3_2 logger = new f3_2();
                    logger.a = slotHolder;
                    logger.b = storage;
                    analytics = logger;
                }
            }
        }
        return analytics;
    }

    public final ResultTracker getNavigator() {
        if (navigator == null) {
            synchronized (this) {
                if (navigator == null) {
                    navigator = new ResultTracker(themeTracker, 1);
                }
            }
        }
        return navigator;
    }

    public final Tracker getTracker() {
        if (tracker == null) {
            synchronized (this) {
                if (tracker == null) {
                    Analytic analytic = themeTracker;
                    tracker = new Tracker(analytic);
                }
            }
        }
        return tracker;
    }
}
