package exam;

import tracking.AnalyticsTracker;
import app.di2.AnalyticsSource;
import com.google.android.gms.internal.measurement.f3_2;
import injection.DependencyProvider;
import kotlinx.serialization.json.Json;
import ringsync.RingSync;
import store.StorePageConfig;

/**
 * The exam screens' component: the app graph's ring sync, rules, trackers and store settings
 * that the exam screens are built from (no rate-app resolver, unlike the other screen graphs).
 */
public class ExamComponent implements app.delegates2.Component {
    public final RingSync ringSync;
    public final Json json;
    public final DependencyProvider sessionRule;
    public final AnalyticsTracker tracker;
    public final DependencyProvider paywallRule;
    public final DependencyProvider accountRule;
    public final DependencyProvider examRule;
    public final StorePageConfig storePageConfig;
    public final AnalyticsSource analyticsSource;
    public final f3_2 measurement;
    /** The exam scope's view of the app's screens, registered at start as lifecycle callbacks. */
    public final examdata.ExamRepository examRepository = new examdata.ExamRepository();

    public ExamComponent(RingSync ringSync, Json json, DependencyProvider sessionRule, AnalyticsTracker tracker,
            DependencyProvider paywallRule, DependencyProvider accountRule, DependencyProvider examRule,
            StorePageConfig storePageConfig, AnalyticsSource analyticsSource, f3_2 measurement) {
        this.ringSync = ringSync;
        this.json = json;
        this.sessionRule = sessionRule;
        this.tracker = tracker;
        this.paywallRule = paywallRule;
        this.accountRule = accountRule;
        this.examRule = examRule;
        this.storePageConfig = storePageConfig;
        this.analyticsSource = analyticsSource;
        this.measurement = measurement;
    }
}
