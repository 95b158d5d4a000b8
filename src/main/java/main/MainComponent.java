/*
 * Holds the main app graph's shared objects. The constructor stores forty-three of them in final
 * fields, and many more public mutable fields start out null. Synchronized getters build a few
 * objects on first call and keep each one in its matching field, so concurrent callers get a
 * single instance. getAppScope instead completes the scope it was given with preferences, the
 * measurement instance and a clock. createMeasurementClient and getAppRemoteConfig take no lock
 * and cache nothing.
 */
package main;

import images.ImageLoader;
import store.DialogFactory;
import theme.ThemeController;
import dashboard.BannerLoader;
import com.norlavia.android.comments.chat.data.pending.JobScheduler;
import category.CategoryInteractor;
import timing.TimeSource;

import com.norlavia.android.comments.chat.data.pending.JobScheduler;

import account.AccountHolder;
import tracking.AnalyticsTracker;
import android.content.SharedPreferences;
import answers.AnswerStore;
import app.analytics.EventSender;
import app.analytics5.Analytic;
import app.di2.AnalyticsSource;
import app.di2.ResultTracker;
import app.dispatch2.SwitchHolder;
import app.profile.ProfileComponent;
import app.queue.ConnectivityChecker;
import app.recommendations.Router;
import app.shared.SlotHolder;
import app.zenbebex.storage.EventStore;
import application.AppLifecycle;
import articles.ArticleRepository;
import async.AsyncTaskChain;
import billing.BillingComponent;
import calribex.CalriBexProvider;
import com.google.android.gms.internal.measurement.f3_2;
import com.norlavia.android.alrevio.notification.AlrevioNotificationManager;
import daos.DaoCache;
import dispatch.Dispatcher;
import dispatch.SwitchStore;
import editor.EditorSettings;
import errorreport.ErrorReporter;
import errors.ErrorTracker;
import favorites.FavoritesRepository;
import feedback.FeedbackSender;
import geobanner.GeoBannerSource;
import geobanner.GeoBannerStore;
import goals.GoalsRepository;
import history.HistoryRepository;
import historydb.HistoryDao;
import http.HttpBox;
import kotlinx.serialization.json.Json;
import learningdata.LearningHistory;
import learningdata.LearningProgress;
import learningdata.LearningStats;
import lessonplan.PlanRepository;
import limits.LimitSettings;
import localization.StringResolver;
import localstore.LocalStore;
import messaging.MessageCenter;
import mode.ModeScope;
import nps.SessionNpsResolver;
import platform.PlatformInfo;
import purchases.PurchaseManager;
import ratecomponent.RateAppAction;
import readiness.ReadinessTracker;
import reminders.ReminderScheduler;
import config.AppRemoteConfig;
import remoteconfig.RemoteFlagProvider;
import remoteconfig.StorePageFlagProvider;
import remotevalues.RemoteValue;
import rings.PaidThemeRings;
import rings.RingUpdater;
import ringsync.RingSync;
import scheduling.JobTracker;
import scopes.AppScope;
import serialization.JsonFormat;
import session.SessionManager;
import settings.SettingsStore;
import stats.StatsRepository;
import storage.JsonPrefsStore;
import store.OffersStore;
import store.ProfileStore;
import streakcalendar.StreakCalendar;
import support.SupportFactory;
import surveys.SurveyRepository;
import themes.ThemeCatalog;
import threading.BackgroundDispatcher;
import usage.UsageLimiter;
import remote.RemoteValuesProvider;

/**
 * The main component: holds the objects it is built with and hands them out to the app graph.
 */
