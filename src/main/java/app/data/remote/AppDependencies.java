/*
 * Holds app-wide dependencies. The final fields come from the constructor, and many other mutable
 * fields are null until assigned afterwards. getQuizRepository builds its SharedTaskHolder lazily
 * on the first call, from a repository and the network holder, then returns that same cached
 * instance. Which repository it uses depends on whether quizRepositoryImpl was assigned before
 * that first call.
 */
package app.data.remote;

import kotlinx.serialization.json.Json;
import android.content.SharedPreferences;

import analytics.TrainingResultAnalytics;
import app.analytics5.Analytic;
import app.category.CategoryInteractor;
import app.cookies.CookieStore;
import app.delegates.TaggedDelegate;
import app.di2.ResultTracker;
import app.di3.AnalyticsContainerDelegate;
import app.errors.ErrorTracker;
import app.holder.ComponentHolder;
import app.identity.IdentifierProvider;
import app.images2.AppDatabase;
import app.keyvalue.KeyValueStore;
import app.main.MixedTaskHandler;
import app.prompt.PromptState;
import app.provider.Provider;
import app.store.Store;
import app.support.ServiceHolder;
import app.sync.DelegatingAdapter;
import app.sync.SharedTaskHolder;
import app.tasks.AppServices;
import calribex.presenter.PublicationApi;
import dradezo.WebViewRef;
import themes2.Timer;

public final class AppDependencies {
    public final ComponentHolder app;
    public final KeyValueStore database;
    public final Analytic imageLoader;
    public final ServiceHolder network;
    /**
     * Like the other non-final fields, this one is not set by the constructor and stays null until
     * assigned.
     */
    public Provider locale;
    public final TaggedDelegate settings;
    public final WebViewRef cars;
    public final AppServices cacheStore;
    public final IdentifierProvider analytics;
    public ResultTracker notifications;
    public WebViewRef quizCache;
    public SharedTaskHolder quizApi;
    public final Timer timer;
    public final PromptState geo;
    public com.google.android.gms.internal.measurement.f3_2 analyticsSdk;
    public final AppServices tracker;
    public final CategoryInteractor dispatchers;
    public final io.sentry.instrumentation.file.d_2 fileTracer;
    public final AppDatabase config;
    public final MixedTaskHandler clock;
    public IdentifierProvider quizStore;
    public TaggedDelegate logger;
    public final Json json;
    public WebViewRef sync;
    public final ServiceHolder userStore;
    public AppServices cachePrices;
    public final ResultTracker resources;
    public final com.google.android.gms.internal.measurement.f3_2 messaging;
    public PublicationApi publicationApi;
    public final Provider auth;
    public CategoryInteractor errorReporter;
    public io.sentry.instrumentation.file.d_2 secondaryFileTracer;
    public Analytic reviews;
    public ServiceHolder bulletinNetwork;
    public final DelegatingAdapter quizRepository;
    public DelegatingAdapter quizRepositoryImpl;
    public AppServices priceFormatter;
    public KeyValueStore keyValueStore;
    public CookieStore pricing;
    public ServicesHolder dialogs;
    public ServicesHolder bannerCache;
    public Store bulletinCache;
    public ServicesHolder shareLinks;
    public final Store bulletinStore;
    public Json jsonConverter;
    public ComponentHolder component;
    public ErrorTracker featureFlags;
    public ServiceHolder bulletinApi;
    public TrainingResultAnalytics photos;
    public final SharedPreferences preferences;

    public AppDependencies(ComponentHolder app, Json json, IdentifierProvider analytics, TaggedDelegate settings, DelegatingAdapter quizRepository, ServiceHolder network, AnalyticsContainerDelegate imageLoader, AppServices cacheStore, MixedTaskHandler clock, AppServices tracker, AppDatabase config, CategoryInteractor dispatchers, ServiceHolder userStore, KeyValueStore database, Store bulletinStore, Provider auth, SharedPreferences preferences, PromptState geo, WebViewRef cars, io.sentry.instrumentation.file.d_2 fileTracer, Timer timer, ResultTracker resources, com.google.android.gms.internal.measurement.f3_2 messaging) {
        super();
        this.app = app;
        this.json = json;
        this.analytics = analytics;
        this.settings = settings;
        this.quizRepository = quizRepository;
        this.network = network;
        this.imageLoader = imageLoader;
        this.cacheStore = cacheStore;
        this.clock = clock;
        this.tracker = tracker;
        this.config = config;
        this.dispatchers = dispatchers;
        this.userStore = userStore;
        this.database = database;
        this.bulletinStore = bulletinStore;
        this.auth = auth;
        this.preferences = preferences;
        this.geo = geo;
        this.cars = cars;
        this.fileTracer = fileTracer;
        this.timer = timer;
        this.resources = resources;
        this.messaging = messaging;
    }

    /**
     * If quizApi was assigned directly, it is returned as is and no holder is built.
     */
    public final SharedTaskHolder getQuizRepository() {
        if(this.quizApi != null) {
            return this.quizApi;
        }

        // A quizRepositoryImpl assigned before the first call overrides the constructor's
        // repository. The chosen one is written back, so quizRepositoryImpl is non-null
        // afterwards.
        DelegatingAdapter repository = this.quizRepositoryImpl != null ? this.quizRepositoryImpl : this.quizRepository;
        this.quizRepositoryImpl = repository;
        // The holder is cached, so assigning quizRepositoryImpl after the first call has no effect
        // on what this method returns.
        this.quizApi = new SharedTaskHolder(repository, this.network);
        return this.quizApi;
    }
}
