/*
 * Bundles the publications feature's dependencies. The constructor receives each one and keeps it
 * in a public final field of the same name, and callers read those fields directly. No method here
 * does any work or checks its inputs, so the object only carries references that are fixed once it
 * is built.
 */
package publications;

import account.AccountHolder;
import tracking.AnalyticsTracker;
import android.content.SharedPreferences;
import app.analytics.EventSender;
import app.di2.AnalyticsSource;
import com.google.android.gms.internal.measurement.f3_2;
import cookies.ArchyCookieManager;
import handlers.IndexedHandler;
import handling.ErrorHandler;
import kotlinx.serialization.json.Json;
import localstore.LocalStore;
import nps.SessionNpsResolver;
import readiness.ReadinessTracker;
import remoteconfig.RemoteFlagProvider;
import ringsync.RingSync;
import scopes.AppScope;
import suppliers.IndexedSupplier;
import surveys.SurveyRepository;
import sync.session.SessionController;
import usage.UsageTracker;

/**
 * The publications component: holds the objects it is built with and hands them out to the app graph.
 */
public class PublicationsComponent {
    public final Json json;
    public final AccountHolder accountHolder;
    public final AnalyticsTracker tracker;
    /**
     * Shares its type with trackingMeasurement, so only the argument position tells them apart:
     * fourth for this one, twenty-first for that. Swapping the two arguments still compiles and
     * silently exchanges the fields.
     */
    public final f3_2 measurement;
    public final ArchyCookieManager alrevioCookieManager;
    public final SessionController sessionController;
    public final ErrorHandler handler;
    public final AppScope networkCoroutineScope;
    /**
     * Four fields share IndexedHandler. The constructor takes handler19 and handler17 here, and
     * handler16 and handler18 near the end, so the numeric suffixes do not follow parameter order.
     * Match each argument to its name, not to its number.
     */
    public final IndexedHandler handler19;
    public final IndexedHandler handler17;
    public final RingSync ringSync;
    public final SessionNpsResolver sessionNpsResolver;
    public final LocalStore localStore;
    public final SurveyRepository surveyRepository;
    public final UsageTracker usageTracker;
    public final SharedPreferences sharedPreferences;
    public final IndexedSupplier sessionSupplier;
    public final ReadinessTracker readiness;
    public final EventSender eventSender;
    public final AnalyticsSource analyticsSource;
    public final f3_2 trackingMeasurement;
    public final IndexedHandler handler16;
    public final IndexedHandler handler18;
    public final RemoteFlagProvider publicationsFlag;

    /**
     * Each argument is stored as given, with no null check. A null passed here is kept and only
     * fails where a caller later uses that field.
     */
    public PublicationsComponent(Json json, AccountHolder accountHolder, AnalyticsTracker tracker, f3_2 measurement, ArchyCookieManager alrevioCookieManager, SessionController sessionController, ErrorHandler handler, AppScope networkCoroutineScope, IndexedHandler handler19, IndexedHandler handler17, RingSync ringSync, SessionNpsResolver sessionNpsResolver, LocalStore localStore, SurveyRepository surveyRepository, UsageTracker usageTracker, SharedPreferences sharedPreferences, IndexedSupplier sessionSupplier, ReadinessTracker readiness, EventSender eventSender, AnalyticsSource analyticsSource, f3_2 trackingMeasurement, IndexedHandler handler16, IndexedHandler handler18, RemoteFlagProvider publicationsFlag) {
        // None of these assignments depends on another, so their order can change without effect.
        this.json = json;
        this.accountHolder = accountHolder;
        this.tracker = tracker;
        this.measurement = measurement;
        this.alrevioCookieManager = alrevioCookieManager;
        this.sessionController = sessionController;
        this.handler = handler;
        this.networkCoroutineScope = networkCoroutineScope;
        this.handler19 = handler19;
        this.handler17 = handler17;
        this.ringSync = ringSync;
        this.sessionNpsResolver = sessionNpsResolver;
        this.localStore = localStore;
        this.surveyRepository = surveyRepository;
        this.usageTracker = usageTracker;
        this.sharedPreferences = sharedPreferences;
        this.sessionSupplier = sessionSupplier;
        this.readiness = readiness;
        this.eventSender = eventSender;
        this.analyticsSource = analyticsSource;
        this.trackingMeasurement = trackingMeasurement;
        this.handler16 = handler16;
        this.handler18 = handler18;
        this.publicationsFlag = publicationsFlag;
    }

}
