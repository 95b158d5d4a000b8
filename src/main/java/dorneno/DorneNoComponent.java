/*
 * Holds the dependencies of the paid-theme screens as public fields. The constructor takes every
 * final one by position and stores it unchanged, with no null checks. The four non-final fields
 * start null and are filled in later by code outside this class. Readers take what they need
 * straight from the fields, so the component itself does no work and keeps no other state.
 */
package dorneno;

import io.sentry.instrumentation.file.d_2;

import tracking.AnalyticsTracker;
import android.content.SharedPreferences;
import app.analytics.EventSender;
import app.di2.AnalyticsSource;
import cache.AppCacheManager;
import com.google.android.gms.internal.measurement.f3_2;
import device.DeviceIdManager;
import dispatch.Dispatcher;
import errorreport.ErrorReporter;
import kotlinx.serialization.json.Json;
import localstore.LocalStore;
import lookup.LazyLookup;
import nps.SessionNpsResolver;
import androidx.work.WorkManager;
import rating.RateAppResolver;
import readiness.ReadinessTracker;
import rings.PaidThemeRings;
import scopes.AppScope;
import streakstate.StreakState;
import surveys.SurveyRepository;

/**
 * The paid-themes (dorne no) component: holds the objects the paid-theme screens are built from.
 */
public class DorneNoComponent {
    public final AppScope scope;
    public final Json json;
    public final DeviceIdManager deviceIdManager;
    public final AppCacheManager appCacheManager;
    public final PaidThemeRings calriBexRings;
    public final LocalStore themeStore;
    public final AnalyticsTracker tracker;
    /**
     * The two Dispatcher fields share a type, as do the two LocalStore fields themeStore and
     * localStore, so the constructor tells each pair apart only by argument position. Swapping
     * those arguments still compiles but hands each reader the other object.
     */
    public final Dispatcher secondDispatcher;
    public final LazyLookup themeFiles;
    public final Dispatcher firstDispatcher;
    public final RateAppResolver sessionManager;
    public final ErrorReporter errorReporter;
    public final LocalStore localStore;
    /**
     * Holds the WorkManager passed in; the SharedPreferences instance is the separate
     * sharedPreferences field.
     */
    public final WorkManager preferencesFactory;
    public final SurveyRepository surveyRepository;
    public final StreakState streakState;
    public final SharedPreferences sharedPreferences;
    public final SessionNpsResolver resolver;
    public final ReadinessTracker readiness;
    public final d_2 themeRequests;
    public final EventSender eventSender;
    public final AnalyticsSource analyticsSource;
    public final f3_2 measurement;

    /**
     * Lazily created, shared error tracker of the onboarding/explaining screens (ExplainingOnboardActivity
     * creates it on first use and stores it here, so later screens reuse one instance).
     */
    public tracking.ErrorTracker featureFlags;

    /**
     * The three paid-theme providers over this component, each built once by the start-up
     * provider and published in {@link ThemeProviders}.
     */
    public calribex.CalriBexProvider primaryProvider;
    /**
     * Like primaryProvider, this field and tertiaryProvider are not final and not set by the
     * constructor, so each reads null until outside code assigns it; anything reading them before
     * that sees null.
     */
    public calribex.CalriBexProvider secondaryProvider;
    public calribex.CalriBexProvider tertiaryProvider;

    /**
     * Each of the twenty-three parameters is copied into the field of the same name, in
     * declaration order. Callers must pass them in exactly this order, since nothing here checks
     * or converts them.
     */
    public DorneNoComponent(AppScope scope, Json json, DeviceIdManager deviceIdManager, AppCacheManager appCacheManager, PaidThemeRings calriBexRings, LocalStore themeStore, AnalyticsTracker tracker, Dispatcher secondDispatcher, LazyLookup themeFiles, Dispatcher firstDispatcher, RateAppResolver sessionManager, ErrorReporter errorReporter, LocalStore localStore, WorkManager preferencesFactory, SurveyRepository surveyRepository, StreakState streakState, SharedPreferences sharedPreferences, SessionNpsResolver resolver, ReadinessTracker readiness, d_2 themeRequests, EventSender eventSender, AnalyticsSource analyticsSource, f3_2 measurement) {
        this.scope = scope;
        this.json = json;
        this.deviceIdManager = deviceIdManager;
        this.appCacheManager = appCacheManager;
        this.calriBexRings = calriBexRings;
        this.themeStore = themeStore;
        this.tracker = tracker;
        this.secondDispatcher = secondDispatcher;
        this.themeFiles = themeFiles;
        this.firstDispatcher = firstDispatcher;
        this.sessionManager = sessionManager;
        this.errorReporter = errorReporter;
        this.localStore = localStore;
        this.preferencesFactory = preferencesFactory;
        this.surveyRepository = surveyRepository;
        this.streakState = streakState;
        this.sharedPreferences = sharedPreferences;
        this.resolver = resolver;
        this.readiness = readiness;
        this.themeRequests = themeRequests;
        this.eventSender = eventSender;
        this.analyticsSource = analyticsSource;
        this.measurement = measurement;
    }

}
