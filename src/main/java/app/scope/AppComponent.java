/*
 * Holds the dependencies passed to the constructor and hands them out through lazily filled
 * volatile cache fields, building a few composite objects on first request. Each getter, and
 * ScopeFactory acting on this component's public fields, uses the same double-checked pattern: a
 * null test, then a second test inside synchronized(this), so a cache is written once and then
 * only read. The publications file is built from the publications repository, which is built from
 * the API loader, so asking for the file creates all three in that order. The fragment component
 * gathers three scope factories and creates each one the first time it is needed.
 */
package app.scope;

import app.activity.ErrorCallback;
import app.analytics5.Analytic;
import app.autoupdate.MultiTypeFactory;
import app.autoupdate.papers.PaperOverwriteAction;
import app.core.AppServices;
import app.database.work.BackgroundTaskAction;
import app.di10.AltResponseDecoder;
import app.di2.ResultTracker;
import app.di3.AnalyticsContainerDelegate;
import app.dispatch2.Analytics;
import app.holder.ComponentHolder;
import app.net.result.ResultChecker;
import app.shared.SlotHolder;
import app.support.ServiceHolder;
import app.sync.LearningToolbarWidget;
import app.sync.SharedTaskHolder;
import app.tasks3.TaskRunner;
import caching.Cache;
import com.google.android.gms.internal.measurement.f3_2;
import flags.FlagProvider;
import cookies.WebCookieManager;
import kotlinx.serialization.json.Json;
import network.response.ResponseMapper;
import paging.PageCounter;
import dradezo.WebViewRef;
import prompt.PromptState;
import app.feed.FeedSource;
import settings.SettingsRepository;
import themes.ThemeRepository;
import themes2.TaskTimeMeasurer;
import android.content.SharedPreferences;

/** Holds the app's dependencies and lazily creates and caches the scoped ones. */
public final class AppComponent {
    /**
     * Cache fields start null and are set on first access. Volatile makes the value written inside
     * the lock visible to the unlocked first check in other threads.
     */
    public volatile Analytic analyticsCache;
    public volatile ErrorCallback errorCallbackCache;
    public volatile ThemeRepository themeRepositoryCache;
    public volatile SettingsRepository settingsRepositoryCache;
    public volatile BackgroundTaskAction publicationsFragmentComponent;
    public volatile WebCookieManager cookieStoreCache;
    public volatile SharedPreferences preferencesCache;
    public volatile Analytics analyticsServiceCache;
    public volatile settings.SettingProvider thirdFactoryCache;
    public volatile ServiceHolder serviceHolderCache;
    public volatile TaskRunner taskRunnerCache;
    public volatile f3_2 eventLoggerCache;
    public volatile LearningToolbarWidget apiLoader;
    public volatile SlotHolder slotHolderCache;
    public volatile f3_2 eventLoggerSecondaryCache;
    public volatile io.sentry.instrumentation.file.d_2 publicationsFile;
    public volatile settings.SettingProvider fourthFactoryCache;
    public volatile settings.SettingProvider firstFactoryCache;
    public volatile SharedTaskHolder publicationsRepository;
    public volatile settings.SettingProvider secondFactoryCache;
    public volatile PromptState promptStateCache;
    public volatile ResultTracker resultTrackerCache;
    /**
     * These three scope factories are created on demand by getPublicationsFragmentComponent and
     * then reused.
     */
    public app.component.ScopeFactory publicationsFragmentScopeFactory;
    public ScopeFactory webActivityScopeFactory;
    public ScopeFactory activityScopeFactory;
    public volatile FlagProvider configProviderCache;
    public volatile WebViewRef webViewRefCache;
    /**
     * Instances passed to the constructor. The matching cache fields receive these same
     * references, so filling those caches never constructs anything.
     */
    public final Json json1;
    public final SlotHolder cache1;
    public final Analytic analytics1;
    public final f3_2 eventLogger1;
    public final WebCookieManager cookieStore1;
    public final PaperOverwriteAction taskTimer1;
    public final ErrorCallback errorCallback1;
    public final ComponentHolder componentHolder1;
    public final settings.SettingProvider firstFactory1;
    public final settings.SettingProvider secondFactory1;
    public final Analytics analyticsService1;
    public final PromptState promptState1;
    public final ServiceHolder serviceHolder1;
    public final ThemeRepository themeRepository1;
    public final SettingsRepository settingsRepository1;
    public final SharedPreferences preferences1;
    public final TaskRunner taskRunner1;
    public final WebViewRef webViewRef1;
    public final TaskTimeMeasurer taskTimeMeasurer1;
    public final ResultTracker resultTracker1;
    public final f3_2 eventLoggerSecondary1;
    public final settings.SettingProvider thirdFactory1;
    public final settings.SettingProvider fourthFactory1;
    public final FlagProvider configProvider1;

