package ru.mibevia.pdd.android.app.core;

import actions.ResultAction;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import app.analytics4.DependencyContainer;

import scope.AppComponentFactory;

import app.di14.AppHolder;

import app.di10.AuthComponent;

import binders.Binder;
import binders.BinderProviders;

import bus.Bus;
import bus.ShareBusScope;

import cacheparams.CacheParamsBuilder;

import chatdeps.ChatComponent;
import chatdeps.ChatComponentFactory;

import com.norlavia.android.dictionary.bulls.BullsCacheSerializer;
import com.norlavia.android.dictionary.bulls.DictionaryBullsRepository;
import com.norlavia.android.versiontracker.NotificationModule;

import app.ui.theme.AppComponents;
import app.ui.theme.ComponentFactory;

import calribex.presenter.Tracer;

import app.queue.ConnectivityChecker;

import app.database.setup.DatabaseHolder;

import prefs2.DictationModule;

import app.dictionary.cache.DictionaryRegistry;
import app.dictionary.cache.FileDictionaryCache;

import app.factories.ServiceFactory;

import app.dashboard.geobanner.FeatureCacheHolder;

import screens.ScreenComponent;


import com.facebook.imagepipeline.backends.okhttp3.OkHttpNetworkFetcher;

import okhttp3.OkHttpClient;

import com.facebook.drawee.backends.pipeline.Fresco;

import com.facebook.imagepipeline.core.ImagePipelineConfig;
import settings.ImageSettings;

import intrinsics.Intrinsics;

import io.sentry.android.core.performance.AppStartMetrics;
import io.sentry.android.core.performance.TimeSpan;
import io.sentry.config.ConfigValue;

import java.util.Iterator;
import java.util.List;

import app.lesson2.LessonFactory;

import logging.Logger;

import scope.AppComponent;

import mapping.ValueMapper;

import app.core.migrations.DatabaseMigrations;


import app.network4.NetworkConfig;

import storage.prefs.PrefsStore;

import app.profile.ProfileComponent;
import app.profile.ProfileComponentFactory;

import providers.Providers;

import di3.DependencyProvider;

import receivers.ReceiverHolder;
import receivers.ReceiverProviders;

import ru.mibevia.pdd.android.app.R;

import app.ralvozo.RalvoZoRepository;


import app.delegates2.ScopeRegistry;

import servicehost.ServiceHolder;

import app.di13.ServiceContainer;

import app.feature.FeatureComponent;

import sharebus.ScopeHandle;

import dradezo.WebViewRef;

import startup.StartupRunnable;

import app.di16.Store;

import text.StringUtils;

import app.trace.TraceSession;

import app.analytics6.CompositeErrorTracker;
import app.analytics6.ErrorTrackerFactory;

import app.di3.AppDependencies;
import app.links.ValueSupplier;

import launch.LaunchCounter;
import component.LaunchComponent;

import ru.mibevia.pdd.android.app.core.analytics.AnalyticsTracker;

/**
 * Application entry point; it skips all setup in the push-service and restart processes.
 */
public class App extends Application {

    /**
     * Built once per process from Providers, before any App instance exists, and shared by every
     * initializer.
     */
    public static final Tracer dictionaryConfig;
    public static App instance;

    /**
     * The app-wide object registered for the class in the scope registry; the older screens look
     * their services up through this. Throws for a class that was never registered.
     */
    public static <T> T get(Class<T> cls) {
        return cls.cast(ScopeRegistry.resolve(cls));
    }

    /**
     * The app-wide objects that the older screens look up by class and name (App.getNamed), kept
     * by "class name#name"; registered in onCreate.
     */
    private static final java.util.Map<String, Object> namedObjects = new java.util.concurrent.ConcurrentHashMap<>();

    /** The object registered for the class under the name; throws for one never registered. */
    public static <T> T getNamed(Class<T> cls, String name) {
        Object value = namedObjects.get(cls.getName() + "#" + name);
        if (value == null) {
            throw new IllegalStateException("Nothing registered for " + cls.getName() + " named " + name);
        }
        return cls.cast(value);
    }

    /** The running application, set when its base context is attached. */
    public static App getInstance() {
        return instance;
    }

