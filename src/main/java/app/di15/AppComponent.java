/*
 * Holds a fixed set of constructor-supplied dependencies and hands them out through getters that
 * cache each result in a field. Most getters use double-checked locking on this instance: a
 * volatile field is checked, then checked again inside synchronized, then filled. Some fill it by
 * copying one of the final fields, and others build a new object (a ThemePresenter, or a
 * ComponentFactory wrapped in a ServiceRegistration). The LazyHolder created in the constructor is
 * shared state: getApplicationScope reads its provider, and getMainScope depends on
 * getApplicationScope. getApplicationScope and getRemoteConfig fill their fields without a lock.
 */
package app.di15;

import analytics.TrainingResultAnalytics;

import android.content.SharedPreferences;

import async.AsyncTaskChain;

import banner.BannerRepository;

import binding.ServiceBinder;

import catalog.ThemesHolder;

import category.CategoryInteractor;

import com.norlavia.android.alrevio.notification.AlrevioNotificationManager;
import com.google.android.gms.internal.measurement.f3_2;

import app.component.ComponentFactory;

import config.AppConfigHolder;
import config.CacheRegistry;
import config.ResourceHolder;

import app.di13.ServiceContainer;

import content.ContentRepository;

import app.ui.theme.AppComponents;
import app.ui.theme.ErrorForwarder;

import app.ui.delegate.UniversalDelegate;

import app.dispatch2.Analytics;
import dispatch.EventDispatcher;

import events.DefaultAnalytic;

import exam.ExamRepository;

import files.FileStoreSource;

import app.dashboard.geobanner.FeatureCacheHolder;
import app.dashboard.geobanner.GeoBannerEmpty;
import app.dashboard.geobanner.GeoBannerStorage;

import app.holder.ComponentHolder;

import inject.ComponentProvider;
import app.di6.LazyHolder;

import app.di9.JsonConverter;

import kotlin.jvm.internal.Intrinsics;

import lifecycle.LifecycleValueSource;

import app.delegates.TaggedDelegate;

import marathon.QuestionOrderRecord;

import media.MediaRepository;

import app.analytics5.Analytic;

import notes.NotesRepository;

import dradezo.WebViewRef;

import app.paper.ResultShareController;

import prefs.PreferencesSource;

import presenter.ThemePresenter;

import prompt.PromptState;

import provider.UserProvider;
import provider.ValueProvider;

import app.di6.ServiceRegistration;

import reporting.ErrorReporter;

import app.di2.ResultTracker;

import app.delegates2.Component;
import app.delegates2.ScopeRegistry;

import session.SessionScope;

import app.shared.SlotHolder;

import answers.AnswerShuffleStorage;

import app.core.ConfigSource;

import support.FeedStore;
import app.support.ServiceHolder;

import app.nps.NpsSurvey;

import app.sync.DelegatingAdapter;
import app.sync.LearningToolbarWidget;

import app.tasks.AppServices;

import tracking.ErrorTracker;

import training.TrainingRepository;

import app.queue.CompatStore;

import app.values.ValueSource;