    /**
     * Only stores its arguments. Nothing is built or cached until a getter or ScopeFactory.create
     * runs.
     */
    public AppComponent(Json json, SlotHolder cache, AnalyticsContainerDelegate analytics, f3_2 eventLogger,
                        WebCookieManager cookieStore, PaperOverwriteAction taskTimer, ErrorCallback errorCallback,
                        ComponentHolder componentHolder, settings.SettingProvider firstFactory, settings.SettingProvider secondFactory,
                        Analytics analyticsService, PromptState promptState, ServiceHolder serviceHolder,
                        ThemeRepository themeRepository, SettingsRepository settingsRepository, SharedPreferences preferences,
                        TaskRunner taskRunner, WebViewRef webViewRef, TaskTimeMeasurer taskTimeMeasurer,
                        ResultTracker resultTracker, f3_2 eventLoggerSecondary, settings.SettingProvider thirdFactory,
                        settings.SettingProvider fourthFactory, FlagProvider configProvider) {
        this.json1 = json;
        this.cache1 = cache;
        this.analytics1 = analytics;
        this.eventLogger1 = eventLogger;
        this.cookieStore1 = cookieStore;
        this.taskTimer1 = taskTimer;
        this.errorCallback1 = errorCallback;
        this.componentHolder1 = componentHolder;
        this.firstFactory1 = firstFactory;
        this.secondFactory1 = secondFactory;
        this.analyticsService1 = analyticsService;
        this.promptState1 = promptState;
        this.serviceHolder1 = serviceHolder;
        this.themeRepository1 = themeRepository;
        this.settingsRepository1 = settingsRepository;
        this.preferences1 = preferences;
        this.taskRunner1 = taskRunner;
        this.webViewRef1 = webViewRef;
        this.taskTimeMeasurer1 = taskTimeMeasurer;
        this.resultTracker1 = resultTracker;
        this.eventLoggerSecondary1 = eventLoggerSecondary;
        this.thirdFactory1 = thirdFactory;
        this.fourthFactory1 = fourthFactory;
        this.configProvider1 = configProvider;
    }

    /**
     * Copies analytics1 into analyticsCache under the lock the first time, and later calls return
     * it without locking. If analytics1 is null the cache stays null, so every call takes the lock
     * again and returns null.
     */
    public final Analytic getAnalytics() {
        if (analyticsCache == null) {
            synchronized (this) {
                if (analyticsCache == null) {
                    analyticsCache = analytics1;
                }
            }
        }
        return analyticsCache;
    }

    /**
     * Follows the same pattern as getAnalytics, for the slot holder passed as cache.
     * ScopeFactory.create calls this for both kinds of scope.
     */
    public final SlotHolder getCache() {
        if (slotHolderCache == null) {
            synchronized (this) {
                if (slotHolderCache == null) {
                    slotHolderCache = cache1;
                }
            }
        }
        return slotHolderCache;
    }

    /**
     * Builds the file object once from taskTimer1, the constant 29 and the publications
     * repository, then keeps returning that same instance.
     */
    public final io.sentry.instrumentation.file.d_2 getPublicationsFile() {
        if (publicationsFile == null) {
            synchronized (this) {
                if (publicationsFile == null) {
                    // Calling getPublicationsRepository while already holding this monitor works
                    // because Java monitors are reentrant. The call may in turn create the API
                    // loader.
                    FeedSource repo = getPublicationsRepository();
                    PaperOverwriteAction taskTimer = taskTimer1;
                    publicationsFile = new io.sentry.instrumentation.file.d_2(taskTimer, 29, repo);
                }
            }
        }
        return publicationsFile;
    }