    /**
     * The most recently created activity that is still alive (the activity tracker's last entry),
     * or null when none is (the legacy NotificationService shows its in-app notice over it).
     */
    public android.app.Activity getCurrentActivity() {
        app.di2.AppComponent component = io.sentry.config.ConfigValue.appXScope;
        if (component == null) {
            return null;
        }
        android.app.Activity current = null;
        for (Object activity : component.getCoreComponent().getActivityTracker().activities) {
            current = (android.app.Activity) activity;
        }
        return current;
    }

    /** The app graph (the legacy push service reads its settings and notification factory). */
    public app.di2.AppComponent getComponent() {
        return ConfigValue.appXScope;
    }

    /** Same as {@link #get(Class)}, under the name the exam screens use. */
    public static <T> T getComponent(Class<T> cls) {
        return get(cls);
    }
    public final TraceSession appInitializer;
    public final ValueMapper dictionaryStore;
    public long startTime;

    static {
        WebViewRef configSource = Providers.configSource;
        FeatureCacheHolder featureCache = Providers.featureCache;
        dictionaryConfig = new Tracer(featureCache, configSource);
    }

    public App() {
        ResultAction resultAction = new ResultAction(17);
        ResultAction resultAction2 = new ResultAction(18);
        Tracer dictionaryConfig2 = dictionaryConfig;
        this.appInitializer = new TraceSession(dictionaryConfig2, resultAction, resultAction2);
        this.dictionaryStore = new ValueMapper(27);
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Secondary processes return early, so instance, the bus and the ScopeRegistry factories
        // stay unset there and nothing may resolve components in them.
        if (isPushOrRestartProcess()) {
            return;
        }
        instance = this;
        com.norlavia.android.commons.utils.AppUtils.init(context);
        com.norlavia.android.core.ContextHolder.init(context);
        Bus bus = new Bus(context);
        ConfigValue.shareBus = bus;
        // Double-checked creation keeps the bus to a single ShareBusScope even if another thread
        // reaches it at the same time.
        if (bus.shareBusScope == null) {
            synchronized (bus) {
                if (bus.shareBusScope == null) {
                    ScopeHandle scopeHandle = bus.createScope();
                    bus.shareBusScope = new ShareBusScope(scopeHandle);
                }
            }
        }
        bus.shareBusScope.start();
        // The crash reporter that the monitoring component looks up, registered the way Firebase's
        // component registrar adds it at start; its reports stay on this device.
        registry.AppRegistry.getInstance().register(app.ui.delegate.ReportWrapper.class, new app.ui.delegate.ReportWrapper(
                new report.CrashlyticsState(context, java.util.concurrent.Executors.newSingleThreadExecutor())));
        // All component factories are registered here, before onCreate, because activity
        // constructors resolve Store and ChatComponent through ScopeRegistry.
        ScopeRegistry registry = ScopeRegistry.getInstance();
        Intrinsics.checkNotNullExpressionValue(registry, "getInstance(...)");
        registry.register(AppComponents.class, new ComponentFactory(this));
        registry.register(AuthComponent.class, new app.di10.ComponentFactory(this, 0));
        registry.register(ScreenComponent.class, new ProfileComponentFactory(this, 3));
        registry.register(AppHolder.class, new ReceiverProviders(this));
        registry.register(ErrorTrackerFactory.class, new app.monitoring.ComponentFactory(this, 0));
        registry.register(DependencyProvider.class, new ServiceFactory(this, 1));
        registry.register(RalvoZoRepository.class, new ProfileComponentFactory(this, 2));
        // The papers chat bot's scope (PapersActivity resolves it in its constructor).
        registry.register(chatbot.di.ChatBotDependencies.class, new chatbot.di.ChatBotDependenciesFactory(this));
        registry.register(ProfileComponent.class, new ProfileComponentFactory(this, 0));
        registry.register(NetworkConfig.class, new ProfileComponentFactory(this, 1));
        registry.register(Binder.class, new BinderProviders());
        registry.register(NotificationModule.class, new app.monitoring.ComponentFactory(this, 1));
        registry.register(ServiceContainer.class, new app.di10.ComponentFactory());
        registry.register(DatabaseHolder.class, new BinderProviders(this));
        registry.register(DatabaseMigrations.class, new ServiceFactory(this, 0));
        registry.register(ReceiverHolder.class, new ReceiverProviders());
        registry.register(ServiceHolder.class, new ChatComponentFactory());
        registry.register(FeatureComponent.class, new app.di10.ComponentFactory(this, 2));
        registry.register(Store.class, new app.di10.ComponentFactory(this, 3));
        // The rules scope's database pair (versions and files), read by the rules component above.
        registry.register(app.rules.RulesDataComponent.class, () -> new app.rules.RulesDataComponent(ConfigValue.appXScope.getContentComponent().getTaskHolder()));
        // The themes scope's question bank (the lesson catalogue reads it): the data component's theme
        // repository over main.db.
        registry.register(app.themes.QuestionBank.class, () -> new app.themes.QuestionBank(
                (themes2.CategoryStorage) ((ServiceContainer) ScopeRegistry.resolve(ServiceContainer.class)).themeRepository.getValue(),
                ((DatabaseHolder) ScopeRegistry.resolve(DatabaseHolder.class)).mainDatabase));
        registry.register(AppComponent.class, new AppComponentFactory(this));
        // The no-argument factory builds the app dependencies (device id manager and device info)
        // that FeedbackActivity looks up.
        registry.register(app.dependencies.AppDependencies.class, new AppComponentFactory());
        // The screens' analytics dependencies, built by the app graph over the analytics container.
        registry.register(AppDependencies.class, () -> ConfigValue.appXScope.createAnalyticsDependencies());
        // The learning screens resolve the lesson scope as app.di.DependencyContainer.
        registry.register(app.di.DependencyContainer.class, new LessonFactory());
        registry.register(ChatComponent.class, new ChatComponentFactory(this));
        registry.register(DictationModule.class, new ServiceFactory(this, 2));
        registry.register(app.analytics7.ScreenAnalyticsHolder.class, new app.monitoring.ComponentFactory(this, 2));
        // The splash screen resolves the launch counter when it is created.
        registry.register(LaunchCounter.class, () -> new LaunchCounter(this));
        // The startup task that counts launches resolves the launch scope.
        registry.register(LaunchComponent.class, () -> new LaunchComponent(this));
        // Components that the app graph builds: the lookup hands out the graph's own instance.
        registry.register(exam.ExamComponent.class, () -> ConfigValue.appXScope.getExamComponent());
        registry.register(learning.LearningComponent.class, () -> ConfigValue.appXScope.getLearningComponent());
        // The user's location, which the school-review and profile scopes read.
        registry.register(location.LocationComponent.class, () -> new location.UserLocationComponent(this));
        // The quiz screens' scope (their fragments read it).
        registry.register(app.di9.AppComponent.class, () -> ConfigValue.appXScope.getQuizScreensScope());
        // The rate-app scope that the feedback and result parts of the app graph read (its review
        // settings have no values of their own).
        registry.register(ratecomponent.RateAppComponent.class, () -> new ratecomponent.RateAppComponent(new reviews.ReviewSettings() { }));
        // The routing scope of the result screens (AppModule.createRouter): an activity's links open
        // through its own navigation.
        registry.register(app.routing.RoutingComponent.class, () -> (app.routing.RoutingComponent) controller -> controller);
        // The legacy reminder jobs look their notifiers up through App.get.
        registry.register(ru.mibevia.pdd.android.app.core.notification.daily.ReturnUserDailyNotifier.class, () -> new ru.mibevia.pdd.android.app.core.notification.daily.ReturnUserDailyNotifier(this));
        registry.register(ru.mibevia.pdd.android.app.core.notification.weekly.ReturnUserWeeklyNotifier.class, () -> new ru.mibevia.pdd.android.app.core.notification.weekly.ReturnUserWeeklyNotifier(this));
        // The older (MvpActivity) screens look up the analytics tracker, the background executors and
        // the chat preferences through App.get.
        registry.register(AnalyticsTracker.class, AnalyticsTracker::getInstance);
        registry.register(com.norlavia.android.bg.BackgroundExecutors.class, com.norlavia.android.bg.BackgroundExecutors::getInstance);
        registry.register(ru.mibevia.pdd.android.app.core.preferences.ChatPreferences.class, () -> new ru.mibevia.pdd.android.app.core.preferences.ChatPreferences(this));
        // The chat's comments manager (ChatFragment, the pending-comments senders, the change-name
        // request) and its thread's attachment images (AttachViewerActivity).
        registry.register(com.norlavia.android.comments.chat.ChatManagerImpl.class,
                () -> ru.mibevia.pdd.android.app.chat.PddChatManager.create(this));
        registry.register(ru.mibevia.pdd.android.app.chat.AttachRepository.class, () -> ((ru.mibevia.pdd.android.app.chat.PddChatManager)
                ScopeRegistry.resolve(com.norlavia.android.comments.chat.ChatManagerImpl.class)).attachRepository);
        // The legacy chat screen's stored pushes and the app session it pauses.
        registry.register(com.norlavia.android.push.storage.PushStorage.class, () -> new com.norlavia.android.push.storage.PushStorage(this));
        registry.register(ru.mibevia.pdd.android.app.auth.session.SessionManager.class, () -> new ru.mibevia.pdd.android.app.auth.session.SessionManager(this));
        // The dictation screens' components (DictationActivity, DictationResultActivity).
        registry.register(store.SessionStore.class, () -> new store.SessionStore());
        registry.register(viewmodel.DictationViewModel.class, () -> new viewmodel.DictationViewModel());
        registry.register(results.ResultsProvider.class, () -> new results.ResultsProvider(this));
        registry.register(components.AnalyticsComponent.class, () -> new components.AnalyticsComponent());
        // The dictation questionnaire's store, router and analytics are these app components.
        registry.register(questionnairedata.QuestionnaireStore.class, () -> ScopeRegistry.resolve(DictationModule.class));
        registry.register(questionnairenav.QuestionnaireRouter.class, () -> ScopeRegistry.resolve(app.routing.RoutingComponent.class));
        registry.register(questionnaireanalytics.QuestionnaireAnalytics.class, () -> ScopeRegistry.resolve(components.AnalyticsComponent.class));
        registry.register(prefs.PreferencesComponent.class, () -> new prefs.PreferencesComponent(this));
        registry.register(ru.mibevia.pdd.android.app.core.notification.daily.DailyNotificationScheduler.class, () -> new ru.mibevia.pdd.android.app.core.notification.daily.DailyNotificationScheduler(this));
        registry.register(ru.mibevia.pdd.android.app.core.notification.weekly.WeeklyNotificationScheduler.class, () -> new ru.mibevia.pdd.android.app.core.notification.weekly.WeeklyNotificationScheduler(this));
        // The legacy connectivity receiver reads the sign-in state through App.get; the auth scope keeps it.
        registry.register(ru.mibevia.pdd.android.app.auth.data.repository.AuthRepository.class,
                () -> new ru.mibevia.pdd.android.app.auth.data.repository.AuthRepository((AuthComponent) ScopeRegistry.resolve(AuthComponent.class)));
        // The coroutine scope that network work runs in; a failed job does not cancel the others.
        registry.register(network.NetworkScope.class, () -> new network.NetworkScope(new scopes.AppScope(
                kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(kotlinx.coroutines.Dispatchers.getIO()))));
        // The analytics dependency container (version repository, senders, image settings) that
        // onCreate and the app graph look up; the app graph builds it.
        registry.register(app.analytics4.DependencyContainer.class, () -> ConfigValue.appXScope.createDependencyContainer());
        // The content database scope that di2.AppComponent's content component is built over.
        registry.register(contentdb.ContentDbComponent.class, () -> new contentdb.ContentDbComponent(this));
        // The app's notification module (channels, manager, notification store) that the app graph's
        // push scope and notification work look up; built over the graph's error handler and prefs.
        registry.register(app.notification3.NotificationModule.class, () -> new app.notification3.NotificationModule(this,
                (app.di2.TrackingErrorHandler) ConfigValue.appXScope.getErrorHandler(),
                ConfigValue.appXScope.authHolder.getSharedPrefsManager()));
        // The version tracker's notifier looks the same module up by its interface.
        registry.register(notification.NotificationComponent.class, () -> ScopeRegistry.resolve(app.notification3.NotificationModule.class));
        // The settings screen's consent scope.
        registry.register(consent.ConsentRepository.class, () -> new consent.ConsentRepository(this));
        // The review service of the rate dialog and the settings: the in-app review when the app
        // came from Google Play, else the app's store page (the Play store intents).
        registry.register(app.review.ReviewService.class, () -> new app.review.ReviewService(
                new app.inappreview.InAppReviewRepository(
                        () -> "com.android.vending".equals(getPackageManager().getInstallerPackageName(getPackageName()))
                                ? app.store.PlayStoreSource.playStore : new app.store.UnknownStoreSource(0, null),
                        new app.reviewmanager.ReviewClient(this)),
                new app.versions.LocalizedResources(new store.StoreChecker(this))));
        // The chat's notification settings that the chat screen and the legacy push service read.
        registry.register(com.norlavia.android.comments.notify.PrefNotificationSettings.class,
                () -> new com.norlavia.android.comments.notify.PrefNotificationSettings(this));
        // The core module scope the feature component is built over: the app-wide task services.
        registry.register(app.modules.CoreModule.class, () -> new app.modules.CoreModule(app.tasks.AppServices.getInstance()));
        // The migration scope whose runner the start-up migration step runs through.
        registry.register(migrationsetup.MigrationComponent.class, () -> new migrationsetup.MigrationComponent());
        // The premium component that di2.AppComponent looks up for its theme and connection parts.
        registry.register(premium.PremiumComponent.class, () -> new premium.PremiumComponent());
        // The legacy school-review screen (RalvoZoActivity) and the tutorial look these up through
        // App.get: the papers and profile interactors, the review-ad state (default preferences)
        // and the review sender over NetworkConfig's API client and the graph's device id.
        registry.register(ru.mibevia.pdd.android.app.papers.interact.PapersInteractor.class,
                ru.mibevia.pdd.android.app.papers.interact.PapersInteractor::new);
        registry.register(ru.mibevia.pdd.android.app.profile.interact.ProfileInteractor.class,
                ru.mibevia.pdd.android.app.profile.interact.ProfileInteractor::new);
        registry.register(ru.mibevia.pdd.android.app.papers.interact.RalvoZoAdStateRepository.class,
                () -> new ru.mibevia.pdd.android.app.papers.interact.RalvoZoAdStateRepository(
                        android.preference.PreferenceManager.getDefaultSharedPreferences(this), new com.google.gson.Gson()));
        registry.register(ru.mibevia.pdd.android.app.school.review.interact.SaveRalvoZoInteractor.class,
                () -> new ru.mibevia.pdd.android.app.school.review.interact.SaveRalvoZoInteractor(
                        ((NetworkConfig) ScopeRegistry.resolve(NetworkConfig.class)).httpBox,
                        // The device id the http box's requests carry (as the other review path sends it).
                        ((NetworkConfig) ScopeRegistry.resolve(NetworkConfig.class)).deviceIdProvider,
                        (ru.mibevia.pdd.android.app.papers.interact.RalvoZoAdStateRepository) ScopeRegistry.resolve(
                                ru.mibevia.pdd.android.app.papers.interact.RalvoZoAdStateRepository.class),
                        new com.google.gson.Gson()));
        // The older screens' database executors (App.getNamed(BackgroundExecutors.class, "db")): one
        // thread, so their database work runs in order.
        namedObjects.put(com.norlavia.android.bg.BackgroundExecutors.class.getName() + "#db",
                new com.norlavia.android.bg.BackgroundExecutors(java.util.concurrent.Executors.newSingleThreadExecutor()));
        // The rules screens' analytics module: the app graph's device component's screen-launch
        // tracker and analytics client.
        registry.register(app.analytics.AnalyticsModule.class, () -> new app.analytics.AnalyticsModule(
                ConfigValue.appXScope.getDeviceComponent().getNavigator(),
                ConfigValue.appXScope.getDeviceComponent().getAnalytics()));
        // The content-update worker (ContentUpdateWorker) looks its work up by its scope class: a
        // scope built for each run, whose store is the worker.
        drom.inject.workmanager.ArchyInjectCoroutineWorker.register(imagepicker2.ImagePickerPresenter.class,
                work -> (worker.Worker) ConfigValue.appXScope.createContentUpdateWorkerScope().getStore());
        // The analytics events' send worker (SendZenbebexEventsWorker) looks its work up by its
        // component class: the zenbebex send scope's worker component.
        drom.inject.workmanager.ArchyInjectWorker.register(app.ui.banner.BannerProvider.class,
                work -> ConfigValue.appXScope.getZenbebexSendScope().getSendWorkerComponent());
        // The push sync worker (PushSyncWorker): its sync over the push hub's registrator and logger.
        // The NPS send worker (NPSVsyoRanvnoOtoshlyuWorker): the vote it was given, sent through
        // NetworkConfig's http box.
        drom.inject.workmanager.ArchyInjectWorker.register(nps.NpsComponent.class, work -> new nps.NpsVoteSender(
                work.getInputData(), ((NetworkConfig) ScopeRegistry.resolve(NetworkConfig.class)).httpBox));
        // The older NPS survey screen (NPSActivity) looks its scope up in the ScopeInjector.
        com.norlavia.inject.ScopeInjector.register(di.NPSScope.class,
                new com.norlavia.android.nps.implementation.NPSActivityScope());
        drom.inject.workmanager.ArchyInjectWorker.register(app.pushsync.ComponentProvider.class, work -> {
            hub.PushHub hub = ConfigValue.appXScope.getPushComponent().getNotificationHub();
            return new app.pushsync.ComponentProvider(work, hub.createPushRegistrator(), hub.logger, hub.errorCallback);
        });
        // The auth-token migration (UpdateBoobsWorker) looks its work up by its component class: the
        // migration of the stored session's token (app.result.di.ImageAttachmentAdapter.addUserAttribute)
        // over the auth storage (account state and token store), the portal API over the app's main
        // HTTP client and the web views' cookie manager.
        drom.inject.workmanager.ArchyInjectCoroutineWorker.register(nt.BoobsUpdater.class, work -> {
            app.queue.ConnectivityChecker authStorage = ((AuthComponent) ScopeRegistry.resolve(AuthComponent.class)).authStorage;
            api.ApiClient portal = new api.ApiClient(new transport.HttpTransport(
                    ((NetworkConfig) ScopeRegistry.resolve(NetworkConfig.class)).primaryDatabase.getClient()),
                    new config.ClientConfig(), new interceptor.InterceptorChain(null, new api.RequestInterceptor[0]), null);
            app.result.di.ImageAttachmentAdapter migration =
                    new app.result.di.ImageAttachmentAdapter(authStorage, authStorage, portal, new cookies.WebCookieManager());
            return (worker.Worker) continuation -> migration.addUserAttribute((kotlin.coroutines.Continuation) continuation);
        });
        // The push services' scopes, looked up when GmsService / HmsService are created: the push
        // scope's own init action registers them (as ComponentInitializer runs it).
        registry.register(app.push5.PushComponent.class, () -> pushScope(app.push5.PushComponent.class));
        registry.register(push.hms.HmsPushScope.class, () -> pushScope(push.hms.HmsPushScope.class));
        // The contacts request screen's scope: the app's background services, the feedback API
        // client, the device/user form (as FeedbackActivity reads them) and the analytics.
        registry.register(contacts.ContactsRequestViewModel.class, () -> new contacts.ContactsRequestViewModel(
                app.tasks.AppServices.getInstance(),
                () -> ((NetworkConfig) ScopeRegistry.resolve(NetworkConfig.class)).repositories.getFeedbackSource(),
                () -> ((app.dependencies.AppDependencies) ScopeRegistry.resolve(app.dependencies.AppDependencies.class)).deviceInfoStore.invoke(),
                ConfigValue.appXScope.getAnalyticsDependencies().getAnalyticsComponent()));
    }

