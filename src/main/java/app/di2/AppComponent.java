/*
 * Builds and caches the app's dependency graph: the constructor only stores shared collaborators,
 * and most getters build their component on the first call, keep it in a field and return that
 * same object afterwards. Most getters use double-checked locking on this object's monitor over a
 * volatile field. Some are synchronized methods, and small helpers cache in a plain field with no
 * lock. Getters call one another, so one request first builds everything it needs. They must not
 * form a cycle: the monitor is re-entrant and the field is still null while its own builder runs,
 * so a cycle would recurse. Several parts are read from ScopeRegistry and must be registered
 * before the getters that read them run.
 */
package app.di2;

import account.AccountHolder;

import adapters.PrefsManagerAdapter;

import analytics.AnalyticsComponent;
import tracking.AnalyticsTracker;

import android.content.Context;
import android.content.SharedPreferences;

import app.core2.TypedWrapper;
import app.di4.ServiceLocator;
import android.content.res.Resources;
import android.preference.PreferenceManager;

import answers.AnswerStore;

import appcontext.ContextFactory;

import appstate.AppState;

import articles.ArticleRepository;

import assets.AssetProvider;

import authentication.AuthCache;

import bindings.IndexedBinding;

import cache.AppCacheManager;

import channels.NotificationChannelSpec;

import com.norlavia.android.alrevio.notification.AlrevioNotificationManager;
import com.google.android.gms.internal.measurement.f3_2;

import config.ConfigValue;

import connection.ConnectionComponent;

import content.ContentComponent;

import contentdao.ContentDao;

import contentdb.ContentDbComponent;

import contextwrap.ContextAction;

import cookies.ArchyCookieManager;

import cookiestore.CookieStoreProvider;

import corecomp.CoreComponent;

import daos.DaoCache;

import device.DeviceIdManager;

import dispatch.Dispatcher;

import environment.Environment;

import errorreport.ErrorReporter;

import errors.ErrorTracker;

import app.analytics.EventSender;

import app.zenbebex.storage.EventStore;

import exam.ExamComponent;

import extras.ExtraComponent;

import factories.AppStateFactory;

import feedback.FeedbackComponent;

import files.FileStore;

import formatting.ResourceMapper;

import goals.GoalsRepository;

import handlers.IndexedHandler;

import handling.ContextHandler;
import handling.ErrorHandler;
import handling.HandlerRegistry;

import historydb.HistoryDao;

import holders.SingleHolder;

import implementation.ImplProvider;

import injection.DependencyProvider;

import interact.InteractModule;

import interactions.AppInteractScope;

import introduction.IntroductionComponent;

import io.sentry.android.core.f0_2;

import java.util.LinkedHashMap;
import java.util.List;

import com.norlavia.android.comments.chat.data.pending.JobScheduler;

import learning.LearningComponent;

import learningdata.LearningHistory;
import learningdata.LearningProgress;
import learningdata.LearningStats;

import lessons.LessonRepository;

import lists.ListUtils;

import localstore.LocalStore;

import app.delegates2.ScopeRegistry;
import app.tasks.AppServices;
import app.delegates2.Component;

import logging.ReportLogger;

import lookup.LazyLookup;

import main.MainComponent;

import modules.IndexedModule;

import network.NetworkScope;

import notifications.NotificationComponent;
import app.push3.PushComponent;

import nps.SessionNpsResolver;

import dorneno.DorneNoComponent;

import paidthemesdb.DorneNoDao;

import platform.PlatformInfo;

import androidx.work.WorkManager;

import premium.PremiumComponent;

import progressdb.ProgressDao;

import publications.PublicationsComponent;

import purchasesdb.PurchasesDao;

import quiz.QuizComponent;

import rateapp.ResultRateAppController;

import ratecomponent.RateAppAction;
import ratecomponent.RateAppComponent;

import rating.RateAppResolver;

import readiness.ReadinessTracker;

import reminders.ReminderScheduler;

import config.AppRemoteConfig;

import remoteconfig.RemoteConfigComponent;
import remoteconfig.RemoteFlagProvider;
import remoteconfig.StorePageFlagProvider;

import remotevalues.RemoteValuesComponent;

import reporting.ReportComponent;

import results.ResultAction;
import app.result.ResultListener;

import reviews.ReviewSettings;

import ringing.RingProvider;

import rings.PaidThemeRings;
import rings.RingUpdater;

import ringsync.RingSync;

import ru.mibevia.pdd.android.app.core.App;
import ru.mibevia.pdd.db.main.MainDatabase;

import scopes.AppScope;

import screens.ScreenComponent;

import kotlinx.serialization.json.Json;

import di.component.AppServiceLocator;

import sync.session.SessionController;

import settings.SettingsComponent;

import settings.SettingsStore;

import settingsstore.SettingsRepository;

import share.ContextHelper;

import app.settings3.AppPreferences;

import sources.DataSource;
import sources.DefaultSource;
import sources.NamedSource;

import startup.StartupConfig;

import storage.JsonPrefsStore;

import store.StorePageConfig;

import streak.StreakComponent;

import streakcalendar.StreakCalendar;

import streakstate.StreakNotifier;
import streakstate.StreakState;

import subthemes.SubthemesComponent;

import support.SupportFactory;

import suppliers.IndexedSupplier;

import surveys.SurveyRepository;

import texts.ResourceTextProvider;

import themedata.ThemeDataComponent;

import themesdb.ThemesDao;

import themeselection.ThemeSelectionComponent;

import tracking.TrackingComponent;

import ui.UiComponent;

import usage.UsageTracker;

import remote.RemoteValuesProvider;

import voc.VocOptions;

import wrappers.IndexedWrapper;

/**
 * A volatile field is set by its own getter under this monitor. The plain fields are filled either
 * inside another getter's locked block or by a helper that caches without a lock.
 */
public final class AppComponent {
    public volatile ScreenComponent screenComponent;
    /**
     * The five IndexedProvider fields each wrap this graph with a kind number. getCoreComponent
     * makes kinds 4 and 0 (coreProvider, coreFallbackProvider), and getUiComponent makes kinds 3,
     * 2 and 1 (uiProvider, uiStateProvider, uiThemeProvider).
     */
    public IndexedProvider uiProvider;
    public volatile FeedbackComponent feedbackComponent;
    public IndexedProvider coreFallbackProvider;
    public volatile ReportComponent reportComponent;
    public IndexedProvider coreProvider;
    public volatile RemoteConfigComponent remoteConfigComponent;
    public IndexedProvider uiStateProvider;
    public volatile ExamComponent examComponent;
    public IndexedProvider uiThemeProvider;
    public volatile TrackingComponent trackingComponent;
    /**
     * Made by getTrackingComponent as CoreProvider kind 1 over the core component. getUiComponent
     * keeps its own kind 0 instance over the same core component in uiCoreProvider.
     */
    public CoreProvider trackingCoreProvider;
    public volatile IntroductionComponent introductionComponent;

    public volatile ServiceLocator introStore;
    public IndexedSupplier uiServiceProvider;
    public volatile ModuleHolder moduleHolder;
    /**
     * Filled by getTrackingComponent as IndexedSupplier kind 11 over the remote config component.
     * getUiComponent fills uiServiceProvider as kind 10 over authHolder.
     */
    public IndexedSupplier remoteConfigProvider;
    /**
     * The paywall, session and account rules are DependencyProvider kinds 29, 27 and 28, each made
     * once by its getter. The result-scope builders pass fresh providers of those same kinds, not
     * these cached ones.
     */
    public DependencyProvider paywallRule;
    public CoreProvider uiCoreProvider;
    public volatile CookieStoreProvider alrevioCookieStore;
    public volatile SharedPreferences preferences;
    /**
     * The kind 0 handler cached by getErrorHandler. getReportComponent and getLearningComponent
     * each make their own TrackingErrorHandler over the same error tracker, with kinds 1 and 2.
     */
    public TrackingErrorHandler trackingErrorHandler;
    public volatile SettingsComponent settingsComponent;
    public volatile SubthemesComponent subthemesComponent;
    /**
     * One SupportFactory kind 2 shared by the streak and main components. Whichever of
     * getStreakComponent or getMainComponent runs first makes it, inside its locked block.
     */
    public SupportFactory supportFactory;
    public volatile ContentComponent contentComponent;
    public volatile AnalyticsComponent analyticsComponent;
    /**
     * A plain PlatformInfo made on first need by getLearningComponent or getIntroductionComponent.
     * It is a separate object from the final settingsRepo field of the same type.
     */
    public PlatformInfo platformInfo;
    public volatile app.notification3.AppComponent pushComponent;
    public volatile DorneNoComponent dorneNoComponent;
    /**
     * Cached by getRateAppResolver and shared by every screen component and the subthemes
     * component that take the rate-app resolver.
     */
    public RateAppResolver rateAppResolver;
    public volatile ThemeSelectionComponent themeSelectionComponent;
    public volatile SharedPreferences extraPreferences;
    public volatile StreakComponent streakComponent;
    public volatile NotificationComponent notificationComponent;
    /**
     * getPageStore, getRemoteConfigStore and getScreenComponent build three distinct
     * ScreenComponent objects. Their parts are identical except the DependencyProvider kind: 23,
     * 24 and 22.
     */
    public volatile ScreenComponent pageStore;
    public volatile RemoteValuesComponent remoteValuesComponent;
    public volatile ThemeDataComponent themeDataComponent;
    public volatile AppState appState;
    /** The A/B session, built once by router(). */
    public volatile experiments.Session abtSession;
    /**
     * The app context's Resources, cached by whichever of getContentComponent or getUiComponent
     * needs them first.
     */
    public Resources resources;
    /**
     * The NetworkScope from ScopeRegistry, cached by getNetworkScope. getPublicationsComponent and
     * getNordevexScope read the registry directly instead of this cache.
     */
    public NetworkScope networkScope;
    public volatile ScreenComponent remoteConfigStore;
    public SharedPreferences defaultPreferences;
    public volatile UiComponent uiComponent;
    public volatile QuizComponent quizComponent;
    public volatile ContextFactory contextFactory;
    public volatile ExtraModule extraModule;
    /**
     * getSharedReadiness copies getReadinessTracker's result here, so this field and
     * readinessTracker hold the same tracker. getMainComponent passes both.
     */
    public volatile ReadinessTracker sharedReadiness;
    public volatile PublicationsComponent publicationsComponent;
    public DependencyProvider sessionRule;
    public LazyLookup appInteractScopeProvider;
    public volatile ExtraComponent extraComponent;
    public volatile DaoCache daoCache;
    public SharedPreferences appPreferences;
    public volatile SessionNpsResolver sessionNpsResolver;
    public DependencyProvider accountRule;
    public ReadinessTracker readinessTracker;
    public StorePageConfig storePageConfig;
    public volatile ConnectionComponent connectionComponent;
    /**
     * Cache filled by getContext. It can only ever hold the constructor's app.
     */
    public App appContext;
    public volatile LearningComponent learningComponent;
    public volatile CoreComponent coreComponent;
    public volatile MainComponent mainComponent;
    /**
     * The RateAppComponent read from ScopeRegistry and cached by getRateAppResolver or
     * getMainComponent. getFeedbackComponent reads the registry directly instead.
     */
    public RateAppComponent rateAppComponent;
    /**
     * The shared f3_2 instance over app_prefs. getPushComponent reads it only after calling
     * getAlrevioCookieStore. getQuizScreensScope makes its own, without storing it, when this
     * field is still null.
     */
    public f3_2 measurement;
    /**
     * Set by getRingSync. getPublicationsComponent builds a separate instance that is never stored
     * here.
     */
    public RingSync ringSync;
    /** The "zenbebex" preferences and the two slots PreferencesProvider fills from them. */
    public volatile SharedPreferences introPrefs;
    public volatile SharedPreferences learningPrefs;
    public volatile SharedPreferences defaultPrefs;
    /**
     * Collaborators supplied by the constructor. They are final, so every getter reads them
     * directly without locking.
     */
    public final App app;
    public final HandlerRegistry analyticsSettings;
    public final Json json;
    public final Dispatcher dispatcherA;
    public final Dispatcher dispatcherB;
    public final AppScope errorHandler;
    public final RateAppResolver sessionManager;
    public final WorkManager preferencesFactory;
    public final DeviceIdManager deviceIdManager;
    public final AppCacheManager appCacheManager;
    public final MainDatabase mainDatabase;
    public final ImplProvider implHolder;
    public final AuthCache authCache;
    public final RingProvider ringProvider;
    public final RingUpdater ringUpdater;
    public final ErrorTracker errorTracker;
    public final PlatformInfo settingsRepo;
    public final AppServiceLocator authHolder;
    public final ArchyCookieManager alrevioCookieManager;
    public final AccountHolder accountHolder;
    public final InteractModule interactModule;
    public final IndexedModule networkModule;
    public final IndexedModule ruleModule;

    /**
     * Only stores the collaborators and makes three modules. No component is built here, so
     * constructing the graph touches neither ScopeRegistry, preferences nor the database.
     */
    public AppComponent(App app, HandlerRegistry analyticsSettings, Json json, Dispatcher dispatcherA,
            Dispatcher dispatcherB, AppScope errorHandler, RateAppResolver sessionManager,
            WorkManager preferencesFactory, DeviceIdManager deviceIdManager, AppCacheManager appCacheManager,
            MainDatabase mainDatabase, ImplProvider implHolder, AuthCache authCache, RingProvider ringProvider,
            RingUpdater ringUpdater, ErrorTracker errorTracker, PlatformInfo settingsRepo,
            StartupConfig startupConfig, AppServiceLocator authHolder, ArchyCookieManager alrevioCookieManager,
            AccountHolder accountHolder) {
        this.app = app;
        this.analyticsSettings = analyticsSettings;
        this.json = json;
        this.dispatcherA = dispatcherA;
        this.dispatcherB = dispatcherB;
        this.errorHandler = errorHandler;
        this.sessionManager = sessionManager;
        this.preferencesFactory = preferencesFactory;
        this.deviceIdManager = deviceIdManager;
        this.appCacheManager = appCacheManager;
        this.mainDatabase = mainDatabase;
        this.implHolder = implHolder;
        this.authCache = authCache;
        this.ringProvider = ringProvider;
        this.ringUpdater = ringUpdater;
        this.errorTracker = errorTracker;
        this.settingsRepo = settingsRepo;
        this.authHolder = authHolder;
        this.alrevioCookieManager = alrevioCookieManager;
        this.accountHolder = accountHolder;
        // The interact module and the two IndexedModule instances (kinds 24 and 27) are the only
        // members made eagerly.
        interactModule = new InteractModule();
        networkModule = new IndexedModule(24);
        ruleModule = new IndexedModule(27);
    }

    /** The analytics dependencies of the screens: the AppDependencies scope of the registry. */
    public final app.di3.AppDependencies getAnalyticsDependencies() {
        // Looks the scope up in the registry on every call, with no caching. The cast throws
        // ClassCastException if the registry holds another type under that class.
        return (app.di3.AppDependencies) ScopeRegistry.get(app.di3.AppDependencies.class);
    }

    /**
     * The ring sync that the screen graphs share, built once from the ring and cookie
     * collaborators; getPublicationsComponent builds its own separate one.
     */
    public final synchronized RingSync getRingSync() {
        // The method lock is this same re-entrant monitor. Builders that already hold it inside
        // their synchronized(this) blocks can therefore call here without blocking themselves.
        if (ringSync == null) {
            ringSync = new RingSync(ringUpdater, ringProvider, alrevioCookieManager);
        }
        return ringSync;
    }