public class MainComponent {
    /**
     * Each of these final fields is assigned exactly once from the constructor argument of the
     * same name, with no null check, so a null argument surfaces only when a getter dereferences
     * it.
     */
    public final LearningProgress progress;
    public final Dispatcher lessonDispatcher;
    public final RingUpdater ringUpdater;
    public final PaidThemeRings calriBexRings;
    public final AnswerStore answerStore;
    public final LearningStats stats;
    public final LearningHistory history;
    public final DaoCache learningDaos;
    public final ReminderScheduler reminders;
    public final AccountHolder accountHolder;
    public final ErrorTracker errorTracker;
    public final LocalStore localStore;
    public final AnalyticsTracker tracker;
    /**
     * lessonDispatcher, firstDispatcher and secondDispatcher share one type, as do the two
     * AppScope, ReadinessTracker and RemoteFlagProvider pairs, so only argument position tells
     * them apart and a swapped order still compiles.
     */
    public final Dispatcher firstDispatcher;
    public final Dispatcher secondDispatcher;
    public final Json json;
    public final PlatformInfo settingsRepo;
    public final AlrevioNotificationManager manager;
    public final SurveyRepository surveyRepository;
    public final HistoryDao historyDao;
    public final AppRemoteConfig remoteConfig;
    public final EventStore eventStore;
    public final StorePageFlagProvider storePageProvider;
    public final RingSync introRingSync;
    public final RemoteValuesProvider remoteValues;
    /**
     * Only scope is completed by getAppScope; connectionScope is stored as passed and is not
     * touched by any method here, although both are AppScope instances.
     */
    public final AppScope connectionScope;
    public final AppScope scope;
    public final RateAppAction rateAppAction;
    public final ErrorReporter errorReporter;
    public final ArticleRepository articles;
    public final SettingsStore settingsStore;
    public final SessionNpsResolver resolver;
    public final SupportFactory factory;
    public final StreakCalendar calendar;
    public final RemoteFlagProvider streakFlag;
    public final ReadinessTracker readinessTracker;
    public final ReadinessTracker sharedReadiness;
    public final GoalsRepository goals;
    /**
     * getCategoryInteractor passes this store to CategoryInteractor and getAppScope reads its
     * appPreferences, so both throw NullPointerException if it was null at construction.
     */
    public final JsonPrefsStore prefsStore;
    public final RemoteFlagProvider mainFlag;
    public final EventSender eventSender;
    public final AnalyticsSource analyticsSource;
    /**
     * getAppScope hands this same instance to the scope, while createMeasurementClient only copies
     * its a and b fields into a new one.
     */
    public final f3_2 measurement;
    /**
     * From here on the fields are public, not final and left null by the constructor; readers must
     * allow for null until something assigns them, and nothing in this class keeps a field and its
     * provided counterpart in step.
     */
    public OffersStore offersStore;
    public OffersStore providedOffersStore;
    public BackgroundDispatcher workDispatcher;
    public BackgroundDispatcher providedWorkDispatcher;
    public JobScheduler jobScheduler;
    public JobScheduler providedJobScheduler;
    public JobTracker jobTracker;
    public JobTracker providedJobTracker;
    public FeedbackSender feedbackSender;
    public FeedbackSender providedFeedbackSender;
    public ProfileStore profileStore;
    public ProfileStore providedProfileStore;
    public DialogFactory dialogFactory;
    public DialogFactory providedDialogFactory;
    public AsyncTaskChain asyncTaskChain;
    public AsyncTaskChain providedAsyncTaskChain;
    public Router router;
    public Router providedRouter;
    public HttpBox httpBox;
    public HttpBox providedHttpBox;
    public Object preloadedService;
    public Object providedPreloadedService;
    public BannerLoader bannerLoader;
    public BannerLoader providedBannerLoader;
    public ImageLoader imageLoader;
    public ImageLoader providedImageLoader;
    public CategoryInteractor categoryInteractor;
    public ProfileComponent profileComponent;
    public Analytic analytic;
    public Analytic providedAnalytic;
    public SessionManager sessionManager;
    public ThemeController themeController;
    public HistoryRepository historyRepository;
    public HistoryRepository providedHistoryRepository;
    public SharedPreferences sharedPreferences;
    public Object usageCounter;
    public BackgroundDispatcher dbDispatcher;
    public BackgroundDispatcher dbBg;
    public BackgroundDispatcher bgDispatcher;
    public BackgroundDispatcher bg;
    /**
     * These are distinct from scope.measurementClient and scope.timeSource, which getAppScope
     * writes on the AppScope object; no method of this class sets these two MainComponent fields.
     */
    public f3_2 measurementClient;
    public TimeSource timeSource;
    public SwitchHolder profileSwitchHolder;
    public Object preloadedResource;
    public Object providedPreloadedResource;
    public SlotHolder slotHolder;
    public SlotHolder providedSlotHolder;
    public AlrevioNotificationManager notificationManager;
    public AlrevioNotificationManager providedNotificationManager;
    public BillingComponent billingComponent;
    public StringResolver stringResolver;
    public StringResolver providedStringResolver;
    public PlanRepository planRepository;
    public PlanRepository providedPlanRepository;
    public GeoBannerStore geoBannerStore;
    public UsageLimiter usageLimiter;
    public LimitSettings limitSettings;
    public GeoBannerSource geoBannerSource;
    public GeoBannerSource providedGeoBannerSource;
    public RemoteValue remoteValue;
    public RemoteValuesProvider remoteValuesProvider;
    public ConnectivityChecker connectivityChecker;
    public Object timeMeasurer;
    public SwitchStore switchStore;
    public SwitchStore providedSwitchStore;
    public StatsRepository statsRepository;
    public StatsRepository providedStatsRepository;
    public AppLifecycle appLifecycle;
    public AppLifecycle providedAppLifecycle;
    public HttpBox secondaryHttpBox;
    public HttpBox providedSecondaryHttpBox;
    public FavoritesRepository favoritesRepository;
    public PurchaseManager purchaseManager;
    public PurchaseManager providedPurchaseManager;
    public ReminderScheduler reminderScheduler;
    public ReminderScheduler providedReminderScheduler;
    public GeoBannerStore secondaryGeoBannerStore;
    public GeoBannerStore providedGeoBannerStore;
    public ThemeCatalog themeCatalog;
    public ThemeCatalog providedThemeCatalog;