public final class AppComponent {
    /**
     * The volatile fields are the getters' caches, and null means not yet resolved. Because they
     * are volatile, a value written under the lock by one thread is seen by another thread's
     * unlocked first null check. A getter whose source value is null leaves its cache null, so it
     * takes the lock again on every call and returns null each time.
     */
    public volatile QuestionOrderRecord appStateStore;
    public volatile UserProvider cachedUserProvider;
    public volatile ErrorTracker cachedErrorTracker;
    public volatile SlotHolder cachedSlotHolder;
    public volatile CategoryInteractor analyticsTracker;
    public volatile JsonConverter billingRepository;
    public volatile ServiceBinder dataletterStore;
    public volatile CompatStore compatStore;
    public volatile TrainingRepository trainingRepository;
    public volatile ResultTracker linkHandler;
    public volatile f3_2 cachedEventLogger;
    public volatile EventDispatcher eventDispatcher;
    public volatile TrainingResultAnalytics cachedTrainingResultAnalytics;
    public volatile ValueProvider pushTokenStore;
    public volatile ContentRepository contentRepository;
    public volatile TaggedDelegate mainScope;
    public volatile CacheRegistry cachedCacheRegistry;
    public volatile AsyncTaskChain cachedTaskChain;
    public volatile ExamRepository themeProvider;
    public volatile AlrevioNotificationManager cachedNotificationManager;
    public volatile Analytic cachedAnalytic;
    public volatile ComponentHolder cachedComponentHolder;
    public volatile NpsSurvey cachedSurvey;
    public volatile LearningToolbarWidget cachedToolbarWidget;
    public volatile WebViewRef cachedWebViewRef;
    public volatile Analytics cachedDispatchAnalytics;
    public volatile AppServices lazyClockProvider;
    public volatile AppServices cachedIoServices;
    public volatile CategoryInteractor cachedCategoryInteractor;
    public volatile ResultShareController lazyImageProvider;
    public volatile ThemePresenter geoBannerProvider;
    /**
     * Not volatile. It is written only inside getDashboardActivityComponent while the monitor of
     * this instance is held, and it is reused there once set.
     */
    public ComponentFactory dashboardActivityScope;
    public volatile ErrorForwarder lazyErrorForwarderUnused;
    public volatile AppServices cachedUiServices;
    /**
     * Not volatile. It is filled by getApplicationScope without any lock, from the holder's
     * provider.
     */
    public AppComponents applicationScope;
    public volatile f3_2 logger;
    public volatile FeatureCacheHolder dashboardComponent;
    public volatile PromptState vehicleRepository;
    public volatile ResourceHolder cachedResourceHolder;
    public volatile AnswerShuffleStorage cachedShuffleStorage;
    public volatile FeedStore cachedFeedStore;
    public SessionScope sessionScope;
    public volatile PreferencesSource cachedPreferencesSource;
    public volatile ValueProvider cachedValueProvider;
    public volatile SharedPreferences sharedPreferences;
    public volatile GeoBannerEmpty geoBannerEmpty;
    public volatile AppConfigHolder cachedAppConfig;
    public volatile ServiceRegistration dashboardActivityComponent;
    public volatile NotesRepository notesRepository;
    public volatile DelegatingAdapter cachedDelegatingAdapter;
    public volatile ErrorReporter cachedErrorReporter;
    public volatile UniversalDelegate cachedUniversalDelegate;
    public volatile ComponentHolder secondaryComponentHolder;
    /**
     * Not volatile. It is filled by getRemoteConfig without a lock, from ScopeRegistry.
     */
    public ServiceContainer remoteConfig;
    public volatile WebViewRef navigator;
    public volatile ConfigSource cachedConfigSource;
    public volatile MediaRepository mediaRepository;
    public volatile FileStoreSource cachedFileStore;
    public volatile ServiceHolder cachedServiceHolder;
    /**
     * The final fields are assigned once in the constructor and never reassigned. Several getters
     * copy one of them into a volatile cache. For example, getConfigStore copies appStore into
     * appStateStore, so both fields then refer to the same instance.
     */
    public final AppConfigHolder appConfig;
    public final AppServices appContext;
    public final LearningToolbarWidget appCoordinator;
    public final DelegatingAdapter userSession;
    public final TrainingResultAnalytics screenFactory;
    public final ResourceHolder carouselFactory;
    public final CacheRegistry cacheRegistry;
    public final AsyncTaskChain networkHolder;
    public final AnswerShuffleStorage pageRouter;
    public final SlotHolder imageCache;
    public final ErrorTracker clientFactory;
    public final ServiceHolder settingsStore;
    public final Analytic resourceProvider;
    public final AppServices ioScope;
    public final AppServices uiScope;
    public final JsonConverter storage;
    public final ErrorReporter messageBus;
    public final AlrevioNotificationManager notifier;
    public final PreferencesSource preferences;
    public final BannerRepository timeProvider;
    public final QuestionOrderRecord appStore;
    public final ConfigSource configProvider;
    public final UserProvider userProvider;
    public final Analytics dataStore;
    public final ValueSource lifecycleOwner;
    public final ComponentHolder pushService;
    public final ComponentHolder bannerService;
    public final ErrorForwarder sessionProvider;
    public final CategoryInteractor textProvider;
    public final FileStoreSource fileStore;
    public final NpsSurvey mapsClient;
    public final PromptState cookieStore;
    public final UniversalDelegate locationProvider;
    public final FeedStore feedStore;
    public final ValueProvider adsStore;
    public final WebViewRef listRouter;
    public final WebViewRef dialogRouter;
    public final ResultShareController imageProvider;
    public final GeoBannerStorage networkConfig;
    public final ValueProvider bannerProvider;
    public final ThemesHolder eventStore;
    public final ResultTracker linkProvider;
    public final f3_2 trackingStore;
    /**
     * The only field the constructor creates itself rather than receiving as an argument. The
     * getters' getClass() calls on it discard their result and act only as a null check, which
     * cannot fail because the field is final and set in the constructor.
     */
    public final LazyHolder holder;