    public final ScreenComponent getPageStore() {
        // Double-checked locking. The unlocked read skips the monitor once the volatile field is
        // set. The second read under the lock stops a thread that was waiting from building a
        // second instance after another thread has finished one.
        if (pageStore == null) {
            synchronized (this) {
                if (pageStore == null) {
                    // Java evaluates the arguments left to right. The first call therefore builds
                    // the ring sync, the analytics (and core) component, the rate-app resolver,
                    // the store-page config and the tracking component in that order, before this
                    // constructor runs.
                    pageStore = new ScreenComponent(getRingSync(), json, getSessionRule(),
                            getAnalyticsComponent().getTracker(), getPaywallRule(), getAccountRule(),
                            new DependencyProvider(23), getRateAppResolver(), getStorePageConfig(),
                            getTrackingComponent().getAnalyticsSource(), getTrackingComponent().getMeasurement());
                }
            }
        }
        return pageStore;
    }

    public final ReportComponent getReportComponent() {
        if (reportComponent == null) {
            synchronized (this) {
                if (reportComponent == null) {
                    // The analytics tracker is read twice. The first read goes to the report
                    // component directly; the second is wrapped in a new AnalyticsSource rather
                    // than reusing the tracking component's analytics source.
                    AnalyticsTracker tracker = getAnalyticsComponent().getTracker();
                    ReportLogger reportLogger = getContextFactory().getReportLogger();
                    AnalyticsTracker sourceTracker = getAnalyticsComponent().getTracker();
                    AnalyticsSource analyticsSource = new AnalyticsSource(sourceTracker);
                    ErrorTracker errorTracker = this.errorTracker;
                    // A kind 1 handler over the same error tracker. It is a fresh object, not the
                    // cached kind 0 handler from getErrorHandler.
                    TrackingErrorHandler reportErrorHandler = new TrackingErrorHandler(errorTracker, 1);
                    reportComponent = new ReportComponent(tracker, reportLogger, analyticsSource, reportErrorHandler);
                }
            }
        }
        return reportComponent;
    }

    public final ScreenComponent getRemoteConfigStore() {
        if (remoteConfigStore == null) {
            synchronized (this) {
                if (remoteConfigStore == null) {
                    remoteConfigStore = new ScreenComponent(getRingSync(), json, getSessionRule(),
                            getAnalyticsComponent().getTracker(), getPaywallRule(), getAccountRule(),
                            new DependencyProvider(24), getRateAppResolver(), getStorePageConfig(),
                            getTrackingComponent().getAnalyticsSource(), getTrackingComponent().getMeasurement());
                }
            }
        }
        return remoteConfigStore;
    }

    public final PublicationsComponent getPublicationsComponent() {
        if (publicationsComponent == null) {
            synchronized (this) {
                if (publicationsComponent == null) {
                    Json json = this.json;
                    AccountHolder accountHolder = this.accountHolder;
                    AnalyticsTracker tracker = getAnalyticsComponent().getTracker();
                    // The measurement field has no lock of its own and no volatile. This lazy
                    // creation is protected only by the monitor on this object, which is held
                    // here. getAlrevioCookieStore repeats the same block, and whichever getter runs
                    // first creates the shared instance.
                    f3_2 measurement = this.measurement;
                    if (measurement == null) {
                        Object companion = f3_2.c;
                        Context context = getContext();
                        // The wrapper is built over the app_prefs file from getAppPreferences, the
                        // same file that getAlrevioCookieStore and getQuizScreensScope wrap.
                        SharedPreferences preferences = getAppPreferences();
                        io.sentry.internal.debugmeta.c_2 preferencesWrapper =
                                new io.sentry.internal.debugmeta.c_2(preferences);
                        measurement = new f3_2(context, preferencesWrapper);
                        this.measurement = measurement;
                    }
                    ArchyCookieManager alrevioCookieManager = this.alrevioCookieManager;
                    SessionController sessionController = getCoreComponent().getSessionController();
                    ErrorHandler handler = getErrorHandler();
                    // Reads NetworkScope straight from ScopeRegistry rather than through
                    // getNetworkScope, so the networkScope cache stays as it was. The registry
                    // must already hold a NetworkScope.
                    AppScope networkCoroutineScope = ((NetworkScope) ScopeRegistry.get(NetworkScope.class)).scope;
                    // Handlers with kinds 19 and 17 here, and 16 and 18 below, are fresh on each
                    // build. The constructor takes them in the order 19, 17 and later 16, 18.
                    IndexedHandler handler19 = new IndexedHandler(19);
                    IndexedHandler handler17 = new IndexedHandler(17);
                    RingUpdater ringUpdater = this.ringUpdater;
                    RingProvider ringProvider = this.ringProvider;
                    ArchyCookieManager cookieManager = this.alrevioCookieManager;
                    // A fresh RingSync is built for publications from the three ring and cookie
                    // collaborators. The other components receive getRingSync()
                    // instead, so this one is a separate instance.
                    RingSync ringSync = new RingSync(ringUpdater, ringProvider, cookieManager);
                    SessionNpsResolver sessionNpsResolver = getSessionNpsResolver();
                    LocalStore localStore = getFeedbackComponent().getLocalStore();
                    SurveyRepository surveyRepository = getFeedbackComponent().getSurveyRepository();
                    UsageTracker usageTracker = getFeedbackComponent().getUsageTracker();
                    // Mode 0 is Context.MODE_PRIVATE. Within a process, Android returns one shared
                    // SharedPreferences object per file name, so every reader of
                    // publications_preferences sees the same object.
                    SharedPreferences sharedPreferences =
                            getContext().getSharedPreferences("publications_preferences", 0);
                    SessionController controller = getCoreComponent().getSessionController();
                    // IndexedSupplier kind 0 around the core session controller. The same
                    // controller is also passed unwrapped as the sixth argument.
                    IndexedSupplier sessionSupplier = new IndexedSupplier(0, controller);
                    // The same readiness tracker that the streak, DorneNo and main components
                    // receive.
                    ReadinessTracker readiness = getSharedReadiness();
                    EventSender eventSender = getTrackingComponent().getEventSender();
                    AnalyticsSource analyticsSource = getTrackingComponent().getAnalyticsSource();
                    f3_2 trackingMeasurement = getTrackingComponent().getMeasurement();
                    IndexedHandler handler16 = new IndexedHandler(16);
                    IndexedHandler handler18 = new IndexedHandler(18);
                    RemoteConfigComponent remoteConfig = getRemoteConfigComponent();
                    // The publications flag lives on the remote config component. It is made under
                    // that component's monitor, which is taken while this graph's monitor is held,
                    // the same order getMainComponent uses for mainFlag. getPublicationsScope
                    // treats a flag that is still null as off.
                    if (remoteConfig.publicationsFlag == null) {
                        synchronized (remoteConfig) {
                            if (remoteConfig.publicationsFlag == null) {
                                AppRemoteConfig appRemoteConfig = remoteConfig.getRemoteConfig();
                                remoteConfig.publicationsFlag = new RemoteFlagProvider(appRemoteConfig);
                            }
                        }
                    }
                    RemoteFlagProvider publicationsFlag = remoteConfig.publicationsFlag;
                    publicationsComponent = new PublicationsComponent(json, accountHolder, tracker, measurement,
                            alrevioCookieManager, sessionController, handler, networkCoroutineScope, handler19,
                            handler17, ringSync, sessionNpsResolver, localStore, surveyRepository, usageTracker,
                            sharedPreferences, sessionSupplier, readiness, eventSender, analyticsSource,
                            trackingMeasurement, handler16, handler18, publicationsFlag);
                }
            }
        }
        return publicationsComponent;
    }

    public final QuizComponent getQuizComponent() {
        if (quizComponent == null) {
            synchronized (this) {
                if (quizComponent == null) {
                    getContext().getSharedPreferences("quiz_car", 0);
                    IndexedHandler handler24 = new IndexedHandler(24);
                    // A fresh RemoteFlagProvider over the remote config. Unlike publicationsFlag
                    // and mainFlag, it is not cached on the remote config component.
                    AppRemoteConfig remoteConfig = getRemoteConfigComponent().getRemoteConfig();
                    RemoteFlagProvider flagProvider = new RemoteFlagProvider(remoteConfig);
                    // Both the connection component's scope and the registered network scope go
                    // in. The second is cached through getNetworkScope here.
                    AppScope connectionScope = getConnectionComponent().getScope();
                    NetworkScope network = getNetworkScope();
                    AppScope networkCoroutineScope = network.scope;
                    Json json = this.json;
                    Dispatcher dispatcher = dispatcherA;
                    AccountHolder accountHolder = this.accountHolder;
                    AnalyticsTracker tracker = getAnalyticsComponent().getTracker();
                    RemoteValuesProvider remoteValues = getRemoteValuesComponent().getRemoteValuesProvider();
                    // These calls keep no result, but each builds its component on first use.
                    // After them, the remote config component, the session NPS resolver and the
                    // feedback component exist.
                    getRemoteConfigComponent().getStorePageProvider();
                    getContext();
                    getSessionNpsResolver();
                    getFeedbackComponent().getLocalStore();
                    EventSender eventSender = getTrackingComponent().getEventSender();
                    AnalyticsSource analyticsSource = getTrackingComponent().getAnalyticsSource();
                    quizComponent = new QuizComponent(handler24, flagProvider, connectionScope, networkCoroutineScope,
                            json, dispatcher, accountHolder, tracker, remoteValues, eventSender, analyticsSource);
                }
            }
        }
        return quizComponent;
    }

    public final SessionNpsResolver getSessionNpsResolver() {
        if (sessionNpsResolver == null) {
            synchronized (this) {
                if (sessionNpsResolver == null) {
                    // One resolver for the whole graph. The publications, streak, settings,
                    // DorneNo, main, NPS resolvers and rate-app resolver components all receive
                    // this same instance.
                    sessionNpsResolver = new SessionNpsResolver();
                }
            }
        }
        return sessionNpsResolver;
    }

    public volatile app.nps3.NpsComponent npsComponent;

    /**
     * What the question screens take from the survey scope, built once: the streak updater
     * (AppServices over the learning streak store, today's date source, the streak share prompt's
     * resolver and the app modal-windows registry) and the paid promo tracker. The resolver is
     * ResultShareController's NPS role: the remote features (the NPS storage's stored models by
     * slug), the streak prompt's session state and its last-shown time in the NPS preferences.
     */
    public final app.nps3.NpsComponent getNpsComponent() {
        if (npsComponent == null) {
            synchronized (this) {
                if (npsComponent == null) {
                    // Built before the resolver so that the lambda below can capture it. Because
                    // the monitor is re-entrant, getGlobalNpsStorage can run inside this block.
                    app.support.ServiceHolder npsStorage = getGlobalNpsStorage();
                    app.paper.ResultShareController npsResolver = new app.paper.ResultShareController(0);
                    // The method reference binds to this storage object. Each call through the
                    // toggle therefore reads the stored NPS model at that moment, not a snapshot
                    // taken here.
                    npsResolver.holder = (exam.FeatureToggles) () -> (app.support.FeatureStore) npsStorage::readNpsModel;
                    npsResolver.controller = new prompt.PromptState();
                    // The same nps_preferences file as the global NPS storage, npsResolvers and
                    // the feedback component, so all of them share one SharedPreferences object.
                    npsResolver.controllerPassed = new app.nps3.NpsPrefs(getContext().getSharedPreferences("nps_preferences", 0));
                    app.nps2.LearningStreakStore streakStore =
                            new app.nps2.LearningStreakStore(getStreakComponent().sharedPreferences, this.json);
                    app.tasks.AppServices streakUpdater = new app.tasks.AppServices(streakStore,
                            new app.ui.delegate.UniversalDelegate(25), npsResolver, getStreakStore());
                    npsComponent = new app.nps3.NpsComponent(streakUpdater, new app.paidpromo.PaidPromoStore());
                }
            }
        }
        return npsComponent;
    }

    public volatile app.support.ServiceHolder globalNpsStorage;
    public volatile app.survey.prefs.NpsResolvers npsResolvers;

    /**
     * The app's NPS storage (ServiceHolder kind 14): the NPS models stored by slug, and the last
     * fetch date, in the "nps_preferences" file, read with Gson.
     */
    public final app.support.ServiceHolder getGlobalNpsStorage() {
        if (globalNpsStorage == null) {
            synchronized (this) {
                if (globalNpsStorage == null) {
                    SharedPreferences npsPreferences = getContext().getSharedPreferences("nps_preferences", 0);
                    // A new Gson is made for this storage. Being built once, it serves every
                    // reader of the NPS models.
                    globalNpsStorage = new app.support.ServiceHolder(npsPreferences, new com.google.gson.Gson());
                }
            }
        }
        return globalNpsStorage;
    }

    /**
     * The NPS counters of the learning flows (papers, themes, exam, marathon) and their survey,
     * kept in the NPS preferences; the survey is offered at most once per session (the session
     * prompt state) and only while the global NPS storage holds the "pdd_nps" model.
     */
    public final app.survey.prefs.NpsResolvers npsResolvers() {
        if (npsResolvers == null) {
            synchronized (this) {
                if (npsResolvers == null) {
                    SharedPreferences npsPreferences = getContext().getSharedPreferences("nps_preferences", 0);
                    // The global NPS storage and the session resolver are both obtained inside
                    // this lock; the re-entrant monitor lets their own getters run here.
                    npsResolvers = new app.survey.prefs.NpsResolvers(npsPreferences, getGlobalNpsStorage(),
                            getSessionNpsResolver());
                }
            }
        }
        return npsResolvers;
    }

    /** The NPS resolvers under the name the exam / marathon / camera-settings callers use. */
    public final app.survey.prefs.NpsResolvers getDefaultPrefsComponent() {
        return npsResolvers();
    }

    public volatile listeners.ListenerProvider surveyEventListenerRegistry;

    /**
     * The app's survey listeners by survey slug, made once: the screens that offer an NPS survey
     * (the dashboard's NPS blocks) register here, and the survey screens tell them of its events.
     */
    public final listeners.ListenerProvider getSurveyEventListenerRegistry() {
        if (surveyEventListenerRegistry == null) {
            synchronized (this) {
                if (surveyEventListenerRegistry == null) {
                    surveyEventListenerRegistry = new listeners.ListenerProvider();
                }
            }
        }
        return surveyEventListenerRegistry;
    }

