package tracking;



import com.google.android.gms.internal.measurement.f3_2;

import account.AccountHolder;
import app.analytics.EventSender;
import app.di2.AnalyticsSource;
import app.di2.CoreProvider;

/**
 * The tracking component: holds the objects it is built with and hands them out to the app graph.
 */
public class TrackingComponent {
    public final AccountHolder accountHolder;
    public final CoreProvider coreProvider;
    public final AnalyticsTracker tracker;

    public TrackingComponent(AccountHolder accountHolder, CoreProvider coreProvider, AnalyticsTracker tracker) {
        this.accountHolder = accountHolder;
        this.coreProvider = coreProvider;
        this.tracker = tracker;
    }

    /** The measurement client over the app and its "app_prefs" file, built on first use. */
    public synchronized f3_2 getMeasurement() {
        if (measurement == null) {
            ru.mibevia.pdd.android.app.core.App app = coreProvider.core.app;
            measurement = new f3_2(app, new io.sentry.internal.debugmeta.c_2(app.getSharedPreferences("app_prefs", 0)));
        }
        return measurement;
    }

    public f3_2 measurement;

    /** Built on first use from this component's objects and kept. */
    public synchronized AnalyticsSource getAnalyticsSource() {
        if (analyticsSource == null) {
            analyticsSource = new AnalyticsSource(tracker);
        }
        return analyticsSource;
    }

    public AnalyticsSource analyticsSource;

    /** Sends events through an analytics container for the app, built on first use. */
    public synchronized EventSender getEventSender() {
        if (eventSender == null) {
            eventSender = new EventSender(new app.analytics5.AnalyticsContainer(), coreProvider.core.app);
        }
        return eventSender;
    }

    public EventSender eventSender;

}