    /**
     * Stores each argument in its field without validation, so a null argument is kept as is and
     * surfaces later through the getters. resourceProvider arrives as a DefaultAnalytic but is
     * held as an Analytic. lifecycleOwner arrives as a LifecycleValueSource but is held as a
     * ValueSource.
     */
    public AppComponent(AppConfigHolder appConfig, AppServices appContext, LearningToolbarWidget appCoordinator, DelegatingAdapter userSession, TrainingResultAnalytics screenFactory, ResourceHolder carouselFactory, CacheRegistry cacheRegistry, AsyncTaskChain networkHolder, AnswerShuffleStorage pageRouter, SlotHolder imageCache, ErrorTracker clientFactory, ServiceHolder settingsStore, DefaultAnalytic resourceProvider, AppServices ioScope, AppServices uiScope, JsonConverter storage, ErrorReporter messageBus, AlrevioNotificationManager notifier, PreferencesSource preferences, BannerRepository timeProvider, QuestionOrderRecord appStore, ConfigSource configProvider, UserProvider userProvider, Analytics dataStore, LifecycleValueSource lifecycleOwner, ComponentHolder pushService, ComponentHolder bannerService, ErrorForwarder sessionProvider, CategoryInteractor textProvider, FileStoreSource fileStore, NpsSurvey mapsClient, PromptState cookieStore, UniversalDelegate locationProvider, FeedStore feedStore, ValueProvider adsStore, WebViewRef listRouter, WebViewRef dialogRouter, ResultShareController imageProvider, GeoBannerStorage networkConfig, ValueProvider bannerProvider, ThemesHolder eventStore, ResultTracker linkProvider, f3_2 trackingStore) {
        this.appConfig = appConfig;
        this.appContext = appContext;
        this.appCoordinator = appCoordinator;
        this.userSession = userSession;
        this.screenFactory = screenFactory;
        this.carouselFactory = carouselFactory;
        this.cacheRegistry = cacheRegistry;
        this.networkHolder = networkHolder;
        this.pageRouter = pageRouter;
        this.imageCache = imageCache;
        this.clientFactory = clientFactory;
        this.settingsStore = settingsStore;
        this.resourceProvider = resourceProvider;
        this.ioScope = ioScope;
        this.uiScope = uiScope;
        this.storage = storage;
        this.messageBus = messageBus;
        this.notifier = notifier;
        this.preferences = preferences;
        this.timeProvider = timeProvider;
        this.appStore = appStore;
        this.configProvider = configProvider;
        this.userProvider = userProvider;
        this.dataStore = dataStore;
        this.lifecycleOwner = lifecycleOwner;
        this.pushService = pushService;
        this.bannerService = bannerService;
        this.sessionProvider = sessionProvider;
        this.textProvider = textProvider;
        this.fileStore = fileStore;
        this.mapsClient = mapsClient;
        this.cookieStore = cookieStore;
        this.locationProvider = locationProvider;
        this.feedStore = feedStore;
        this.adsStore = adsStore;
        this.listRouter = listRouter;
        this.dialogRouter = dialogRouter;
        this.imageProvider = imageProvider;
        this.networkConfig = networkConfig;
        this.bannerProvider = bannerProvider;
        this.eventStore = eventStore;
        this.linkProvider = linkProvider;
        this.trackingStore = trackingStore;
        // Created here, so every AppComponent has its own LazyHolder. Its provider is the source
        // of the application scope.
        this.holder = new LazyHolder(0);
    }