    public final FeedbackComponent getFeedbackComponent() {
        if (feedbackComponent == null) {
            synchronized (this) {
                if (feedbackComponent == null) {
                    // RateAppComponent comes from the global ScopeRegistry, not from this
                    // graph. It must already be registered before the first call, and the cast
                    // fails if the locator returns some other type.
                    ReviewSettings reviewSettings =
                            ((RateAppComponent) ScopeRegistry.get(RateAppComponent.class)).reviewSettings;
                    App app = this.app;
                    // voc_preferences is opened only by this builder. nps_preferences is the NPS
                    // file shared with the NPS storage and resolvers.
                    SharedPreferences vocPreferences = getContext().getSharedPreferences("voc_preferences", 0);
                    SharedPreferences npsPreferences = getContext().getSharedPreferences("nps_preferences", 0);
                    // The errorHandler field, an AppScope, is passed as the scope. The connection,
                    // DorneNo, remote values, learning and main builders pass the same field.
                    AppScope scope = errorHandler;
                    ErrorHandler handler = getErrorHandler();
                    PlatformInfo settingsRepo = this.settingsRepo;
                    // DependencyProvider kind 3 around settingsRepo and IndexedWrapper kind 17
                    // around the ring provider. Both are fresh per build.
                    DependencyProvider platformProvider = new DependencyProvider(3, settingsRepo);
                    VocOptions vocOptions = new VocOptions();
                    RingProvider ringProvider = this.ringProvider;
                    IndexedWrapper ringWrapper = new IndexedWrapper(17, ringProvider);
                    feedbackComponent = new FeedbackComponent(reviewSettings, app, vocPreferences, npsPreferences,
                            scope, handler, platformProvider, vocOptions, ringWrapper);
                }
            }
        }
        return feedbackComponent;
    }

    public final SubthemesComponent getSubthemesComponent() {
        if (subthemesComponent == null) {
            synchronized (this) {
                if (subthemesComponent == null) {
                    RingSync ringSync = getRingSync();
                    Json json = this.json;
                    DependencyProvider sessionRule = getSessionRule();
                    AnalyticsTracker tracker = getAnalyticsComponent().getTracker();
                    DependencyProvider paywallRule = getPaywallRule();
                    DependencyProvider accountRule = getAccountRule();
                    // Kinds 25 and 26 are fresh providers. The session, paywall and account rules
                    // around them are the cached ones.
                    DependencyProvider provider25 = new DependencyProvider(25);
                    ResultListener resultListener = getRateAppResolver();
                    DependencyProvider provider26 = new DependencyProvider(26);
                    // PremiumComponent is resolved now from ScopeRegistry and held in a
                    // SingleHolder, so it must be registered before the subthemes component is
                    // first requested. getConnectionComponent passes the class in a LazyLookup
                    // instead.
                    Component located = ScopeRegistry.get(PremiumComponent.class);
                    PremiumComponent premium = (PremiumComponent) located;
                    SingleHolder premiumHolder = new SingleHolder(premium);
                    AccountHolder accountHolder = this.accountHolder;
                    StorePageConfig storePageConfig = getStorePageConfig();
                    ErrorTracker errorTracker = this.errorTracker;
                    // The remote subthemes flag provider, held in its own SingleHolder.
                    // getThemeSelectionComponent and getThemesComponent read the same getter of
                    // the same remote config component.
                    RemoteFlagProvider subthemesProvider = getRemoteConfigComponent().getSubthemesProvider();
                    SingleHolder subthemesHolder = new SingleHolder(subthemesProvider);
                    AnalyticsSource analyticsSource = getTrackingComponent().getAnalyticsSource();
                    f3_2 measurement = getTrackingComponent().getMeasurement();
                    subthemesComponent = new SubthemesComponent(ringSync, json, sessionRule, tracker, paywallRule,
                            accountRule, provider25, resultListener, provider26, premiumHolder, accountHolder,
                            storePageConfig, errorTracker, subthemesHolder, analyticsSource, measurement);
                }
            }
        }
        return subthemesComponent;
    }

    public final ThemeSelectionComponent getThemeSelectionComponent() {
        if (themeSelectionComponent == null) {
            synchronized (this) {
                if (themeSelectionComponent == null) {
                    // Three parts: the tracker, the subthemes flag provider and the tracking
                    // component's analytics source. Asking for them builds the analytics, remote
                    // config and tracking components if needed.
                    themeSelectionComponent = new ThemeSelectionComponent(getAnalyticsComponent().getTracker(),
                            getRemoteConfigComponent().getSubthemesProvider(),
                            getTrackingComponent().getAnalyticsSource());
                }
            }
        }
        return themeSelectionComponent;
    }

    public final DaoCache getDaoCache() {
        if (daoCache == null) {
            synchronized (this) {
                if (daoCache == null) {
                    MainDatabase mainDatabase = this.mainDatabase;
                    // The cache is filled before it is stored in daoCache, so readers never see it
                    // without its database. Its DAO fields are filled from the database on first
                    // need, when found null, by getThemeDataComponent and getMainComponent.
                    DaoCache cache = new DaoCache();
                    cache.database = mainDatabase;
                    daoCache = cache;
                }
            }
        }
        return daoCache;
    }

    private photo.PhotoComponent photoComponent;

    /** The photo scope (camera photo files), made once over the app context. */
    public final photo.PhotoComponent getPhotoComponent() {
        if (photoComponent == null) {
            synchronized (this) {
                if (photoComponent == null) {
                    photoComponent = new photo.PhotoComponent(getContext());
                }
            }
        }
        return photoComponent;
    }

    public final RemoteConfigComponent getRemoteConfigComponent() {
        if (remoteConfigComponent == null) {
            synchronized (this) {
                if (remoteConfigComponent == null) {
                    // Needs the remote values provider first. The first call therefore runs
                    // getRemoteValuesComponent, which in turn builds the analytics and core
                    // components and the job scheduler.
                    remoteConfigComponent = new RemoteConfigComponent(
                            getRemoteValuesComponent().getRemoteValuesProvider(), json, errorTracker);
                }
            }
        }
        return remoteConfigComponent;
    }

    public final ConnectionComponent getConnectionComponent() {
        if (connectionComponent == null) {
            synchronized (this) {
                if (connectionComponent == null) {
                    AppScope scope = errorHandler;
                    Json json = this.json;
                    // Passes the PremiumComponent class, wrapped in IndexedBinding kind 16, rather
                    // than an instance resolved here as getSubthemesComponent does.
                    LazyLookup premiumLookup = new LazyLookup(PremiumComponent.class);
                    IndexedBinding binding = new IndexedBinding(16, premiumLookup);
                    // The settings repository comes from authHolder; getIntroStore takes the same
                    // getter's result.
                    SettingsRepository settingsRepository = authHolder.getSettingsRepository();
                    connectionComponent = new ConnectionComponent(scope, json, binding, settingsRepository);
                }
            }
        }
        return connectionComponent;
    }

    public final StreakComponent getStreakComponent() {
        if (streakComponent == null) {
            synchronized (this) {
                if (streakComponent == null) {
                    Json json = this.json;
                    // supportFactory has no null-check lock of its own. It is filled here or in
                    // getMainComponent, both inside this graph's monitor, so the two components
                    // share one SupportFactory kind 2.
                    SupportFactory factory = supportFactory;
                    if (factory == null) {
                        factory = new SupportFactory(2);
                        supportFactory = factory;
                    }
                    // The learning_streak preferences, passed to the streak component as its
                    // sharedPreferences argument.
                    SharedPreferences sharedPreferences = getContext().getSharedPreferences("learning_streak", 0);
                    RemoteFlagProvider streakFlag = getRemoteConfigComponent().getStreakFlag();
                    ReadinessTracker readiness = getSharedReadiness();
                    LocalStore npsStorage = getFeedbackComponent().getLocalStore();
                    // The feedback local store wrapped as IndexedWrapper kind 16.
                    // getContentComponent uses kind 15 for its remote values wrapper.
                    IndexedWrapper npsWrapper = new IndexedWrapper(16, npsStorage);
                    SessionNpsResolver resolver = getSessionNpsResolver();
                    streakComponent = new StreakComponent(json, factory, sharedPreferences, streakFlag, readiness,
                            npsWrapper, resolver);
                }
            }
        }
        return streakComponent;
    }

    public final TrackingComponent getTrackingComponent() {
        if (trackingComponent == null) {
            synchronized (this) {
                if (trackingComponent == null) {
                    AccountHolder accountHolder = this.accountHolder;
                    // The inner synchronized on this re-enters the monitor this thread already
                    // holds, so the nested check runs under the same lock.
                    if (trackingCoreProvider == null) {
                        synchronized (this) {
                            if (trackingCoreProvider == null) {
                                CoreComponent core = getCoreComponent();
                                // CoreProvider kind 1 over the core component. It goes to the
                                // tracking component together with accountHolder and the analytics
                                // tracker.
                                trackingCoreProvider = new CoreProvider(core, 1);
                            }
                        }
                    }
                    CoreProvider coreProvider = trackingCoreProvider;
                    if (remoteConfigProvider == null) {
                        synchronized (this) {
                            // Builds the remote config component here if nothing has, and keeps it
                            // in remoteConfigProvider as IndexedSupplier kind 11.
                            if (remoteConfigProvider == null) {
                                RemoteConfigComponent remoteConfig = getRemoteConfigComponent();
                                remoteConfigProvider = new IndexedSupplier(11, remoteConfig);
                            }
                        }
                    }
                    AnalyticsTracker tracker = getAnalyticsComponent().getTracker();
                    trackingComponent = new TrackingComponent(accountHolder, coreProvider, tracker);
                }
            }
        }
        return trackingComponent;
    }

    public final SettingsComponent getSettingsComponent() {
        if (settingsComponent == null) {
            synchronized (this) {
                if (settingsComponent == null) {
                    // The default preferences file. createContentUpdateWorkerScope and
                    // getContentUpdateInteractor keep their content-update state in this same
                    // file.
                    SharedPreferences defaultSharedPreferences =
                            PreferenceManager.getDefaultSharedPreferences(getContext());
                    SessionNpsResolver resolver = getSessionNpsResolver();
                    LocalStore localStore = getFeedbackComponent().getLocalStore();
                    settingsComponent = new SettingsComponent(defaultSharedPreferences, localStore, resolver);
                }
            }
        }
        return settingsComponent;
    }

    public final DorneNoComponent getDorneNoComponent() {
        if (dorneNoComponent == null) {
            synchronized (this) {
                if (dorneNoComponent == null) {
                    getContext();
                    AppScope scope = errorHandler;
                    Json json = this.json;
                    DeviceIdManager deviceIdManager = this.deviceIdManager;
                    AppCacheManager appCacheManager = this.appCacheManager;
                    // The theme data component carries parts that are filled on demand. This
                    // builder fills calriBexRings, localStore, themeFiles, errorReporter and
                    // themeRequests on it when they are null, holding this graph's monitor but not
                    // the theme data component's.
                    ThemeDataComponent ringsData = getThemeDataComponent();
                    PaidThemeRings calriBexRings = (PaidThemeRings) ringsData.calriBexRings;
                    if (calriBexRings == null) {
                        DorneNoDao dorneNoDao = (DorneNoDao) ringsData.dorneNoDao;
                        calriBexRings = new PaidThemeRings(dorneNoDao);
                        ringsData.calriBexRings = calriBexRings;
                    }
                    // getThemeDataComponent returns the cached instance after the first call, so
                    // ringsData, storeData, filesData, reporterData and requestData all name the
                    // same object.
                    ThemeDataComponent storeData = getThemeDataComponent();
                    LocalStore themeStore = (LocalStore) storeData.localStore;
                    if (themeStore == null) {
                        ThemesDao themesDao = (ThemesDao) storeData.themesDao;
                        PurchasesDao purchasesDao = (PurchasesDao) storeData.purchasesDao;
                        ProgressDao progressDao = (ProgressDao) storeData.progressDao;
                        // The theme LocalStore combines the themes, purchases and progress DAOs
                        // that getThemeDataComponent loaded through the DAO cache.
                        themeStore = new LocalStore(themesDao, purchasesDao, progressDao);
                        storeData.localStore = themeStore;
                    }
                    AnalyticsTracker tracker = getAnalyticsComponent().getTracker();
                    Dispatcher secondDispatcher = dispatcherB;
                    ThemeDataComponent filesData = getThemeDataComponent();
                    LazyLookup themeFiles = (LazyLookup) filesData.themeFiles;
                    if (themeFiles == null) {
                        Context context = (Context) filesData.context;
                        DorneNoDao dorneNoDao = (DorneNoDao) filesData.dorneNoDao;
                        // Theme files live under the app's internal files directory. The path
                        // string is read once and kept in the lookup.
                        String path = context.getFilesDir().getPath();
                        themeFiles = new LazyLookup(path, dorneNoDao);
                        filesData.themeFiles = themeFiles;
                    }
                    Dispatcher firstDispatcher = dispatcherA;
                    RateAppResolver sessionManager = this.sessionManager;
                    ThemeDataComponent reporterData = getThemeDataComponent();
                    ErrorReporter errorReporter = (ErrorReporter) reporterData.errorReporter;
                    if (errorReporter == null) {
                        ErrorTracker appErrorTracker = (ErrorTracker) reporterData.errorTracker;
                        errorReporter = new ErrorReporter();
                        // A fresh ErrorReporter whose tracker, set after construction, is the
                        // theme data component's errorTracker.
                        errorReporter.appErrorTracker = appErrorTracker;
                        reporterData.errorReporter = errorReporter;
                    }
                    LocalStore localStore = getFeedbackComponent().getLocalStore();
                    WorkManager preferencesFactory = this.preferencesFactory;
                    getFeedbackComponent().getUsageTracker();
                    SurveyRepository surveyRepository = getFeedbackComponent().getSurveyRepository();
                    StreakState streakState = getStreakComponent().getStreakState();
                    // The paid_themes preferences, opened in private mode only for this component.
                    SharedPreferences sharedPreferences = getContext().getSharedPreferences("paid_themes", 0);
                    SessionNpsResolver resolver = getSessionNpsResolver();
                    ReadinessTracker readiness = getSharedReadiness();
                    ThemeDataComponent requestData = getThemeDataComponent();
                    io.sentry.instrumentation.file.d_2 themeRequests =
                            (io.sentry.instrumentation.file.d_2) requestData.themeRequests;
                    if (themeRequests == null) {
                        Json dataJson = (Json) requestData.json;
                        DeviceIdManager dataDeviceIdManager = (DeviceIdManager) requestData.deviceIdManager;
                        themeRequests = new io.sentry.instrumentation.file.d_2(dataDeviceIdManager, 27, dataJson);
                        requestData.themeRequests = themeRequests;
                    }
                    EventSender eventSender = getTrackingComponent().getEventSender();
                    AnalyticsSource analyticsSource = getTrackingComponent().getAnalyticsSource();
                    f3_2 measurement = getTrackingComponent().getMeasurement();
                    dorneNoComponent = new DorneNoComponent(scope, json, deviceIdManager, appCacheManager,
                            calriBexRings, themeStore, tracker, secondDispatcher, themeFiles, firstDispatcher,
                            sessionManager, errorReporter, localStore, preferencesFactory, surveyRepository,
                            streakState, sharedPreferences, resolver, readiness, themeRequests, eventSender,
                            analyticsSource, measurement);
                }
            }
        }
        return dorneNoComponent;
    }