    /** The scope that the push scope's init action registers for the class, created. */
    private static app.delegates2.Component pushScope(Class<?> cls) {
        app.notification3.AppComponent push = ConfigValue.appXScope.getPushComponent();
        if (push.configProvider == null) {
            push.configProvider = new app.push4.PushInitAction(push.getSyncWorker(), push.getUpdateWorker(), push.getNotificationHub());
        }
        injection.DiBuilder builder = new injection.DiBuilder();
        push.configProvider.invoke(builder);
        return ((app.delegates2.ScopeFactory) builder.factoryFor(cls)).create();
    }

    /**
     * Returns true when the process name contains "pushservice" or ":restart_process"; an unknown
     * name (null) counts as the main process.
     */
    public final boolean isPushOrRestartProcess() {
        String str;
        // Application.getProcessName needs API 28; older versions scan the running processes for
        // our pid.
        if (Build.VERSION.SDK_INT >= 28) {
            str = Application.getProcessName();
        } else {
            str = null;
            // Looks up the name of the process this application instance runs in.
            ActivityManager activityManager = getSystemService(ActivityManager.class);
            if (activityManager != null) {
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                if (runningAppProcesses != null) {
                    Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
                    while (it.hasNext()) {
                        ActivityManager.RunningAppProcessInfo info = it.next();
                        if (info != null && info.pid == android.os.Process.myPid()) {
                            str = info.processName;
                            break;
                        }
                    }
                }
            }
        }
        return str != null && (StringUtils.matches(str, "pushservice", false) || StringUtils.matches(str, ":restart_process", false));
    }