    /**
     * On the first call, creates a BackgroundTaskAction from three scope factories and the
     * constant 4. Each factory is stored in its own field, so later readers of those fields get
     * the same factories used here.
     */
    public final BackgroundTaskAction getPublicationsFragmentComponent() {
        if (publicationsFragmentComponent == null) {
            synchronized (this) {
                if (publicationsFragmentComponent == null) {
                    // The inner synchronized blocks re-enter the monitor this thread already
                    // holds, so each nested check runs under the same lock.
                    if (activityScopeFactory == null) {
                        synchronized (this) {
                            if (activityScopeFactory == null) {
                                // Kind 1 makes ScopeFactory.create return a WebActivityDelegate.
                                activityScopeFactory = new ScopeFactory(this, 1);
                            }
                        }
                    }
                    ScopeFactory activityFactory = activityScopeFactory;
                    if (webActivityScopeFactory == null) {
                        synchronized (this) {
                            if (webActivityScopeFactory == null) {
                                // Kind 0 makes ScopeFactory.create return a
                                // PublicationActivityDelegate.
                                webActivityScopeFactory = new ScopeFactory(this, 0);
                            }
                        }
                    }
                    ScopeFactory webActivityFactory = webActivityScopeFactory;
                    if (publicationsFragmentScopeFactory == null) {
                        synchronized (this) {
                            if (publicationsFragmentScopeFactory == null) {
                                // This is the ScopeFactory in app.component, a different class
                                // from app.scope.ScopeFactory. It takes its arguments in the
                                // opposite order, here 5 and this component.
                                publicationsFragmentScopeFactory = new app.component.ScopeFactory(5, this);
                            }
                        }
                    }
                    app.component.ScopeFactory fragmentFactory = publicationsFragmentScopeFactory;
                    // Arguments are passed as activity factory, fragment factory, then web
                    // activity factory, which is not the order in which they were created above.
                    publicationsFragmentComponent = new BackgroundTaskAction(activityFactory, fragmentFactory, webActivityFactory, 4);
                }
            }
        }
        return publicationsFragmentComponent;
    }

    /**
     * Builds, once, a LearningToolbarWidget that pairs componentHolder1 with a ResponseMapper.
     */
    public final LearningToolbarWidget getApiLoader() {
        if (apiLoader == null) {
            synchronized (this) {
                if (apiLoader == null) {
                    ComponentHolder componentHolder = componentHolder1;
                    Json json = json1;
                    // The mapper combines an AltResponseDecoder over json1, a ResultChecker and
                    // the constant 0. All of these are created here and are not stored anywhere
                    // else in this class.
                    ResponseMapper mapper = new ResponseMapper(new AltResponseDecoder(json, 1), new ResultChecker(0), 0);
                    apiLoader = new LearningToolbarWidget(componentHolder, mapper);
                }
            }
        }
        return apiLoader;
    }

    /**
     * Creates, once, a SharedTaskHolder from a new PageCounter, a new AppServices, the API loader,
     * a fresh Cache and taskTimeMeasurer1. The counter and cache are made here and passed nowhere
     * else.
     */
    public final FeedSource getPublicationsRepository() {
        if (publicationsRepository == null) {
            synchronized (this) {
                if (publicationsRepository == null) {
                    // getApiLoader locks the same monitor, so its lazy creation nests inside this
                    // block without blocking.
                    LearningToolbarWidget dataLoader = getApiLoader();
                    TaskTimeMeasurer taskTimeMeasurer = taskTimeMeasurer1;
                    publicationsRepository = new SharedTaskHolder(new PageCounter(4), new AppServices(27), dataLoader, new Cache(), taskTimeMeasurer);
                }
            }
        }
        return publicationsRepository;
    }
}