    public final ContentComponent getContentComponent() {
        if (contentComponent == null) {
            synchronized (this) {
                if (contentComponent == null) {
                    NetworkScope network = getNetworkScope();
                    AppScope networkCoroutineScope = network.scope;
                    Json json = this.json;
                    AnalyticsTracker tracker = getAnalyticsComponent().getTracker();
                    Component located = ScopeRegistry.getInstance().getScoped(ContentDbComponent.class);
                    // The content database comes from ScopeRegistry through getScoped, so
                    // ContentDbComponent must be registered before the first call. Its DAO is
                    // fetched once and handed to the component.
                    ContentDao contentDao = ((ContentDbComponent) located).database.contentDao();
                    Resources resources = this.resources;
                    // The resources cache is shared with getUiComponent; whichever runs first
                    // fills it from the app context.
                    if (resources == null) {
                        resources = getContext().getResources();
                        this.resources = resources;
                    }
                    // ResourceMapper kind 1 over the resources. The text provider then takes the
                    // same resources and this mapper.
                    ResourceMapper resourceMapper = new ResourceMapper(resources, 1);
                    ResourceTextProvider textProvider = new ResourceTextProvider(resources, resourceMapper);
                    RingSync ringSync = getRingSync();
                    IndexedModule module16 = new IndexedModule(16);
                    RemoteValuesProvider remoteValues = getRemoteValuesComponent().getRemoteValuesProvider();
                    IndexedWrapper remoteValuesWrapper = new IndexedWrapper(15, remoteValues);
                    AppScope connectionScope = getConnectionComponent().getScope();
                    EventSender eventSender = getTrackingComponent().getEventSender();
                    ContentComponent content = new ContentComponent(networkCoroutineScope, json, tracker, contentDao,
                            textProvider, ringSync, module16, remoteValuesWrapper, connectionScope, eventSender);
                    // The content auto-update's parts: the app context and the scope its
                    // updater reports in (the network scope).
                    content.context = getContext();
                    // SlotHolder(4, (byte) 0) whose value becomes the network coroutine scope, the
                    // same scope the component received as its first argument.
                    content.slotHolder = new app.shared.SlotHolder(4, (byte) 0);
                    content.slotHolder.value = networkCoroutineScope;
                    content.pagerHolder = new pager.PagerHolder();
                    // getDir creates the private "content" directory if it is absent. Android
                    // stores it with an app_ prefix inside the app's data folder.
                    content.imageCache = new images.ImageCache(getContext().getDir("content", 0));
                    // The component is stored in the volatile field only after its extra fields
                    // are set. A thread that sees contentComponent as non-null also sees the
                    // context, slot holder, pager holder and image cache.
                    contentComponent = content;
                }
            }
        }
        return contentComponent;
    }

    public final ContextFactory getContextFactory() {
        if (contextFactory == null) {
            synchronized (this) {
                if (contextFactory == null) {
                    // ContextFactory kind 3 over the app context; getReportComponent takes its
                    // report logger.
                    contextFactory = new ContextFactory(3, getContext());
                }
            }
        }
        return contextFactory;
    }

    public final Context getContext() {
        // No lock. The cache can only receive the constructor's app, so every call returns that
        // same object.
        App appContext = this.appContext;
        if (appContext != null) {
            return appContext;
        }
        return this.appContext = app;
    }

    public final ErrorHandler getErrorHandler() {
        TrackingErrorHandler handler = trackingErrorHandler;
        if (handler != null) {
            return handler;
        }
        ErrorTracker errorTracker = this.errorTracker;
        // A kind 0 TrackingErrorHandler, cached without a lock. The publications, feedback and
        // notification builders receive it.
        return trackingErrorHandler = new TrackingErrorHandler(errorTracker, 0);
    }

    public final SharedPreferences getAppPreferences() {
        SharedPreferences appPreferences = this.appPreferences;
        if (appPreferences != null) {
            return appPreferences;
        }
        // app_prefs in private mode. The measurement wrappers, getMainComponent's JSON store, the
        // scope provider's regions toggle, the Analytics stores and the publications scope all
        // read this file.
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("app_prefs", 0);
        this.appPreferences = sharedPreferences;
        return sharedPreferences;
    }

    public final AppState getAppState() {
        if (appState == null) {
            synchronized (this) {
                if (appState == null) {
                    // Made once by AppStateFactory; the analytics component is the reader that
                    // asks for it during its own build.
                    appState = AppStateFactory.create();
                }
            }
        }
        return appState;
    }

    /**
     * The A/B session that error reports attach as "abt.state" (ValueSupplier 14 and 27): the
     * latest snapshot of the "abt" preferences DataStore (its file from SettingsProvider kind 2),
     * empty until the store has been read. Built once.
     */
    public final synchronized experiments.Session router() {
        if (abtSession == null) {
            // DataStore allows only one active instance per file in a process. This synchronized
            // method therefore builds the "abt" store a single time and keeps only the session
            // made from it.
            androidx.datastore.core.DataStore store = androidx.datastore.preferences.core.PreferenceDataStoreFactory.INSTANCE
                    .create(new settings.SettingsProvider(getContext(), 2, "abt"));
            // SharingStarted Eagerly starts collecting at once in the errorHandler scope, and
            // keeps collecting for as long as that scope lives. The flow holds the latest
            // Preferences seen.
            abtSession = new experiments.Session(kotlinx.coroutines.flow.FlowKt.stateIn(store.getData(), errorHandler,
                    kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly(),
                    androidx.datastore.preferences.core.PreferencesFactory.createEmpty()));
        }
        return abtSession;
    }

    public final ReadinessTracker getSharedReadiness() {
        if (sharedReadiness == null) {
            synchronized (this) {
                if (sharedReadiness == null) {
                    // Copies the lock-free tracker from getReadinessTracker, so both fields name
                    // one object. Publishing it through this volatile field makes it visible to
                    // other threads.
                    sharedReadiness = getReadinessTracker();
                }
            }
        }
        return sharedReadiness;
    }

    /**
     * The app's modal-windows registry (dradezo.WebViewRef over a LinkedHashMap of dialog -> selected),
     * what the question presenters get as the streak store and the streak updater selects
     * "pdd_streaks" in: the same five modal windows as the readiness tracker's sources, in its order
     * (the survey dialogs by slug, the learning-streak dialog for the default source), none selected.
     */
    public volatile dradezo.WebViewRef streakStore;

    public final dradezo.WebViewRef getStreakStore() {
        if (streakStore == null) {
            synchronized (this) {
                if (streakStore == null) {
                    // LinkedHashMap keeps insertion order. The five windows therefore stay in the
                    // listed order, which matches the order of getReadinessTracker's sources.
                    java.util.LinkedHashMap<app.dialog2.DialogInfo, Boolean> dialogs = new java.util.LinkedHashMap<>();
                    app.dialog2.DialogInfo[] windows = {new app.dialog2.NpsDialog("pdd_streaks"),
                            new app.dialog2.LearningStreakDialog(), new app.dialog2.NpsDialog("pdd_content"),
                            new app.dialog2.NpsDialog("pdd_nps"), new app.dialog2.NpsDialog("pdd_avtotest")};
                    for (app.dialog2.DialogInfo window : windows) {
                        dialogs.put(window, Boolean.FALSE);
                    }
                    streakStore = new dradezo.WebViewRef(dialogs);
                }
            }
        }
        return streakStore;
    }

    public final ReadinessTracker getReadinessTracker() {
        ReadinessTracker tracker = this.readinessTracker;
        if (tracker != null) {
            return tracker;
        }
        // Five sources: NamedSource for pdd_streaks, pdd_content, pdd_nps and pdd_avtotest, with a
        // DefaultSource in second place, matching the window order in getStreakStore.
        List list = ListUtils.listOf(new DataSource[]{new NamedSource("pdd_streaks"), new DefaultSource(),
                new NamedSource("pdd_content"), new NamedSource("pdd_nps"), new NamedSource("pdd_avtotest")});
        ReadinessTracker readiness = new ReadinessTracker();
        // The map is filled before the tracker is stored in its field, so a reader of
        // readinessTracker finds all five sources present as FALSE.
        readiness.states = new LinkedHashMap<>();
        // every source starts as not ready
        for (DataSource source : (List<DataSource>) list) {
            ((LinkedHashMap) readiness.states).put(source, Boolean.FALSE);
        }
        this.readinessTracker = readiness;
        return readiness;
    }

    public final ThemeDataComponent getThemeDataComponent() {
        if (themeDataComponent == null) {
            synchronized (this) {
                if (themeDataComponent == null) {
                    Context context = getContext();
                    // Each DAO is read from the DAO cache, or fetched from MainDatabase when null
                    // and written back, so later builders reuse one DAO per kind. getDaoCache
                    // returns the same cache on every call.
                    DaoCache dorneNoCache = getDaoCache();
                    DorneNoDao dorneNoDao = (DorneNoDao) dorneNoCache.dorneNoDao;
                    if (dorneNoDao == null) {
                        MainDatabase database = (MainDatabase) dorneNoCache.database;
                        dorneNoDao = database.dorneNoDao();
                        dorneNoCache.dorneNoDao = dorneNoDao;
                    }
                    DaoCache themesCache = getDaoCache();
                    ThemesDao themesDao = (ThemesDao) themesCache.themesDao;
                    if (themesDao == null) {
                        MainDatabase database = (MainDatabase) themesCache.database;
                        themesDao = database.themesDao();
                        themesCache.themesDao = themesDao;
                    }
                    DaoCache purchasesCache = getDaoCache();
                    PurchasesDao purchasesDao = (PurchasesDao) purchasesCache.purchasesDao;
                    if (purchasesDao == null) {
                        MainDatabase database = (MainDatabase) purchasesCache.database;
                        purchasesDao = database.purchasesDao();
                        purchasesCache.purchasesDao = purchasesDao;
                    }
                    DaoCache progressCache = getDaoCache();
                    ProgressDao progressDao = (ProgressDao) progressCache.progressDao;
                    if (progressDao == null) {
                        MainDatabase database = (MainDatabase) progressCache.database;
                        progressDao = database.progressDao();
                        progressCache.progressDao = progressDao;
                    }
                    ErrorTracker errorTracker = this.errorTracker;
                    DeviceIdManager deviceIdManager = this.deviceIdManager;
                    // Asking for the usage tracker builds the feedback component inside this block
                    // if it does not exist yet.
                    getFeedbackComponent().getUsageTracker();
                    Json json = this.json;
                    themeDataComponent = new ThemeDataComponent(context, dorneNoDao, themesDao, purchasesDao,
                            progressDao, errorTracker, deviceIdManager, json);
                }
            }
        }
        return themeDataComponent;
    }

    /**
     * Builds the analytics dependency container that the scope registry hands out (App.java
     * registers it): the "zenbebex" preferences (kind 3), the install referrer (kind 4), the
     * composite error tracker and the app's prefs store (where the referrer is kept).
     */
    public final app.analytics4.DependencyContainer createDependencyContainer() {
        // The registry must hold an ErrorTrackerFactory; its composite tracker is what the
        // container receives.
        app.analytics6.ErrorTrackerFactory trackers =
                (app.analytics6.ErrorTrackerFactory) ScopeRegistry.resolve(app.analytics6.ErrorTrackerFactory.class);
        // Not cached: every call makes a new container with PreferencesProvider kinds 3 and 4.
        // Readers that need the shared container fetch it back through getDependencyContainer.
        return new app.analytics4.DependencyContainer(this.app, new PreferencesProvider(this, 3),
                new PreferencesProvider(this, 4), trackers.composite, this.authHolder.prefsStore());
    }

    /**
     * Builds the screens' analytics dependencies (App.java registers them) over the registered
     * analytics container: its zenbebex, batch and measure senders and its analytics slot holder,
     * with the container's error tracker and the auth storage's user properties.
     */
    public final app.di3.AppDependencies createAnalyticsDependencies() {
        // Reads the container the registry holds, not a new one, so a container from
        // createDependencyContainer must already be registered.
        app.analytics4.DependencyContainer container = getDependencyContainer();
        // authCache is cast to ConnectivityChecker for the user properties; the cast throws if the
        // cache has another type.
        return new app.di3.AppDependencies(this.app, container.errorReporter, container.getZenbebexSender(),
                container.getBackgroundSender(), container.getSyncManager(), new prefs.ErrorTracker(),
                new userprops.AuthUserProperties((app.queue.ConnectivityChecker) this.authCache),
                container.getAnalytics());
    }

    /**
     * Builds the content-update worker's scope, the class ContentUpdateWorker resolves
     * (imagepicker2.ImagePickerPresenter; App.java registers the worker factory over it): the nine
     * parts its getStore() builds the worker from, over the content preferences (the default ones,
     * as the content component's), with the papers and rules downloads of a content version.
     */
    public final imagepicker2.ImagePickerPresenter createContentUpdateWorkerScope() {
        // Not cached: each call builds a complete new scope. Only the update interactor is shared,
        // through getContentUpdateInteractor.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        app.network4.NetworkConfig network = (app.network4.NetworkConfig) ScopeRegistry.resolve(app.network4.NetworkConfig.class);
        app.analytics6.ErrorTrackerFactory trackers =
                (app.analytics6.ErrorTrackerFactory) ScopeRegistry.resolve(app.analytics6.ErrorTrackerFactory.class);
        app.autoupdate.papers.AutoUpdateController papers = new app.autoupdate.papers.AutoUpdateController();
        papers.context = getContext();
        papers.runner = new timing.TaskTimeMeasurer();
        // Asking for content analytics builds the content component if needed, which needs the
        // registered NetworkScope and ContentDbComponent.
        papers.analytics = getContentComponent().contentAnalytics();
        papers.httpBox = network.httpBox;
        papers.json = json;
        // The downloader receives the controller itself, after the controller's context, runner,
        // analytics, http box and Json have been set.
        papers.papersDownloader = new app.autoupdate.papers.PapersDownloader(papers);
        cookies.CookieStore rules = new cookies.CookieStore(trackers.composite, null);
        // The rules downloader fetches over the same http box, parses with the graph's Json, and
        // gets a new images store of its own.
        rules.rulesDownloader = new app.upload.RulesDownloader(getContext(), new remote.RulesRemote(network.httpBox,
                new remote.RulesRemote.Parser(json), new remote.RulesRemote.ImagesStore()));
        imagepicker2.ImagePickerPresenter scope = new imagepicker2.ImagePickerPresenter();
        // Three stores share the default preferences and Json: update state, fetched version and
        // downloaded database version.
        scope.useFilePicker = new contentupdate.ContentUpdateStateStore(prefs, json);
        scope.picker = new versions.FetchedVersionStorage(prefs, json);
        scope.uploadController = new versions.DownloadedDbVersionStorage(prefs, json);
        scope.imageCropper = papers;
        scope.eventTracker = rules;
        scope.toaster = new app.di2.ErrorReporter(trackers.composite, 3);
        scope.imagePicker = new app.sync.LearningToolbarWidget(getContext(), null);
        // The worker reports its status to the app's update interactor, the one the dashboard follows.
        scope.updateParams = getContentUpdateInteractor();
        // TrainingResultAnalytics kind 0 over the analytics of the registered AppDependencies.
        scope.resultAnalytics = new analytics.TrainingResultAnalytics(getAnalyticsDependencies().getAnalytics(), 0);
        return scope;
    }

    /** The content update interactor, one per app: built on first use by getContentUpdateInteractor. */
    public volatile app.tasks.AppServices contentUpdateInteractor;

    /**
     * The content update interactor (WorkManager, the stored update state): the worker sets its
     * state and the dashboard's update presenter follows it, so both must hold this one instance.
     */
    public final app.tasks.AppServices getContentUpdateInteractor() {
        if (contentUpdateInteractor == null) {
            synchronized (this) {
                if (contentUpdateInteractor == null) {
                    // WorkManager.getInstance returns the process-wide instance for this context.
                    // The state store writes to the default preferences, the file that
                    // createContentUpdateWorkerScope's stores also use.
                    contentUpdateInteractor = new app.tasks.AppServices(androidx.work.WorkManager.getInstance(getContext()),
                            new app.autoupdate.worker.ContentUpdateStateStore(
                                    PreferenceManager.getDefaultSharedPreferences(getContext()), json));
                }
            }
        }
        return contentUpdateInteractor;
    }