    @Override
    public void onCreate() {
        // Marks the start of Application.onCreate for the app start metrics; a start captured
        // sooner by the metrics library is kept.
        AppStartMetrics.onApplicationCreate(this);
        super.onCreate();
        // Secondary processes still report post-create so the start metrics span is closed.
        if (isPushOrRestartProcess()) {
            AppStartMetrics.onApplicationPostCreate(this);
            return;
        }
        TraceSession initializer = this.appInitializer;
        initializer.getClass();
        Handler handler = new Handler(Looper.getMainLooper());
        Tracer dictionaryConfig2 = initializer.tracer;
        // Startup work is posted to the main looper, so it runs after onCreate returns, not inside
        // it.
        handler.post(new StartupRunnable(dictionaryConfig2));
        app.di2.AppComponent appXScope = ConfigValue.appXScope;
        if (appXScope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appXScope");
            throw null;
        }
        DependencyContainer dependencyContainer = appXScope.getDependencyContainer();
        // This block runs only while the first-launch flag is still unset or true; the default of
        // true makes a missing key count as a first launch.
        if (dependencyContainer.getVersionRepository().prefs.getBoolean("app_version_repo_is_first_launch", true)) {
            app.di2.AppComponent appXScope2 = ConfigValue.appXScope;
            if (appXScope2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appXScope");
                throw null;
            }
            PrefsStore prefsStore = appXScope2.authHolder.prefsStore();
            ImageSettings imageSettings = dependencyContainer.getImageSettings();
            CompositeErrorTracker errorTracker = ((ErrorTrackerFactory) ScopeRegistry.resolve(ErrorTrackerFactory.class)).errorTracker;
            new ConnectivityChecker(this, prefsStore, imageSettings, errorTracker);
        }
        // The analytics events are sent from the start (AppBootstrap starts the send scope).
        appXScope.getZenbebexSendScope();
        // The remote values are synced once at start (ComponentInitializer starts the nordevex scope).
        appXScope.getNordevexScope().getSyncManager().run();
        // The purchases are re-synced with the paid themes server at each start (BillingClientInitializer): the
        // store's purchases go as the receipt, and the themes' statuses the server answers are stored in main.db.
        new ru.mibevia.pdd.android.app.billing.BillingClientInitializer(new pingpong.PingPongInteractor(),
                new paidcontent.DorneNoRepository(((NetworkConfig) ScopeRegistry.resolve(NetworkConfig.class)).httpBox,
                        appXScope.deviceIdManager, new network.response.ResponseMapper(new app.data.remote.ResponseConverter(appXScope.json, 0),
                        new app.net.result.ResultChecker(0), 0), new paidcontent.ContentCacheStorage(), appXScope.mainDatabase),
                new ru.mibevia.pdd.billing.interact.GooglePlayBillingInteractor(this, new persistence.ProductStorage(),
                        retry -> handler.postDelayed(retry::invoke, 30000L), new java.util.ArrayList<>(),
                        new com.norlavia.android.bg.BgInteractor(java.util.concurrent.Executors.newSingleThreadExecutor()), null, event -> { }),
                androidx.lifecycle.ProcessLifecycleOwner.get().getLifecycle());
        // The NPS surveys are fetched from the survey server while a screen lives (the NPS app
        // lifecycle callbacks): the survey repository over the app's http box, kept in the app's
        // NPS storage.
        registerActivityLifecycleCallbacks(new app.trace.AppLifecycleCallbacks(new app.result.screen.DeviceStatsCollector(
                ((NetworkConfig) ScopeRegistry.resolve(NetworkConfig.class)).httpBox, new handles.HandleCache(),
                new injection.DependencyProvider(0), new com.google.gson.Gson()),
                appXScope.getGlobalNpsStorage(), new app.shared.SlotHolder(4, (byte) 0)));
        // The app-start step (app.provider.ContextHolder): the rate prompt re-armed once per
        // version, the in-app review info asked for, the start-tracing callbacks (kind 0). The review
        // info is kept on the rate dialog's review repository (ReviewService), which launches the flow.
        AppComponents startComponents = (AppComponents) ScopeRegistry.resolve(AppComponents.class);
        app.inappreview.InAppReviewRepository inAppReviewRepository = ((app.review.ReviewService) ScopeRegistry.resolve(app.review.ReviewService.class)).inAppReviewRepository;
        new app.provider.ContextHolder(this, new app.sync.PreferencesSnapshot(new app.push2.PushRegistrationStore(
                startComponents.defaultPreferences)), startComponents.getStore(), inAppReviewRepository).onAppStarted();
        // The notification-action service's scope (registered by the notification module's
        // trackers.TrackerComponent, as ComponentInitializer runs it): the module itself.
        scope.ServiceScopes.register(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(notification.NotificationActionScope.class),
                new app.notification3.ManagerProvider((app.notification3.NotificationModule) ScopeRegistry.resolve(app.notification3.NotificationModule.class)));
        Logger.init(this);
        // The older screens send their hits through AnalyticsTracker.getInstance(); like the solving
        // component, it feeds the app's analytics container.
        new AnalyticsTracker(((AppDependencies) new ValueSupplier(22).provide()).getAnalyticsComponent());
        this.startTime = SystemClock.elapsedRealtime();
        // The images load on the base client (headers, device id, cookies) of NetworkConfig.database's
        // ClientFactory (variant 3; the http box transports run on this one and on primaryDatabase's).
        OkHttpClient imageCache = ((app.network2.ClientFactory) ((NetworkConfig) ScopeRegistry.resolve(NetworkConfig.class)).database.first).create();
        ImagePipelineConfig.Builder imageRequestBuilder = ImagePipelineConfig.newBuilder(this);
        OkHttpNetworkFetcher cacheAdapter = new OkHttpNetworkFetcher(imageCache);
        imageRequestBuilder.setNetworkFetcher(cacheAdapter);
        // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888 and drops alpha, so
        // transparent images lose transparency.
        imageRequestBuilder.setBitmapsConfig(Bitmap.Config.RGB_565);
        imageRequestBuilder.setDownsampleEnabled(true);
        Fresco.initialize(this, imageRequestBuilder.build());
        ValueMapper store = this.dictionaryStore;
        ValueMapper repositoryMapper = new ValueMapper(26);
        DictionaryBullsRepository bullsRepository = new DictionaryBullsRepository(store, repositoryMapper);
        ValueMapper serializerMapper = new ValueMapper(26);
        BullsCacheSerializer bullsCacheSerializer = new BullsCacheSerializer(store, serializerMapper);
        CacheParamsBuilder cacheParamsBuilder = new CacheParamsBuilder();
        cacheParamsBuilder.context = this;
        // 86400000 ms = 24 h dictionary cache timeout.
        cacheParamsBuilder.cacheTimeoutMs = 86400000L;
        cacheParamsBuilder.rawResId = R.raw.dictionary;
        cacheParamsBuilder.repository = bullsRepository;
        cacheParamsBuilder.serializer = bullsCacheSerializer;
        // The cache stays off unless something enabled it earlier; it is never left null.
        if ((Boolean) cacheParamsBuilder.enabled == null) {
            cacheParamsBuilder.enabled = Boolean.FALSE;
        }
        FileDictionaryCache fileDictionaryCache = new FileDictionaryCache(cacheParamsBuilder);
        // Registered under "dictionary_bulls"; DictionaryRegistry lookups use this key.
        DictionaryRegistry.caches.put("dictionary_bulls", fileDictionaryCache);
        AppStartMetrics.onApplicationPostCreate(this);
    }
}