    /**
     * On a cached hit it returns immediately. Otherwise it casts holder.provider to
     * ComponentProvider and calls get(). The Intrinsics check throws if get() returned null, and
     * the cast throws ClassCastException if the component is not an AppComponents. Only a
     * successful result is stored.
     */
    public final AppComponents getApplicationScope() {
        AppComponents appComponents = this.applicationScope;
        if (appComponents != null) {
            return appComponents;
        }
        Component component = ((ComponentProvider) this.holder.provider).get();
        Intrinsics.checkNotNullExpressionValue(component, "get(...)");
        AppComponents appComponents2 = (AppComponents) component;
        this.applicationScope = appComponents2;
        return appComponents2;
    }

    /**
     * Resolves the application scope inside the lock and caches its localeHolder field. Java
     * monitors are reentrant, so the call to getApplicationScope runs under the same lock without
     * blocking. If localeHolder is null, nothing is cached and the next call repeats the lookup.
     */
    public final TaggedDelegate getMainScope() {
        if (this.mainScope == null) {
            synchronized (this) {
                if (this.mainScope == null) {
                    LazyHolder lazyHolder = this.holder;
                    AppComponents appScope = getApplicationScope();
                    lazyHolder.getClass();
                    // Throws if the application scope is null, before any field is written.
                    Intrinsics.checkNotNullParameter(appScope, "appScope");
                    this.mainScope = appScope.localeHolder;
                }
            }
        }
        return this.mainScope;
    }

    /**
     * Builds one ThemePresenter from networkConfig and bannerProvider on the first call, and
     * returns that same instance on later calls.
     */
    public final ThemePresenter getGeoBannerProvider() {
        if (this.geoBannerProvider == null) {
            synchronized (this) {
                if (this.geoBannerProvider == null) {
                    LazyHolder lazyHolder = this.holder;
                    GeoBannerStorage geoBannerStorage = this.networkConfig;
                    ValueProvider valueProvider = this.bannerProvider;
                    lazyHolder.getClass();
                    // A null bannerProvider throws here, before construction, so geoBannerProvider
                    // stays null and the next call tries again.
                    Intrinsics.checkNotNullParameter(valueProvider, "geoBannerProvider");
                    this.geoBannerProvider = new ThemePresenter(geoBannerStorage, valueProvider);
                }
            }
        }
        return this.geoBannerProvider;
    }

    /**
     * Unlike the other getters it takes no lock, so the lookup is not guarded. The instance comes
     * from ScopeRegistry, keyed by the ServiceContainer class.
     */
    public final ServiceContainer getRemoteConfig() {
        if (this.remoteConfig == null) {
            this.holder.getClass();
            Component componentInstance = ScopeRegistry.get(ServiceContainer.class);
            // Throws if ScopeRegistry returns null. The following cast throws ClassCastException
            // if the registered component is not a ServiceContainer.
            Intrinsics.checkNotNullExpressionValue(componentInstance, "get(...)");
            this.remoteConfig = (ServiceContainer) componentInstance;
        }
        return this.remoteConfig;
    }