    /** The device scope: the screens' result navigator, analytics logger and tracker. */
    public volatile app.di7.ComponentHolder deviceComponent;

    /**
     * The analytics dependency container (version repository, image settings, ...): the one
     * registered in the scope registry, the same the device component is built over.
     */
    public final app.analytics4.DependencyContainer getDependencyContainer() {
        return (app.analytics4.DependencyContainer) ScopeRegistry.get(app.analytics4.DependencyContainer.class);
    }

    /**
     * Built once from the analytics dependencies: their slot holder, the metrics recorder of the
     * registered analytics container (ServiceProvider kind 1) and their analytics delegate.
     */
    public final app.di7.ComponentHolder getDeviceComponent() {
        if (deviceComponent == null) {
            synchronized (this) {
                if (deviceComponent == null) {
                    app.di3.AppDependencies dependencies = getAnalyticsDependencies();
                    // Reads the container straight from the registry, the lookup
                    // getDependencyContainer does, and wraps it as ServiceProvider kind 1.
                    app.analytics4.DependencyContainer container = (app.analytics4.DependencyContainer)
                            ScopeRegistry.get(app.analytics4.DependencyContainer.class);
                    deviceComponent = new app.di7.ComponentHolder(dependencies.networkClient,
                            new ServiceProvider(container, 1), dependencies.getAnalyticsComponent());
                }
            }
        }
        return deviceComponent;
    }

    public final NetworkScope getNetworkScope() {
        NetworkScope scope = this.networkScope;
        if (scope != null) {
            return scope;
        }
        // The first call reads the registry through getScoped and caches the NetworkScope without
        // a lock; later calls return the cached one.
        Component located = ScopeRegistry.getInstance().getScoped(NetworkScope.class);
        return this.networkScope = (NetworkScope) located;
    }

    public final DependencyProvider getSessionRule() {
        DependencyProvider rule = this.sessionRule;
        if (rule != null) {
            return rule;
        }
        // The kind 27 provider, cached without a lock. The component builders that use it call
        // this from inside their locked blocks.
        return this.sessionRule = new DependencyProvider(27);
    }

    public final DependencyProvider getPaywallRule() {
        DependencyProvider rule = paywallRule;
        if (rule != null) {
            return rule;
        }
        return paywallRule = new DependencyProvider(29);
    }

    public final StorePageConfig getStorePageConfig() {
        StorePageConfig config = this.storePageConfig;
        if (config != null) {
            return config;
        }
        // Building the config first builds the remote config component; the config wraps that
        // component's store-page flag provider.
        StorePageFlagProvider provider = getRemoteConfigComponent().getStorePageProvider();
        return this.storePageConfig = new StorePageConfig(provider);
    }

    public final ResultListener getRateAppResolver() {
        RateAppResolver resolver = rateAppResolver;
        if (resolver != null) {
            return resolver;
        }
        RateAppComponent rateAppComponent = this.rateAppComponent;
        // RateAppComponent is taken from ScopeRegistry once and cached. It must be registered
        // before the first screen, subthemes or main component build.
        if (rateAppComponent == null) {
            Component located = ScopeRegistry.get(RateAppComponent.class);
            rateAppComponent = (RateAppComponent) located;
            this.rateAppComponent = rateAppComponent;
        }
        SessionNpsResolver sessionNpsResolver = getSessionNpsResolver();
        ResultRateAppController controller = rateAppComponent.getRateAppController();
        // Pairs the registered component's rate-app controller with the shared session NPS
        // resolver. Because it is returned as a ResultListener, RateAppResolver implements that
        // type.
        RateAppResolver created = new RateAppResolver();
        created.rateAppController = controller;
        created.sessionNpsResolver = sessionNpsResolver;
        rateAppResolver = created;
        return created;
    }

    public final DependencyProvider getAccountRule() {
        DependencyProvider rule = this.accountRule;
        if (rule != null) {
            return rule;
        }
        return this.accountRule = new DependencyProvider(28);
    }

    /** The learning hub's scope provider (made once; see getScopeProvider). */
    public app.pushsync.ComponentProvider scopeProvider;

    /**
     * The scope provider the distance-learning hub reads its API client from (getApiClient():
     * made once, over the app Json and a regions-toggle storage on the app preferences; the http
     * box and click action slots have no object in this graph yet and stay empty).
     */
    public final synchronized app.pushsync.ComponentProvider getScopeProvider() {
        app.pushsync.ComponentProvider provider = this.scopeProvider;
        if (provider != null) {
            return provider;
        }
        return this.scopeProvider = new app.pushsync.ComponentProvider(null, this.json, null,
                new regions.ExtraRegionsToggleStorage(getAppPreferences()));
    }

    public final LazyLookup getAppInteractScopeProvider() {
        LazyLookup lookup = this.appInteractScopeProvider;
        if (lookup != null) {
            return lookup;
        }
        return this.appInteractScopeProvider = new LazyLookup(AppInteractScope.class);
    }

    public final ExamComponent getExamComponent() {
        if (examComponent == null) {
            synchronized (this) {
                if (examComponent == null) {
                    // The same parts as the three ScreenComponent builders, with
                    // DependencyProvider kind 21 and without the rate-app resolver.
                    examComponent = new ExamComponent(getRingSync(), json, getSessionRule(),
                            getAnalyticsComponent().getTracker(), getPaywallRule(), getAccountRule(),
                            new DependencyProvider(21), getStorePageConfig(),
                            getTrackingComponent().getAnalyticsSource(), getTrackingComponent().getMeasurement());
                }
            }
        }
        return examComponent;
    }

    public final AnalyticsComponent getAnalyticsComponent() {
        if (analyticsComponent == null) {
            synchronized (this) {
                if (analyticsComponent == null) {
                    App app = this.app;
                    // Fills the app_prefs cache before the analytics component is made.
                    getAppPreferences();
                    ErrorTracker errorTracker = this.errorTracker;
                    // The primary and secondary config, the environment and the account holder all
                    // come from the core component. The first call therefore builds the core
                    // component, and its job scheduler, here.
                    ConfigValue primaryConfig = getCoreComponent().getPrimaryConfig();
                    ConfigValue secondaryConfig = getCoreComponent().getSecondaryConfig();
                    Environment environment = getCoreComponent().getEnvironment();
                    PlatformInfo settingsRepo = this.settingsRepo;
                    AppState appState = getAppState();
                    AccountHolder coreAccount = getCoreComponent().getAccountHolder();
                    analyticsComponent = new AnalyticsComponent(app, errorTracker, primaryConfig, secondaryConfig,
                            environment, settingsRepo, appState, coreAccount);
                }
            }
        }
        return analyticsComponent;
    }

    public final CoreComponent getCoreComponent() {
        if (coreComponent == null) {
            synchronized (this) {
                if (coreComponent == null) {
                    App app = this.app;
                    if (coreProvider == null) {
                        synchronized (this) {
                            if (coreProvider == null) {
                                // Both providers wrap this graph, with kinds 4 and 0. The core
                                // component receives them as its main and fallback providers.
                                coreProvider = new IndexedProvider(this, 4);
                            }
                        }
                    }
                    IndexedProvider mainProvider = coreProvider;
                    if (coreFallbackProvider == null) {
                        synchronized (this) {
                            if (coreFallbackProvider == null) {
                                coreFallbackProvider = new IndexedProvider(this, 0);
                            }
                        }
                    }
                    IndexedProvider fallbackProvider = coreFallbackProvider;
                    ErrorTracker errorTracker = this.errorTracker;
                    // The comments send scheduler is built before the core component, which
                    // receives it as its last argument.
                    JobScheduler jobScheduler = getJobScheduler();
                    coreComponent = new CoreComponent(app, mainProvider, fallbackProvider, errorTracker, jobScheduler);
                }
            }
        }
        return coreComponent;
    }

    public final UiComponent getUiComponent() {
        if (uiComponent == null) {
            synchronized (this) {
                if (uiComponent == null) {
                    Context context = getContext();
                    Resources resources = this.resources;
                    if (resources == null) {
                        resources = getContext().getResources();
                        this.resources = resources;
                    }
                    // Kinds 3, 2 and 1 become the UI, state and theme providers. Each is built
                    // once and held in its own field.
                    if (uiProvider == null) {
                        synchronized (this) {
                            if (uiProvider == null) {
                                uiProvider = new IndexedProvider(this, 3);
                            }
                        }
                    }
                    IndexedProvider provider = uiProvider;
                    if (uiStateProvider == null) {
                        synchronized (this) {
                            if (uiStateProvider == null) {
                                uiStateProvider = new IndexedProvider(this, 2);
                            }
                        }
                    }
                    IndexedProvider stateProvider = uiStateProvider;
                    if (uiThemeProvider == null) {
                        synchronized (this) {
                            if (uiThemeProvider == null) {
                                uiThemeProvider = new IndexedProvider(this, 1);
                            }
                        }
                    }
                    IndexedProvider themeProvider = uiThemeProvider;
                    if (uiCoreProvider == null) {
                        synchronized (this) {
                            if (uiCoreProvider == null) {
                                CoreComponent core = getCoreComponent();
                                // CoreProvider kind 0. The tracking component's provider is kind 1
                                // over the same core component.
                                uiCoreProvider = new CoreProvider(core, 0);
                            }
                        }
                    }
                    CoreProvider coreProvider = uiCoreProvider;
                    if (uiServiceProvider == null) {
                        synchronized (this) {
                            if (uiServiceProvider == null) {
                                AppServiceLocator serviceLocator = this.authHolder;
                                // IndexedSupplier kind 10 over authHolder, the service locator the
                                // constructor received.
                                uiServiceProvider = new IndexedSupplier(10, serviceLocator);
                            }
                        }
                    }
                    IndexedSupplier serviceSupplier = uiServiceProvider;
                    uiComponent = new UiComponent(context, resources, provider, stateProvider, themeProvider,
                            coreProvider, serviceSupplier);
                }
            }
        }
        return uiComponent;
    }

    public final NotificationComponent getNotificationComponent() {
        if (notificationComponent == null) {
            synchronized (this) {
                if (notificationComponent == null) {
                    Context context = getContext();
                    getAnalyticsComponent().getTracker();
                    ErrorHandler handler = getErrorHandler();
                    // The preferences manager comes from authHolder; getIntroductionComponent
                    // wraps the same getter's result in PrefsManagerAdapter kind 8.
                    AppPreferences prefsManager = authHolder.getSharedPrefsManager();
                    notificationComponent = new NotificationComponent(context, handler, prefsManager);
                }
            }
        }
        return notificationComponent;
    }

    /**
     * The notification channels' settings (daily, new-app, tickets-update), held by the
     * notification hub component.
     */
    public final app.notification3.AppComponent notificationSettings() {
        // Returns the push component through getNotificationHub, so notificationSettings,
        // getNotificationHub and getPushComponent all yield one object.
        return getNotificationHub();
    }

    /**
     * The app push scope (app.notification3.AppComponent): the push components, the push message
     * registry and the notification hub. Its collaborators come from the registered scopes
     * (AppComponents, AuthComponent, NotificationModule) and from this graph; those that no scope
     * holds are made here once.
     */
    public final app.notification3.AppComponent getPushComponent() {
        if (pushComponent == null) {
            synchronized (this) {
                if (pushComponent == null) {
                    Context context = getContext();
                    // AppComponents, AuthComponent and NotificationModule must already be
                    // registered. Each is cast to its class, which throws if the registry holds
                    // another type.
                    app.ui.theme.AppComponents appComponents =
                            (app.ui.theme.AppComponents) ScopeRegistry.get(app.ui.theme.AppComponents.class);
                    app.di10.AuthComponent authComponent =
                            (app.di10.AuthComponent) ScopeRegistry.get(app.di10.AuthComponent.class);
                    app.notification3.NotificationModule notificationModule =
                            (app.notification3.NotificationModule) ScopeRegistry.get(app.notification3.NotificationModule.class);
                    app.analytics4.DependencyContainer analyticsContainer = getDependencyContainer();
                    // The session task of the analytics container (session controller and measure
                    // trigger), built as AppBootstrap builds it when it has not run yet.
                    if (analyticsContainer.sessionSettings == null) {
                        // The session task is made under the container's monitor, nested inside
                        // this graph's. It is a TaskRunner kind 25 over a PairedLoader of the
                        // container's ServiceProvider kinds 6 and 7.
                        synchronized (analyticsContainer) {
                            if (analyticsContainer.sessionSettings == null) {
                                analyticsContainer.sessionSettings = new app.tasks3.TaskRunner(25,
                                        new app.loader.PairedLoader(new ServiceProvider(analyticsContainer, 6),
                                                new ServiceProvider(analyticsContainer, 7), 0));
                            }
                        }
                    }
                    // Must run before measurement is read. getAlrevioCookieStore creates the
                    // shared measurement instance if nothing has yet, so the field is non-null on
                    // the next line.
                    getAlrevioCookieStore();
                    f3_2 measurement = this.measurement;
                    // The streak component supplies the sharedPreferences of the
                    // LearningStreakStore passed near the end, and its flag comes from the same
                    // remote config component.
                    StreakComponent streak = getStreakComponent();
                    pushComponent = new app.notification3.AppComponent(context, appComponents.contextHolder,
                            new questions.QuestionOrderRecord(context), notificationModule.getNotificationManager(),
                            appComponents.metaProvider, authComponent.authManager, analyticsContainer.sessionSettings,
                            authHolder.getSessionStorage(), getAnalyticsDependencies().getAnalyticsComponent(),
                            notificationModule.getDailyChannel(), notificationModule.getTicketsChannel(),
                            notificationModule.getNewAppsChannel(), notificationModule.getNotificationStore(),
                            getContextResources(), measurement, this.errorTracker, appComponents.installerSource,
                            new app.streak.LearningStreakEnabledProvider(getRemoteConfigComponent().getStreakFlag()),
                            new app.nps2.LearningStreakStore(streak.sharedPreferences, this.json),
                            appComponents.localeHolder, authHolder.getLastDateVisitedStorage());
                }
            }
        }
        return pushComponent;
    }

    /** The pending-comments send scheduler: the app's comments worker on WorkManager, made once. */
    public volatile JobScheduler jobScheduler;

    public final JobScheduler getJobScheduler() {
        // Built before the core component, which getCoreComponent hands it to.
        // WorkManager.getInstance gives the process-wide instance for the app context.
        if (jobScheduler == null) {
            synchronized (this) {
                if (jobScheduler == null) {
                    // Resends after 30 s, the same linear step the scheduler backs off by.
                    jobScheduler = new com.norlavia.android.comments.chat.data.pending.WorkManagerScheduler(
                            androidx.work.WorkManager.getInstance(getContext()),
                            ru.mibevia.pdd.android.app.chat.PddCommentsSendWorker.class, 30_000L);
                }
            }
        }
        return jobScheduler;
    }

    /** The notification hub: the app push scope itself (notification settings, push hub). */
    public final app.notification3.AppComponent getNotificationHub() {
        return getPushComponent();
    }