    /**
     * Takes forty-three arguments in the order of the final fields above and only stores them; no
     * lazy object is built and the mutable fields stay null.
     */
    public MainComponent(LearningProgress progress, Dispatcher lessonDispatcher, RingUpdater ringUpdater, PaidThemeRings calriBexRings, AnswerStore answerStore, LearningStats stats, LearningHistory history, DaoCache learningDaos, ReminderScheduler reminders, AccountHolder accountHolder, ErrorTracker errorTracker, LocalStore localStore, AnalyticsTracker tracker, Dispatcher firstDispatcher, Dispatcher secondDispatcher, Json json, PlatformInfo settingsRepo, AlrevioNotificationManager manager, SurveyRepository surveyRepository, HistoryDao historyDao, AppRemoteConfig remoteConfig, EventStore eventStore, StorePageFlagProvider storePageProvider, RingSync introRingSync, RemoteValuesProvider remoteValues, AppScope connectionScope, AppScope scope, RateAppAction rateAppAction, ErrorReporter errorReporter, ArticleRepository articles, SettingsStore settingsStore, SessionNpsResolver resolver, SupportFactory factory, StreakCalendar calendar, RemoteFlagProvider streakFlag, ReadinessTracker readinessTracker, ReadinessTracker sharedReadiness, GoalsRepository goals, JsonPrefsStore prefsStore, RemoteFlagProvider mainFlag, EventSender eventSender, AnalyticsSource analyticsSource, f3_2 measurement) {
        this.progress = progress;
        this.lessonDispatcher = lessonDispatcher;
        this.ringUpdater = ringUpdater;
        this.calriBexRings = calriBexRings;
        this.answerStore = answerStore;
        this.stats = stats;
        this.history = history;
        this.learningDaos = learningDaos;
        this.reminders = reminders;
        this.accountHolder = accountHolder;
        this.errorTracker = errorTracker;
        this.localStore = localStore;
        this.tracker = tracker;
        this.firstDispatcher = firstDispatcher;
        this.secondDispatcher = secondDispatcher;
        this.json = json;
        this.settingsRepo = settingsRepo;
        this.manager = manager;
        this.surveyRepository = surveyRepository;
        this.historyDao = historyDao;
        this.remoteConfig = remoteConfig;
        this.eventStore = eventStore;
        this.storePageProvider = storePageProvider;
        this.introRingSync = introRingSync;
        this.remoteValues = remoteValues;
        this.connectionScope = connectionScope;
        this.scope = scope;
        this.rateAppAction = rateAppAction;
        this.errorReporter = errorReporter;
        this.articles = articles;
        this.settingsStore = settingsStore;
        this.resolver = resolver;
        this.factory = factory;
        this.calendar = calendar;
        this.streakFlag = streakFlag;
        this.readinessTracker = readinessTracker;
        this.sharedReadiness = sharedReadiness;
        this.goals = goals;
        this.prefsStore = prefsStore;
        this.mainFlag = mainFlag;
        this.eventSender = eventSender;
        this.analyticsSource = analyticsSource;
        this.measurement = measurement;
    }