    /**
     * Returns the constructor's appStore. The volatile appStateStore only caches that reference,
     * so both fields end up pointing to the same object.
     */
    public final QuestionOrderRecord getConfigStore() {
        if (this.appStateStore == null) {
            synchronized (this) {
                if (this.appStateStore == null) {
                    this.appStateStore = this.appStore;
                }
            }
        }
        return this.appStateStore;
    }

    /**
     * Returns trackingStore through the logger cache. The same value is also available directly in
     * the final field.
     */
    public final f3_2 getAnalyticsLogger() {
        if (this.logger == null) {
            synchronized (this) {
                if (this.logger == null) {
                    this.logger = this.trackingStore;
                }
            }
        }
        return this.logger;
    }

    /**
     * Caches the injected storage in billingRepository and returns it unchanged. Nothing is
     * converted or wrapped.
     */
    public final JsonConverter getStorage() {
        if (this.billingRepository == null) {
            synchronized (this) {
                if (this.billingRepository == null) {
                    this.billingRepository = this.storage;
                }
            }
        }
        return this.billingRepository;
    }

    /**
     * Returns imageProvider, cached in lazyImageProvider, as the same ResultShareController
     * instance.
     */
    public final ResultShareController getNotificationChannels() {
        if (this.lazyImageProvider == null) {
            synchronized (this) {
                if (this.lazyImageProvider == null) {
                    this.lazyImageProvider = this.imageProvider;
                }
            }
        }
        return this.lazyImageProvider;
    }

    /**
     * Of the two injected WebViewRef values, this returns dialogRouter, never listRouter. For
     * example, getRouter() == dialogRouter holds after the first call.
     */
    public final WebViewRef getRouter() {
        if (this.navigator == null) {
            synchronized (this) {
                if (this.navigator == null) {
                    this.navigator = this.dialogRouter;
                }
            }
        }
        return this.navigator;
    }

    /**
     * Returns textProvider through the analyticsTracker cache. The other CategoryInteractor field,
     * cachedCategoryInteractor, is not involved.
     */
    public final CategoryInteractor getTrackingClient() {
        if (this.analyticsTracker == null) {
            synchronized (this) {
                if (this.analyticsTracker == null) {
                    this.analyticsTracker = this.textProvider;
                }
            }
        }
        return this.analyticsTracker;
    }

    /**
     * Returns linkProvider, cached in linkHandler, with no transformation.
     */
    public final ResultTracker getLinkHandler() {
        if (this.linkHandler == null) {
            synchronized (this) {
                if (this.linkHandler == null) {
                    this.linkHandler = this.linkProvider;
                }
            }
        }
        return this.linkHandler;
    }

    /**
     * Builds the dashboard registration in two cached steps. First it creates a ComponentFactory,
     * given the arguments 12 and this component, and then wraps that factory in a
     * ServiceRegistration together with 6. A second call returns the cached registration without
     * building either object again.
     */
    public final ServiceRegistration getDashboardActivityComponent() {
        if (this.dashboardActivityComponent == null) {
            synchronized (this) {
                if (this.dashboardActivityComponent == null) {
                    LazyHolder lazyHolder = this.holder;
                    if (this.dashboardActivityScope == null) {
                        // This lock is taken on the same monitor the thread already holds. Java
                        // monitors are reentrant, so it proceeds without blocking and the inner
                        // null check always sees the current value.
                        synchronized (this) {
                            if (this.dashboardActivityScope == null) {
                                this.dashboardActivityScope = new ComponentFactory(12, this);
                            }
                        }
                    }
                    ComponentFactory componentFactory = this.dashboardActivityScope;
                    lazyHolder.getClass();
                    // The factory was assigned just above, so this check passes. It runs before
                    // the ServiceRegistration is built.
                    Intrinsics.checkNotNullParameter(componentFactory, "dashboardActivityScope");
                    this.dashboardActivityComponent = new ServiceRegistration(componentFactory, 6);
                }
            }
        }
        return this.dashboardActivityComponent;
    }
}