    /**
     * The push sync scheduler (app.links.ValueSupplier variant 20, read by UserSessionManager as
     * its sync requester): the push hub's, built lazily there on first use (with the push scope).
     */
    public final app.pushsync.PushSyncScheduler getPushSyncScheduler() {
        // Builds the push component first if needed, then asks that component's notification hub
        // for the scheduler.
        return getPushComponent().getNotificationHub().getPushSyncScheduler();
    }

    /**
     * The debug parsing helper (app.links.ValueSupplier variant 10, LessonFactory.sessionProvider,
     * which nothing reads). Assumed: the app's parsing helper is its Json
     * instance, so that one is handed out; no separate debug parser exists in the first commit.
     */
    public final Json debugParsingHelper() {
        return json;
    }

    /** The app's push settings resources (slot holder, task sink), made once. */
    public volatile data.DataComponent dataComponent;

    /**
     * The training data scope, built once over the network config's http box, a handle cache of
     * its own and the learning results.
     */
    public final data.DataComponent getDataComponent() {
        if (dataComponent == null) {
            synchronized (this) {
                if (dataComponent == null) {
                    // NetworkConfig must be registered. Its http box also serves
                    // surveyVocComponent, getQuizSettings, getQuizScreensScope and
                    // getNordevexScope.
                    app.network4.NetworkConfig networkConfig =
                            (app.network4.NetworkConfig) ScopeRegistry.get(app.network4.NetworkConfig.class);
                    // The results repository wraps the learning component's lesson repository. The
                    // first call therefore builds the learning component with its UI,
                    // notification, analytics and tracking dependencies.
                    dataComponent = new data.DataComponent(networkConfig.httpBox, new cache.HandleCache(),
                            new stats.ResultsRepository(getLearningComponent().getLessonRepository()));
                }
            }
        }
        return dataComponent;
    }

    /** The question screens' survey/recommendation component, made once (see {@link #surveyVocComponent()}). */
    private volatile app.survey.SurveyVocComponent surveyVocComponent;

    /**
     * The question screens' survey/recommendation component (Paper/Theme activities read it under this name,
     * Exam/FullTheme activities as {@link #getStreakRepository()}), made once. Its parts: the main API client
     * (NetworkConfig.httpBox, as getDataComponent), the analytics component, the recommendations DAO over the
     * main database, the app preferences' analytics store; no recommendations data source, search source,
     * action or theme provider exists in the app, so those are left empty (the repository then reports
     * recommendations off).
     */
    public final app.survey.SurveyVocComponent surveyVocComponent() {
        if (surveyVocComponent == null) {
            synchronized (this) {
                if (surveyVocComponent == null) {
                    app.network4.NetworkConfig networkConfig =
                            (app.network4.NetworkConfig) ScopeRegistry.get(app.network4.NetworkConfig.class);
                    app.holder.ComponentHolder httpBox = networkConfig.httpBox;
                    // The analytics delegate comes from the registered AppDependencies. The same
                    // http box fills both the first and the ninth argument.
                    surveyVocComponent = new app.survey.SurveyVocComponent(httpBox,
                            (datasource.RecommendDataSource) null,
                            getAnalyticsDependencies().getAnalyticsComponent(),
                            new app.recommender.RecommenderState(this.mainDatabase),
                            (result.presenter.MistakesResultHelper) null,
                            new app.dispatch2.Analytics(getAppPreferences()),
                            (search.SearchSource) null,
                            (exam.DelegatingAction) null,
                            httpBox,
                            (themes2.ThemeProvider) null);
                }
            }
        }
        return surveyVocComponent;
    }

    /** The quiz-list settings scope, made once (see {@link #getQuizSettings()}). */
    private volatile app.di9.ActivityScopeHolder quizSettings;

    /**
     * The quiz-list settings scope PapersActivity reads (its decoration spec and type factory), made once.
     * Its parts: this scope's json, the main API client (NetworkConfig.httpBox, as
     * getDataComponent), the analytics component with a result tracker over it, a new task time measurer and
     * the nordevex features (as the dashboard reads them) as the remote values source; for the quiz
     * screen also the user location repository, the app's task services and an async bag. No type factory or
     * config holder of this scope exists in the app, so those are left empty (PapersActivity builds its
     * decoration spec from the remote config component itself).
     */
    public final app.di9.ActivityScopeHolder getQuizSettings() {
        if (quizSettings == null) {
            synchronized (this) {
                if (quizSettings == null) {
                    app.network4.NetworkConfig networkConfig =
                            (app.network4.NetworkConfig) ScopeRegistry.get(app.network4.NetworkConfig.class);
                    // The analytics delegate of the registered AppDependencies, used directly and
                    // again inside the result tracker and the nordevex session.
                    app.di3.AnalyticsContainerDelegate analytics = getAnalyticsDependencies().getAnalyticsComponent();
                    // The quiz screen (ComponentFactory kind 6) reads the first holder as its user location
                    // repository and the second as the http client of its question repository.
                    app.holder.ComponentHolder userLocation = ((location.LocationComponent) ScopeRegistry.resolve(
                            location.LocationComponent.class)).getUserLocationRepository();
                    quizSettings = new app.di9.ActivityScopeHolder(
                            (app.autoupdate.MultiTypeFactory) null,
                            (app.pushsync.ConfigHolder) null,
                            userLocation,
                            networkConfig.httpBox,
                            this.json,
                            AppServices.getInstance(),
                            new app.shared.SlotHolder(4, (byte) 0),
                            analytics,
                            new nordevex.Session(this.json, networkConfig.httpBox, null, analytics, getContext(), null)
                                    .getMockableStore(),
                            new app.themes.TaskTimeMeasurer(),
                            new app.di2.ResultTracker(analytics));
                }
            }
        }
        return quizSettings;
    }

    /** The quiz screens' scope (app.di9.AppComponent), made once (see {@link #getQuizScreensScope()}). */
    private volatile app.di9.AppComponent quizScreensScope;