    /** Built on first use from this component's objects and kept. */
    public synchronized CategoryInteractor getCategoryInteractor() {
        // The check and the creation run while holding this instance's lock, so concurrent first
        // calls build one interactor; a value already placed in the public field is returned as
        // is, never rebuilt.
        if (categoryInteractor == null) {
            categoryInteractor = new CategoryInteractor(prefsStore);
        }
        return categoryInteractor;
    }

    /** Built on first use from this component's objects and kept. */
    public synchronized ModeScope getModeScope() {
        // Unlike getCategoryInteractor, the scope is made with no arguments and depends on no
        // constructor field.
        if (modeScope == null) {
            modeScope = new ModeScope();
        }
        return modeScope;
    }

    /**
     * Backing field of getModeScope, declared after its getter; it is public, so a read that skips
     * the getter may still see null.
     */
    public ModeScope modeScope;

    /**
     * The app scope, with the app-wide objects the main screens read from it filled on first use:
     * the "app_prefs" preferences, the measurement client and the elapsed-realtime clock.
     */
    public synchronized AppScope getAppScope() {
        // timeSource doubles as the filled marker: it is written last and under the lock, so a
        // second call skips all three writes and returns the same scope. If timeSource was set
        // beforehand, the preferences and measurement client are left as they were.
        if (scope.timeSource == null) {
            scope.sharedPreferences = prefsStore.appPreferences;
            scope.measurementClient = measurement;
            // elapsedRealtime counts milliseconds since boot, including deep sleep, and does not
            // jump with wall-clock changes, so intervals measured with it stay valid.
            scope.timeSource = android.os.SystemClock::elapsedRealtime;
        }
        return scope;
    }

    /** The JSON format of the main graph, built on first use and kept. */
    public synchronized JsonFormat getJson() {
        // This is a separate object from the kotlinx json field passed to the constructor; callers
        // of getJson never receive that field.
        if (jsonFormat == null) {
            jsonFormat = new JsonFormat();
        }
        return jsonFormat;
    }

    public JsonFormat jsonFormat;

    /**
     * A plain read of a final field, so it needs no lock and returns whatever the constructor got,
     * null included.
     */
    public AppRemoteConfig getAppRemoteConfig() {
        return remoteConfig;
    }

    /** Built on first use from this component's objects and kept. */
    public synchronized MessageCenter getMessageCenter() {
        // Same lazy pattern as getCategoryInteractor, with the lock on this component; the center
        // is made with no arguments.
        if (messageCenter == null) {
            messageCenter = new MessageCenter();
        }
        return messageCenter;
    }

    public MessageCenter messageCenter;

    /** Built on first use from this component's objects and kept. */
    public synchronized ThemeCatalog getActiveThemeCatalog() {
        // Fills activeThemeCatalog only; the themeCatalog and providedThemeCatalog fields are
        // separate and stay as they were.
        if (activeThemeCatalog == null) {
            activeThemeCatalog = new ThemeCatalog();
        }
        return activeThemeCatalog;
    }

    public ThemeCatalog activeThemeCatalog;

    /** Built on first use from this component's objects and kept. */
    public synchronized EditorSettings getEditorSettings() {
        // Created with no arguments, so two components each build their own settings; within one
        // component the lock keeps it to one.
        if (editorSettings == null) {
            editorSettings = new EditorSettings();
        }
        return editorSettings;
    }

    public EditorSettings editorSettings;

    /** Built on first use from this component's objects and kept. */
    public synchronized CalriBexProvider getCalriBexProvider() {
        if (calriBexProvider == null) {
            calriBexProvider = new CalriBexProvider();
        }
        return calriBexProvider;
    }

    public CalriBexProvider calriBexProvider;

    /** Result-screen events, tracked through the graph's event sender (default kind). */
    public synchronized ResultTracker getResultTracker() {
        if (resultTracker == null) {
            // The 0 is passed as the tracker's second argument, and the tracker gets a reference
            // to the graph's one eventSender instance.
            resultTracker = new ResultTracker(eventSender, 0);
        }
        return resultTracker;
    }

    public ResultTracker resultTracker;

    /** A fresh measurement client over the same context and preferences as the graph's one. */
    public f3_2 createMeasurementClient() {
        // Not cached and not synchronized: each call builds a new instance, and the result is
        // neither stored in measurementClient nor put into the scope.
        return new f3_2(measurement.a, measurement.b);
    }

}