    /**
     * The quiz screens' scope, as the quiz's question and result fragments read it: the remote values,
     * the user location repository, the fixed-locale (ru) quantity string parser, the main API client
     * (NetworkConfig.httpBox) for both of its clients, this scope's json, the app's task services, an
     * async bag, the analytics component, the modal windows registry (getStreakStore), a task time
     * measurer, a result tracker over the analytics and the measurement client; its screen tracker,
     * analytics and error reporter over the app's analytics and error trackers. The parts no class of the
     * app builds (core module, executors, dispatchers, NPS prompt) are left empty, as its constructor
     * allows.
     */
    public final app.di9.AppComponent getQuizScreensScope() {
        if (quizScreensScope == null) {
            synchronized (this) {
                if (quizScreensScope == null) {
                    app.network4.NetworkConfig networkConfig =
                            (app.network4.NetworkConfig) ScopeRegistry.get(app.network4.NetworkConfig.class);
                    app.di3.AnalyticsContainerDelegate analytics = getAnalyticsDependencies().getAnalyticsComponent();
                    app.holder.ComponentHolder userLocation = ((location.LocationComponent) ScopeRegistry.resolve(
                            location.LocationComponent.class)).getUserLocationRepository();
                    // Uses the shared measurement if a builder has made it. Otherwise a new
                    // instance over app_prefs is made for this scope only and is not stored in the
                    // field.
                    f3_2 measurementClient = this.measurement != null ? this.measurement
                            : new f3_2(getContext(), new io.sentry.internal.debugmeta.c_2(getAppPreferences()));
                    // Reads purchaseHolder from the quiz settings scope, so the first call builds
                    // that scope too. The network config's http box fills both client slots.
                    app.di9.AppComponent component = new app.di9.AppComponent(getQuizSettings().purchaseHolder, userLocation,
                            (app.core.CoreModule) null, null,
                            new app.delegates.TaggedDelegate(this.app, new java.util.Locale("ru")),
                            null, null, networkConfig.httpBox, networkConfig.httpBox, this.json,
                            AppServices.getInstance(), new app.shared.SlotHolder(4, (byte) 0), null, analytics, null, null,
                            getStreakStore(), new app.themes.TaskTimeMeasurer(), new app.di2.ResultTracker(analytics),
                            measurementClient);
                    component.screenTracker = new tracking.ScreenTracker(analytics);
                    component.analytics = new app.dispatch2.Analytics(getAppPreferences());
                    component.errorReporter = new errors.ErrorReporter(new errors.ErrorTracker());
                    // The result page's parts: the result repository (getResult over the quiz-result holder),
                    // its loads' scheduler, the route handler factory, this run's quiz session id, the
                    // stores it keeps values in, its settings, the main-screen opener and the remote flags.
                    component.quizRepository = new app.quiz.result.QuizRepositoryImpl(component.componentHolder3,
                            userLocation, getContext().getResources());
                    component.loadScheduler = new loading.LoadScheduler();
                    component.routeHandlerFactory = new routes.RouteFunction(0, null);
                    // A random UUID taken once. Because this scope is built once per graph, every
                    // quiz screen in the process shares this session id.
                    component.sessionIdStorage = new session.SessionIdStorage(java.util.UUID.randomUUID().toString());
                    component.userLocationRepository = new store.ValueStore();
                    component.preferenceStore = new store.ValueStore();
                    component.quizConfig = new quizdata.QuizConfig();
                    Context appContext = getContext();
                    // Restarts the app from its launcher intent. FLAG_ACTIVITY_NEW_TASK is
                    // required to start from a non-activity context, and FLAG_ACTIVITY_CLEAR_TASK
                    // removes the existing activities first. If the package has no launcher
                    // intent, nothing happens.
                    component.appNavigator = () -> {
                        android.content.Intent main = appContext.getPackageManager().getLaunchIntentForPackage(appContext.getPackageName());
                        if (main != null) {
                            appContext.startActivity(main.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK
                                    | android.content.Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        }
                    };
                    // A fresh flag provider over the remote config. Both feature checks below
                    // return its isEnabled(), so a false flag turns off the feature and NPS
                    // together.
                    remoteconfig.RemoteFlagProvider remoteFlags =
                            new remoteconfig.RemoteFlagProvider(getRemoteConfigComponent().getRemoteConfig());
                    component.featureFlags = new features.FeatureFlags() {
                        @Override
                        public boolean isEnabled() {
                            return remoteFlags.isEnabled();
                        }

                        @Override
                        public boolean isNpsEnabled() {
                            return remoteFlags.isEnabled();
                        }
                    };
                    // Stored in the volatile field only after every extra field is set, so a
                    // reader that sees it non-null sees a filled scope.
                    quizScreensScope = component;
                }
            }
        }
        return quizScreensScope;
    }

    /** The multiselect gallery scope (crop, album, camera, camera preview, photo picker), made once. */
    private volatile injection2.DependencyContainer multiselectScope;

    /**
     * The multiselect gallery scope (AppModule.createAppComponentScopes' multiselectScope): the
     * analytics component, a temp-file provider under the app's file provider authority, a result
     * tracker over the analytics and the error reporter over the app's error trackers.
     */
    public final injection2.DependencyContainer getMultiselectScope() {
        if (multiselectScope == null) {
            synchronized (this) {
                if (multiselectScope == null) {
                    Context context = getContext();
                    app.di3.AnalyticsContainerDelegate analytics = getAnalyticsDependencies().getAnalyticsComponent();
                    app.analytics6.ErrorTrackerFactory trackers =
                            (app.analytics6.ErrorTrackerFactory) ScopeRegistry.resolve(app.analytics6.ErrorTrackerFactory.class);
                    // Temp files use the authority "<package>.provider"; with package a.b that is
                    // "a.b.provider". A second SwitchHolder over a null authority is nested inside
                    // it. ErrorReporter kind 0 wraps the composite tracker, where
                    // createContentUpdateWorkerScope uses kind 3.
                    multiselectScope = new injection2.DependencyContainer(analytics,
                            new app.dispatch2.SwitchHolder(context, context.getPackageName() + ".provider",
                                    new app.dispatch2.SwitchHolder(context, (String) null)),
                            new app.di2.ResultTracker(analytics), new app.di2.ErrorReporter(trackers.composite, 0));
                }
            }
        }
        return multiselectScope;
    }

    /** The screen components' registrations, made once (see {@link #getScreenRegistry()}). */
    private volatile injection.DiBuilder screenRegistry;

    /**
     * The screen components by class (host.ComponentHostActivity looks its component up here): the
     * scopes' registrations run on one builder, as ComponentInitializer runs them.
     */
    public final injection.DiBuilder getScreenRegistry() {
        if (screenRegistry == null) {
            synchronized (this) {
                if (screenRegistry == null) {
                    // Every registration runs once on this single builder. Building the registry
                    // builds the multiselect, themes, quiz settings, three result, delete-profile,
                    // melveVo and publications scopes.
                    injection.DiBuilder builder = new injection.DiBuilder();
                    getMultiselectScope().getCropScopes().invoke(builder);
                    // The themes scope: its screen data (ComponentFactory 14) under themes.ThemesScreen.
                    new app.di6.ServiceRegistration(new app.component.ComponentFactory(14, getThemesComponent()), 7).invoke(builder);
                    // The quiz scope: its screen data (ComponentFactory 6) under app.quiz.QuizScreenComponent.
                    getQuizSettings().getActivityComponent().invoke(builder);
                    // The result scopes (AppModule.createAppComponentScopes' paperResultScope,
                    // examResultScope and mistakesCorrectionResultScope), as ComponentInitializer runs them.
                    getPaperResultScope().getDefaultScope().invoke(builder);
                    getExamResultScope().getRetainedScope().invoke(builder);
                    getMistakesCorrectionResultScope().getLaunchScope().invoke(builder);
                    // The delete-profile scope: its screen data (ComponentFactory 3) under DatabaseUpdatePresenter.
                    new app.di6.ServiceRegistration(new app.component.ComponentFactory(3, getDeleteProfileScope()), 1).invoke(builder);
                    // The theme result scope (AppModule.createAppComponentScopes' melveVoScope).
                    getMelveVoScope().getActivityScope().invoke(builder);
                    // The survey scope's NPS screen (app.search.SwitchFunction's default kind registers its
                    // screen data under survey.nps.NpsScreenComponent): the screen over its host, the survey
                    // interactor, the app's NPS storage and survey listeners; an error closes the screen.
                    builder.register(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(survey.nps.NpsScreenComponent.class),
                            new app.autoupdate.papers.MultiTask(25, (screens.ScreenData<navigation.ScreenContext, survey.nps.NpsScreenComponent>)
                                    screen -> new survey.nps.NpsScreenComponent((host.HostActivity) screen.host,
                                            new app.sync.LearningToolbarWidget(screen.host, null), getGlobalNpsStorage(), new routing.InRoute() { },
                                            error -> ((android.app.Activity) screen.host).finish(), getSurveyEventListenerRegistry())));
                    // The publications scope's web page (app.database.work.BackgroundTaskAction kind 4's
                    // registration under PublicationActivityDelegate: app.scope.ScopeFactory kind 0).
                    builder.register(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(app.publication.PublicationActivityDelegate.class),
                            new app.autoupdate.papers.MultiTask(25, new app.scope.ScopeFactory(getPublicationsScope(), 0)));
                    screenRegistry = builder;
                }
            }
        }
        return screenRegistry;
    }

    /**
     * The publications scope (app.scope.AppComponent) with the parts its web page reads (ScopeFactory
     * kind 0), as the other web screens take theirs (getDeleteProfileScope): the app scope's async
     * bag, the screens' analytics, the theme source, a web view cookie manager, the sign-in check's
     * ring updater and provider, the companion-app check (TaskRouter 17), the remote store-redirect
     * flag and the route out to the store. The list's and feed's parts stay unset: PublicationsActivity
     * builds its own list.
     */
    public final synchronized app.scope.AppComponent getPublicationsScope() {
        // Not cached: every call builds a new scope and repeats the OutRouteFactory registration
        // with locator.ServiceLocator. The new web cookie manager is shared only between the scope
        // and its Analytics.
        app.network4.NetworkConfig networkConfig = (app.network4.NetworkConfig) ScopeRegistry.get(app.network4.NetworkConfig.class);
        app.ui.theme.AppComponents dependencies = (app.ui.theme.AppComponents) ScopeRegistry.get(app.ui.theme.AppComponents.class);
        cookies.WebCookieManager cookieManager = new cookies.WebCookieManager();
        // For each navigator, the registered factory builds a c_2 from a store intent factory over
        // a StoreChecker and an ActivityRouter on the navigator's activity.
        locator.ServiceLocator.register(routes.OutRouteFactory.class, navigator -> new io.sentry.internal.debugmeta.c_2(
                (store.StoreIntentFactory) new app.versions.LocalizedResources(new store.StoreChecker(getContext())),
                new routing.ActivityRouter(navigator.activity)));
        // TaskRouter kind 17 over a PackageChecker on the app context. The scope receives its
        // invoke method as a reference, so each check runs when called, not here.
        app.chatbot2.TaskRouter installed = new app.chatbot2.TaskRouter(17, new packages.PackageChecker(getContext()));
        // accountHolder is cast to SlotHolder; the cast throws if it has another type. The last
        // supplier reads the remote config's publicationsFlag at call time: a null flag gives
        // false, so the store redirect stays off until getPublicationsComponent has made the flag.
        return new app.scope.AppComponent(json, (app.shared.SlotHolder) this.accountHolder,
                getAnalyticsDependencies().getAnalyticsComponent(), dependencies.installerInfo, cookieManager, null, null, null,
                () -> false /* a release build */, () -> webconfig.WebConfig.WEB_VIEW_USER_AGENT,
                new app.dispatch2.Analytics(networkConfig.toolbarWidget, networkConfig.currentToolbarWidget, cookieManager),
                null, null, null, null, getAppPreferences(), null, null, null, null, null, installed::invoke,
                () -> locator.ServiceLocator.get(routes.OutRouteFactory.class),
                () -> getRemoteConfigComponent().publicationsFlag != null && getRemoteConfigComponent().publicationsFlag.isEnabled());
    }

    /** The delete-profile scope (ComponentFactory 3), made once. */
    private volatile app.profiledeletion.DeleteProfileScope deleteProfileScope;

    /**
     * The delete-profile scope: the parts the deletion page takes as the other web screens take
     * theirs (WebActivity): the app scope's async bag, the network config's ring widget (the
     * sign-in check's ring provider and updater), the web views' cookie store and the theme source.
     */
    public final app.profiledeletion.DeleteProfileScope getDeleteProfileScope() {
        if (deleteProfileScope == null) {
            synchronized (this) {
                if (deleteProfileScope == null) {
                    app.network4.NetworkConfig networkConfig =
                            (app.network4.NetworkConfig) ScopeRegistry.get(app.network4.NetworkConfig.class);
                    app.ui.theme.AppComponents dependencies =
                            (app.ui.theme.AppComponents) ScopeRegistry.get(app.ui.theme.AppComponents.class);
                    app.profiledeletion.DeleteProfileScope scope = new app.profiledeletion.DeleteProfileScope();
                    // The slots take their values as named: the slot holder is accountHolder cast
                    // to SlotHolder, the lesson-repository and job-scheduler slots get the network
                    // config's two toolbar widgets, and the time-source and measurement slots get
                    // AppComponents' apiClient and installerInfo.
                    scope.providedSlotHolder = (app.shared.SlotHolder) this.accountHolder;
                    scope.providedLessonRepository = networkConfig.currentToolbarWidget;
                    scope.providedJobScheduler = networkConfig.toolbarWidget;
                    scope.providedTimeSource = dependencies.apiClient;
                    scope.providedMeasurementClient = dependencies.installerInfo;
                    // Stored in the volatile field only after its five slots are set.
                    deleteProfileScope = scope;
                }
            }
        }
        return deleteProfileScope;
    }

    /** The paper, exam and mistakes-correction result scopes, each made once. */
    private volatile app.component.ComponentHolder paperResultScope;
    private volatile app.component.ComponentHolder examResultScope;
    private volatile app.component.ComponentHolder mistakesCorrectionResultScope;

    public final synchronized app.component.ComponentHolder getPaperResultScope() {
        // Each result-scope getter locks the whole method and builds through createResultScope.
        // The paper, exam and mistakes-correction scopes are three separate objects made from the
        // same sources.
        if (paperResultScope == null) {
            paperResultScope = createResultScope();
        }
        return paperResultScope;
    }

    public final synchronized app.component.ComponentHolder getExamResultScope() {
        if (examResultScope == null) {
            examResultScope = createResultScope();
        }
        return examResultScope;
    }

    public final synchronized app.component.ComponentHolder getMistakesCorrectionResultScope() {
        if (mistakesCorrectionResultScope == null) {
            mistakesCorrectionResultScope = createResultScope();
        }
        return mistakesCorrectionResultScope;
    }

    /**
     * A result scope (app.component.ComponentHolder): the result's storage on the app preferences,
     * the json converter, the providers of its share file, dialogs and error texts, the screens'
     * analytics, the rate-app decider, its launch tracker and the screens' metrics (the device
     * component's, as the other result screens read them).
     */
    private app.component.ComponentHolder createResultScope() {
        // Runs under the calling getter's method lock. The AppComponents registration must exist,
        // and getDeviceComponent builds the shared device component if needed.
        app.di3.AnalyticsContainerDelegate analytics = getAnalyticsDependencies().getAnalyticsComponent();
        // The rate-app decider is the rate prompt's state (as the theme result scope takes it).
        app.ui.theme.AppComponents components =
                (app.ui.theme.AppComponents) ScopeRegistry.get(app.ui.theme.AppComponents.class);
        // Fresh for each scope: the Analytics over app_prefs, JsonConverter kind 6,
        // DependencyProviders 25 to 28, a SourceHolder over null and a ResultTracker. The store
        // comes from the registered AppComponents.
        return new app.component.ComponentHolder(new app.dispatch2.Analytics(getAppPreferences()),
                new app.di9.JsonConverter(json, 6), new DependencyProvider(25), analytics, new DependencyProvider(26),
                new DependencyProvider(27), new DependencyProvider(28), components.getStore(), new app.holders.SourceHolder(null),
                new ResultTracker(analytics), getDeviceComponent().getAnalytics());
    }

    /** The theme result scope (di.AppComponent), made once. */
    private volatile di.AppComponent melveVoScope;

    /**
     * The theme result scope (MelveVoActivity's ContextHolder and its MelveVoFragment page): the
     * result's storage on the app preferences, the json converter, the providers of its router,
     * share file and page factory, the screens' analytics, the rate-app decider, the app scope's
     * async bag with its error trackers and routers, the result's feature source, its launch
     * tracker and the screens' metrics (the device component's, as the favourites result reads it).
     */
    public final di.AppComponent getMelveVoScope() {
        if (melveVoScope == null) {
            synchronized (this) {
                if (melveVoScope == null) {
                    app.di3.AnalyticsContainerDelegate analytics = getAnalyticsDependencies().getAnalyticsComponent();
                    app.ui.theme.AppComponents components =
                            (app.ui.theme.AppComponents) ScopeRegistry.get(app.ui.theme.AppComponents.class);
                    app.analytics6.ErrorTrackerFactory trackers =
                            (app.analytics6.ErrorTrackerFactory) ScopeRegistry.get(app.analytics6.ErrorTrackerFactory.class);
                    // The result-scope parts plus DependencyProvider 29, two DelegateAdapters over
                    // app, accountHolder cast to SlotHolder and the composite error tracker. Here
                    // the ErrorTrackerFactory is read with get rather than resolve.
                    melveVoScope = new di.AppComponent(new app.dispatch2.Analytics(getAppPreferences()),
                            new app.di9.JsonConverter(json, 6), new DependencyProvider(25), analytics,
                            new DependencyProvider(26), new DependencyProvider(27), new DependencyProvider(28),
                            components.getStore(), new DependencyProvider(29), new app.base.DelegateAdapter(app),
                            (app.shared.SlotHolder) this.accountHolder, new app.holders.SourceHolder(null),
                            trackers.composite, new app.base.DelegateAdapter(app), new ResultTracker(analytics),
                            getDeviceComponent().getAnalytics());
                }
            }
        }
        return melveVoScope;
    }

    /** The themes list's component (ComponentFactory 14), made once. */
    private volatile themeslist.ThemesComponent themesComponent;

    /**
     * The themes list's component: the screens' analytics, its launch tracker and the themes
     * interactor, whose config source holds the subthemes mode (2 = subthemes listed) read from the
     * remote subthemes flag. The themes repository is the question bank's dao (ThemesComponent).
     */
    public final themeslist.ThemesComponent getThemesComponent() {
        if (themesComponent == null) {
            synchronized (this) {
                if (themesComponent == null) {
                    app.di3.AnalyticsContainerDelegate analytics = getAnalyticsDependencies().getAnalyticsComponent();
                    app.images.MultiRoleAdapter modeSource = new app.images.MultiRoleAdapter(0);
                    remoteconfig.RemoteFlagProvider subthemesFlag = getRemoteConfigComponent().getSubthemesProvider();
                    // The lambda reads the flag each time it is evaluated: enabled gives mode 2,
                    // disabled gives 0. The mode the interactor sees therefore follows the flag's
                    // current value.
                    modeSource.value = (base.LazyValue) () -> subthemesFlag.isEnabled() ? 2 : 0;
                    themeslist.ThemesComponent component = new themeslist.ThemesComponent();
                    component.providedAnalytic = analytics;
                    component.providedResultTracker = new ResultTracker(analytics);
                    component.providedGeoBannerStore = new interactors.ThemesInteractor(modeSource);
                    themesComponent = component;
                }
            }
        }
        return themesComponent;
    }

    /** The zenbebex send scope (AppModule's zenbebexSendScope), made once. */
    private volatile app.network2.ServiceContainer zenbebexSendScope;

    /**
     * The analytics events' send scope: its scheduler enqueues SendZenbebexEventsWorker on the app's
     * WorkManager, and its sender posts the stored events (zenbebex prefs, the device id, the
     * zenbebex event store, the server time kept in the zenbebex prefs). Made with its file IO
     * started, as AppBootstrap starts it, so stored events get their send work.
     */
    public final app.network2.ServiceContainer getZenbebexSendScope() {
        if (zenbebexSendScope == null) {
            synchronized (this) {
                if (zenbebexSendScope == null) {
                    // PreferencesProvider kinds 3, 5 and 1 over this graph, ServiceProvider kind 0
                    // over the registered analytics container, and TaskRunner kind 10 over
                    // authHolder.
                    app.network2.ServiceContainer scope = new app.network2.ServiceContainer(getContext(),
                            getContext().getResources(), new PreferencesProvider(this, 3), new PreferencesProvider(this, 5),
                            new PreferencesProvider(this, 1), new ServiceProvider(getDependencyContainer(), 0),
                            new app.tasks3.TaskRunner(10, authHolder));
                    // File IO is started before the scope is stored in the field, so any thread
                    // that obtains the scope gets one whose IO is already running.
                    scope.getFileIO().start();
                    zenbebexSendScope = scope;
                }
            }
        }
        return zenbebexSendScope;
    }

    private volatile nordevex.Session nordevexScope;

    /**
     * The nordevex scope (AppModule.createAppComponentScopes' nordevexScope): the app's remote values
     * (v1.3/features/list, "nordevex_prefs"), one per app; its sync runs on the network scope.
     */
    public final nordevex.Session getNordevexScope() {
        if (nordevexScope == null) {
            synchronized (this) {
                if (nordevexScope == null) {
                    // The async bag's scope is the registered NetworkScope, read straight from the
                    // registry. getQuizSettings builds a separate Session without such a bag.
                    app.shared.SlotHolder asyncBag = new app.shared.SlotHolder(4, (byte) 0);
                    asyncBag.scope = ((network.NetworkScope) ScopeRegistry.get(network.NetworkScope.class)).scope;
                    nordevexScope = new nordevex.Session(json, ((app.network4.NetworkConfig) ScopeRegistry.get(
                            app.network4.NetworkConfig.class)).httpBox, asyncBag, getAnalyticsDependencies().getAnalyticsComponent(),
                            getContext(), null);
                }
            }
        }
        return nordevexScope;
    }

    /** {@link #surveyVocComponent()} under the name ExamActivity and FullThemeActivity read. */
    public final app.survey.SurveyVocComponent getStreakRepository() {
        return surveyVocComponent();
    }

    /** The chat's notification settings (the legacy push service reads them). */
    public final com.norlavia.android.comments.notify.NotificationSettings.Editor getSettingsEditor() {
        // Looks up the registry on every call. The cast through PrefNotificationSettings throws if
        // the registry holds another type.
        return (com.norlavia.android.comments.notify.PrefNotificationSettings)
                ScopeRegistry.get(com.norlavia.android.comments.notify.PrefNotificationSettings.class);
    }

    /** Which legacy push kinds are on, from the registered notification module's channels. */
    public final ru.mibevia.pdd.android.app.core.service.LegacyPushSettings getPushSettings() {
        // Not cached: each call wraps the registered NotificationModule in a new settings object,
        // as notificationChannels does.
        return new ru.mibevia.pdd.android.app.core.service.LegacyPushSettings(
                (app.notification3.NotificationModule) ScopeRegistry.get(app.notification3.NotificationModule.class));
    }

    /** Builds the chat comment notifications of the legacy push service. */
    public final ru.mibevia.pdd.android.app.core.service.CommentNotificationFactory getNotificationFactory() {
        return new ru.mibevia.pdd.android.app.core.service.CommentNotificationFactory(getContext());
    }

    /** The notification work started at app start, and its push token registrar; built once. */
    public volatile notificationwork.NotificationWorkers notificationWorkers;
    public volatile pushtoken.PushTokenRegistrar pushTokenRegistrar;

    /** The app's push notifications for the notification settings screen (over the app's channels). */
    public final px.PushManager getPushManager() {
        // Builds a new PushManager over a new channels object on every call.
        return new px.PushManager(notificationChannels());
    }

    /** The app's notification channels, made by the registered notification module. */
    public final notifications.NotificationChannels notificationChannels() {
        return new notifications.NotificationChannels(
                (app.notification3.NotificationModule) ScopeRegistry.get(app.notification3.NotificationModule.class));
    }

    public final notifications.NotificationScheduler notificationScheduler() {
        return new notifications.NotificationScheduler();
    }

    /** The daily return-user reminder: the profile scope's daily push scheduler. */
    public final reminders.ReminderManager reminderManager() {
        // Reads the registered ProfileComponent's push scheduler on every call and wraps it in a
        // new manager.
        return new reminders.ReminderManager(
                ((app.profile.ProfileComponent) ScopeRegistry.get(app.profile.ProfileComponent.class)).pushScheduler);
    }

    public final streaks.StreakManager streakManager() {
        // A new manager on each call, over the shared streak component, which is built on first
        // use.
        return new streaks.StreakManager(getStreakComponent());
    }

    public volatile app.images2.AppDatabase contextResources;

    public final app.images2.AppDatabase getContextResources() {
        if (contextResources == null) {
            synchronized (this) {
                if (contextResources == null) {
                    app.images2.AppDatabase resources = new app.images2.AppDatabase();
                    // The push systems ask their availability with this context.
                    resources.app = getContext();
                    // Stored only after its app field is set, so readers never see it without the
                    // context.
                    contextResources = resources;
                }
            }
        }
        return contextResources;
    }

    public final LearningComponent getLearningComponent() {
        if (learningComponent == null) {
            synchronized (this) {
                if (learningComponent == null) {
                    Context context = getContext();
                    Json json = this.json;
                    WorkManager preferencesFactory = this.preferencesFactory;
                    AppScope scope = errorHandler;
                    NetworkScope network = getNetworkScope();
                    AppScope networkCoroutineScope = network.scope;
                    AccountHolder accountHolder = this.accountHolder;
                    // The asset provider comes from the UI component, so the first call builds the
                    // UI and core components here.
                    AssetProvider assetProvider = getUiComponent().getAssetProvider();
                    // ResultAction kind 8 on its own and kind 7 over settingsRepo further down.
                    // ContextAction kind 1 and ContextHandler kind 5 each take the app context.
                    ResultAction defaultAction = new ResultAction(8);
                    AnalyticsTracker tracker = getAnalyticsComponent().getTracker();
                    ErrorTracker errorTracker = this.errorTracker;
                    // A kind 2 handler, separate from the cached kind 0 handler.
                    TrackingErrorHandler learningErrorHandler = new TrackingErrorHandler(errorTracker, 2);
                    RateAppResolver sessionManager = this.sessionManager;
                    // Asking for the notification manager builds the notification component, whose
                    // service channel is read a few lines on.
                    getNotificationComponent().getNotificationManager();
                    Context actionContext = getContext();
                    ContextAction contextAction = new ContextAction(1, actionContext);
                    NotificationChannelSpec serviceChannel = getNotificationComponent().getServiceChannel();
                    Context handlerContext = getContext();
                    ContextHandler contextHandler = new ContextHandler(5, handlerContext);
                    Context helperContext = getContext();
                    // The platformInfo cache shared with getIntroductionComponent. It holds a
                    // plain new PlatformInfo, not settingsRepo.
                    PlatformInfo platformInfo = this.platformInfo;
                    if (platformInfo == null) {
                        platformInfo = new PlatformInfo();
                        this.platformInfo = platformInfo;
                    }
                    ContextHelper contextHelper = new ContextHelper(helperContext, platformInfo);
                    PlatformInfo settingsRepo = this.settingsRepo;
                    ResultAction settingsAction = new ResultAction(7, settingsRepo);
                    EventSender eventSender = getTrackingComponent().getEventSender();
                    learningComponent = new LearningComponent(context, json, preferencesFactory, scope,
                            networkCoroutineScope, accountHolder, assetProvider, defaultAction, tracker,
                            learningErrorHandler, sessionManager, contextAction, serviceChannel, contextHandler,
                            contextHelper, settingsAction, eventSender);
                }
            }
        }
        return learningComponent;
    }

    public final MainComponent getMainComponent() {
        if (mainComponent == null) {
            synchronized (this) {
                if (mainComponent == null) {
                    LearningProgress progress = getLearningComponent().getLearningProgress();
                    LearningComponent learning = getLearningComponent();
                    // The lesson dispatcher is made under the learning component's monitor, from
                    // that component's WorkManager and lesson repository, and is kept on the
                    // learning component.
                    if (learning.lessonDispatcher == null) {
                        synchronized (learning) {
                            if (learning.lessonDispatcher == null) {
                                WorkManager factory = learning.preferencesFactory;
                                LessonRepository lessonRepository = learning.getLessonRepository();
                                learning.lessonDispatcher = new Dispatcher(factory, lessonRepository);
                            }
                        }
                    }
                    Dispatcher lessonDispatcher = learning.lessonDispatcher;
                    RingUpdater ringUpdater = getLearningComponent().getRingUpdater();
                    PaidThemeRings calriBexRings = getLearningComponent().getCalriBexRings();
                    AnswerStore answerStore = getLearningComponent().getAnswerStore();
                    LearningStats stats = getLearningComponent().getLearningStats();
                    LearningHistory history = getLearningComponent().getLearningHistory();
                    DaoCache learningDaos = getLearningComponent().getDaoCache();
                    ReminderScheduler reminders = getLearningComponent().getReminderScheduler();
                    AccountHolder accountHolder = this.accountHolder;
                    ErrorTracker errorTracker = this.errorTracker;
                    LocalStore localStore = getFeedbackComponent().getLocalStore();
                    AnalyticsTracker tracker = getAnalyticsComponent().getTracker();
                    Dispatcher firstDispatcher = dispatcherA;
                    Dispatcher secondDispatcher = dispatcherB;
                    Json json = this.json;
                    PlatformInfo settingsRepo = this.settingsRepo;
                    AlrevioNotificationManager manager = getNotificationComponent().getNotificationManager();
                    SurveyRepository surveyRepository = getFeedbackComponent().getSurveyRepository();
                    DaoCache daos = getDaoCache();
                    // historyDao joins the DAO cache the way getThemeDataComponent fills the other
                    // four DAOs: read when present, otherwise fetched from MainDatabase and
                    // written back.
                    HistoryDao historyDao = (HistoryDao) daos.historyDao;
                    if (historyDao == null) {
                        MainDatabase database = (MainDatabase) daos.database;
                        historyDao = database.historyDao();
                        daos.historyDao = historyDao;
                    }
                    AppRemoteConfig remoteConfig = getRemoteConfigComponent().getRemoteConfig();
                    EventStore eventStore = getAnalyticsComponent().getEventStore();
                    StorePageFlagProvider storePageProvider = getRemoteConfigComponent().getStorePageProvider();
                    RingSync introRingSync = getRingSync();
                    RemoteValuesProvider remoteValues = getRemoteValuesComponent().getRemoteValuesProvider();
                    AppScope connectionScope = getConnectionComponent().getScope();
                    AppScope scope = errorHandler;
                    // Reuses the RateAppComponent cached by getRateAppResolver when it is set;
                    // otherwise reads the registry and caches the result. RateAppAction kind 4
                    // wraps it.
                    RateAppComponent rateAppComponent = this.rateAppComponent;
                    if (rateAppComponent == null) {
                        Component located = ScopeRegistry.get(RateAppComponent.class);
                        rateAppComponent = (RateAppComponent) located;
                        this.rateAppComponent = rateAppComponent;
                    }
                    RateAppAction rateAppAction = new RateAppAction(rateAppComponent, 4);
                    ErrorReporter errorReporter = getContentComponent().getErrorReporter();
                    ArticleRepository articles = getContentComponent().getArticleRepository();
                    SettingsStore settingsStore = getSettingsComponent().getSettingsStore();
                    SessionNpsResolver resolver = getSessionNpsResolver();
                    SupportFactory factory = supportFactory;
                    if (factory == null) {
                        factory = new SupportFactory(2);
                        supportFactory = factory;
                    }
                    StreakComponent streak = getStreakComponent();
                    // The streak calendar is made by the streak component itself, under that
                    // component's monitor, so it exists once per streak component.
                    if (streak.streakCalendar == null) {
                        synchronized (streak) {
                            if (streak.streakCalendar == null) {
                                streak.streakCalendar = streak.createStreakCalendar();
                            }
                        }
                    }
                    StreakCalendar calendar = streak.streakCalendar;
                    RemoteFlagProvider streakFlag = getRemoteConfigComponent().getStreakFlag();
                    // readinessTracker and sharedReadiness here name the same tracker, since
                    // getSharedReadiness copies the result of getReadinessTracker.
                    ReadinessTracker readinessTracker = getReadinessTracker();
                    ReadinessTracker sharedReadiness = getSharedReadiness();
                    GoalsRepository goals = getStreakComponent().getGoalsRepository();
                    // A new JsonPrefsStore over app_prefs and the graph's Json, made for this
                    // build.
                    JsonPrefsStore prefsStore = new JsonPrefsStore(getAppPreferences(), this.json);
                    RemoteConfigComponent remoteConfigComponent = getRemoteConfigComponent();
                    // mainFlag is created the way getPublicationsComponent creates
                    // publicationsFlag: checked twice around a lock on the remote config
                    // component, which is taken while this graph's monitor is held.
                    if (remoteConfigComponent.mainFlag == null) {
                        synchronized (remoteConfigComponent) {
                            if (remoteConfigComponent.mainFlag == null) {
                                AppRemoteConfig appRemoteConfig = remoteConfigComponent.getRemoteConfig();
                                remoteConfigComponent.mainFlag = new RemoteFlagProvider(appRemoteConfig);
                            }
                        }
                    }
                    RemoteFlagProvider mainFlag = remoteConfigComponent.mainFlag;
                    EventSender eventSender = getTrackingComponent().getEventSender();
                    AnalyticsSource analyticsSource = getTrackingComponent().getAnalyticsSource();
                    f3_2 measurement = getTrackingComponent().getMeasurement();
                    // Before this constructor runs, the first call has built most of the graph:
                    // the learning, feedback, analytics, notification, content, settings, streak,
                    // remote config, remote values, connection and tracking components.
                    mainComponent = new MainComponent(progress, lessonDispatcher, ringUpdater, calriBexRings,
                            answerStore, stats, history, learningDaos, reminders, accountHolder, errorTracker,
                            localStore, tracker, firstDispatcher, secondDispatcher, json, settingsRepo, manager,
                            surveyRepository, historyDao, remoteConfig, eventStore, storePageProvider, introRingSync,
                            remoteValues, connectionScope, scope, rateAppAction, errorReporter, articles,
                            settingsStore, resolver, factory, calendar, streakFlag, readinessTracker, sharedReadiness,
                            goals, prefsStore, mainFlag, eventSender, analyticsSource, measurement);
                }
            }
        }
        return mainComponent;
    }

    public final CookieStoreProvider getAlrevioCookieStore() {
        if (alrevioCookieStore == null) {
            synchronized (this) {
                if (alrevioCookieStore == null) {
                    AccountHolder accountHolder = this.accountHolder;
                    RingProvider ringProvider = this.ringProvider;
                    RingUpdater ringUpdater = this.ringUpdater;
                    ArchyCookieManager alrevioCookieManager = this.alrevioCookieManager;
                    // getPushComponent relies on this block having set the field before it reads
                    // measurement; the cookie store gets the same instance.
                    f3_2 measurement = this.measurement;
                    if (measurement == null) {
                        Object companion = f3_2.c;
                        Context context = getContext();
                        SharedPreferences preferences = getAppPreferences();
                        io.sentry.internal.debugmeta.c_2 preferencesWrapper =
                                new io.sentry.internal.debugmeta.c_2(preferences);
                        measurement = new f3_2(context, preferencesWrapper);
                        this.measurement = measurement;
                    }
                    alrevioCookieStore = new CookieStoreProvider(accountHolder, ringProvider, ringUpdater,
                            alrevioCookieManager, measurement);
                }
            }
        }
        return alrevioCookieStore;
    }

    public final ScreenComponent getScreenComponent() {
        if (screenComponent == null) {
            synchronized (this) {
                if (screenComponent == null) {
                    // The third ScreenComponent, with DependencyProvider kind 22 and otherwise the
                    // same parts as the page and remote config stores.
                    screenComponent = new ScreenComponent(getRingSync(), json, getSessionRule(),
                            getAnalyticsComponent().getTracker(), getPaywallRule(), getAccountRule(),
                            new DependencyProvider(22), getRateAppResolver(), getStorePageConfig(),
                            getTrackingComponent().getAnalyticsSource(), getTrackingComponent().getMeasurement());
                }
            }
        }
        return screenComponent;
    }

    public final RemoteValuesComponent getRemoteValuesComponent() {
        if (remoteValuesComponent == null) {
            synchronized (this) {
                if (remoteValuesComponent == null) {
                    Json json = this.json;
                    AppScope scope = errorHandler;
                    AccountHolder accountHolder = this.accountHolder;
                    // Asking for the tracker builds the analytics component, and with it the core
                    // component, before this component exists. settingsRepo goes in wrapped as
                    // f0_2 with 24.
                    AnalyticsTracker tracker = getAnalyticsComponent().getTracker();
                    Context context = getContext();
                    PlatformInfo settingsRepo = this.settingsRepo;
                    f0_2 settingsAction = new f0_2(24, settingsRepo);
                    remoteValuesComponent = new RemoteValuesComponent(json, scope, accountHolder, tracker, context,
                            settingsAction);
                }
            }
        }
        return remoteValuesComponent;
    }

    /**
     * The introduction store: the "introduction_storage" preferences (the splash reads
     * introduction_have_introduced through getPreferencesStore(), the same file
     * IntroductionComponent writes), the first-init-time preference over that file, the user's
     * settings repository and the screens' analytics. Built once.
     */
    public final ServiceLocator getIntroStore() {
        if (introStore == null) {
            synchronized (this) {
                if (introStore == null) {
                    SharedPreferences preferences =
                            getContext().getSharedPreferences("introduction_storage", 0);
                    // A TypedWrapper over the same introduction_storage preferences that
                    // IntroductionComponent gets, so both see one SharedPreferences object.
                    TypedWrapper firstInitTime = new TypedWrapper(preferences);
                    SettingsRepository settingsRepository = authHolder.getSettingsRepository();
                    // The analytics delegate comes from the registered AppDependencies, so that
                    // registration must come before the first call.
                    introStore = new ServiceLocator(preferences, firstInitTime, settingsRepository,
                            getAnalyticsDependencies().getAnalyticsComponent());
                }
            }
        }
        return introStore;
    }

    public final IntroductionComponent getIntroductionComponent() {
        if (introductionComponent == null) {
            synchronized (this) {
                if (introductionComponent == null) {
                    getContext();
                    // introduction_storage, the same file getIntroStore reads.
                    SharedPreferences sharedPreferences =
                            getContext().getSharedPreferences("introduction_storage", 0);
                    AppPreferences prefsManager = authHolder.getSharedPrefsManager();
                    // PrefsManagerAdapter kind 8 over authHolder's preferences manager, the getter
                    // getNotificationComponent also reads.
                    PrefsManagerAdapter prefsAdapter = new PrefsManagerAdapter(8, prefsManager);
                    PlatformInfo platformInfo = this.platformInfo;
                    if (platformInfo == null) {
                        platformInfo = new PlatformInfo();
                        this.platformInfo = platformInfo;
                    }
                    // A new UsageTracker over the shared platformInfo, separate from the feedback
                    // component's usage tracker.
                    UsageTracker usageTracker = new UsageTracker(platformInfo);
                    AnalyticsTracker tracker = getAnalyticsComponent().getTracker();
                    introductionComponent = new IntroductionComponent(sharedPreferences, prefsAdapter, usageTracker,
                            tracker);
                }
            }
        }
        return introductionComponent;
    }
}
