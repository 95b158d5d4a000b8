package ru.mibevia.pdd.android.app.dashboard.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

import app.di2.AppComponent;
import app.di8.DashboardScreen;

import com.google.android.gms.internal.measurement.f3_2;
import com.norlavia.android.alrevio.notification.AlrevioNotificationManager;

/**
 * Hosts the dashboard: builds the dashboard screen graph (app.di8.DashboardScreen) over this
 * activity, shows its root view and builds its component provider, which binds the blocks.
 */
public final class DashboardActivity extends ui.DashboardActivity {

    /** The dashboard screen this activity hosts, built in onCreate. */
    public DashboardScreen screen;

    public static Intent createIntent(Context context) {
        return new Intent(context, DashboardActivity.class);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The app graph App.onCreate sets (the same component the other screens read as appXScope).
        final AppComponent appComponent = io.sentry.config.ConfigValue.appXScope;
        final f3_2 measurement = appComponent.getTrackingComponent().getMeasurement();
        final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // The paper category readers (dashboard, exam, themes) read the interactor's preferences as
        // AppPreferences over the default preferences.
        final category.CategoryInteractor categoryInteractor = new category.CategoryInteractor(new app.settings3.AppPreferences(prefs));
        final premium.PremiumState premiumState = new premium.PremiumState();
        final session.SessionStore sessionStore = new session.SessionStore() {
        };
        final AlrevioNotificationManager notificationManager = appComponent.getNotificationComponent().getNotificationManager();
        final tracking.AnalyticsTracker analytics = new tracking.AnalyticsTracker();
        final firebase.FirebaseTracker firebaseTracker = new firebase.FirebaseTracker();
        // The category selection the recommendations use, built over this host as the screen's
        // getCategorySelectionController builds its own.
        final toasts.ToastShower toastShower = modules.ActivityModule.toastShowerOf(this);
        final paywall.PaywallOpener paywallOpener = new paywall.PaywallOpener(modules.ActivityModule.intentLauncherOf(this),
                new dialogs.DialogFactory(this, toastShower, 27, false));
        final app.queue.CategorySelectionController categorySelection = new app.queue.CategorySelectionController(
                paywallOpener, categoryInteractor, new selection.SelectionState(), analytics, firebaseTracker,
                modules.ActivityModule.routerOf(this));
        // recyclerSetup needs the screen's own recycler (getRecyclerView) and imageLoader an activity
        // router of the graph; the screen reads neither, so both slots stay empty.
        screen = new DashboardScreen(this, new syncdata.SyncRepository(), new dispatch.TaskDispatcher(),
                new exams.ExamRepository(), new exams.ExamHistory(), new users.UserRepository(),
                new syncdata.SyncScheduler(), new syncdata.SyncStateStore(), new async.AsyncTaskChain(),
                new notifications.NotificationScheduler(), sessionStore,
                new category.CategoryInteractor(new app.recommender.RecommenderState(appComponent.mainDatabase)),
                firebaseTracker, new config.AppConfig(), categoryInteractor,
                analytics, new plan.StudyPlan(), new questions.QuestionsRepository(),
                new answers.AnswersRepository(), prefs, new dispatch.TaskDispatcher(), new dispatch.TaskDispatcher(),
                measurement, null, paywallOpener, new bag.AsyncBag(), notificationManager,
                new experiments.ExperimentsProvider(), new serialization.JsonFormat(),
                new remoteconfig.RemoteSettings(), new rateapp.RateAppController(), premiumState,
                new bulletins.BulletinsController(), new push.PushTokenProvider(), new premium.PremiumInteractor(),
                new bulletinsource.BulletinsSource(), categorySelection, new paywall.PaywallState(),
                new results.TestResultsRepository(), new region.RegionProvider(), sessionStore,
                new web.WebPageOpener(), null, new tasks.TaskSettings(),
                new errors.ErrorReporter(new errors.ErrorTracker()), premiumState, new flags.PreferenceFlag(), new flags.PreferenceFlag(),
                new themes.ThemeManager(), toastShower, new onboarding.OnboardingState(), measurement);
        setInputs(screen, appComponent, prefs);
        setVersionCheck(appComponent, prefs);
        setContentView(screen.getRootView());
        screen.getComponentProvider().preload();
    }

    /**
     * The inputs of the dashboard's parts that the app graph hands the screen (its providers,
     * app.di8.ServiceProvider, read them from these fields): the app's stores, trackers and
     * repositories, each over the app graph's own objects.
     */
    private void setInputs(DashboardScreen screen, AppComponent graph, SharedPreferences prefs) {
        kotlinx.serialization.json.Json json = graph.json;
        screen.preferences = prefs;
        screen.jsonConverter = json;
        screen.errorTracker = ((app.analytics6.ErrorTrackerFactory) app.delegates2.ScopeRegistry.resolve(
                app.analytics6.ErrorTrackerFactory.class)).composite;
        // The content update card (provider 21): the version stores, the update worker and its
        // notifications, over the default preferences as the content component keeps them.
        screen.lastFetchedVersionStorage = new autoupdate.prefs.DatabaseVersionPreferences(prefs, json);
        screen.usedDbVersionStorage = new autoupdate.prefs.UsedDatabaseVersionPreferences(prefs, json);
        screen.updateWorkerInteractor = graph.getContentUpdateInteractor();
        screen.notificationsController = new app.sync.LearningToolbarWidget(this, null);
        screen.analyticsController = new analytics.TrainingResultAnalytics(graph.getAnalyticsDependencies().getAnalytics(), 0);
        screen.successfulUpdateStorage = new app.sync.DelegatingAdapter(new app.prefs.EnumPreference(prefs,
                "content_autoupdate_database_update_state", updatetype.DatabaseUpdateType.class,
                updatetype.DatabaseUpdateType.NO_UPDATE));
        // The training section (provider 24): mistakes, favourites and the themes badge.
        screen.allMistakesManager = (session.questions.SessionRepository) ((app.di13.ServiceContainer)
                app.delegates2.ScopeRegistry.resolve(app.di13.ServiceContainer.class)).sessionDataRepository.getValue();
        favorites.FavoritesRepository favorites = new favorites.FavoritesRepository();
        favorites.dao = new sessiondb.FavoriteQuestionDao(graph.mainDatabase);
        screen.favoriteManager = favorites;
        screen.themesBadgeStorage = new badges.ThemesBadgeStorage(prefs);
        screen.alrevioNotificationManager = graph.getNotificationComponent().getNotificationManager();
        screen.promptState = graph.getSessionNpsResolver();
        // The recommendations (provider 10): the user's location, the start counter and the
        // introduction store (the vehicles chosen there).
        app.holder.ComponentHolder userLocation = ((location.LocationComponent) app.delegates2.ScopeRegistry.resolve(
                location.LocationComponent.class)).getUserLocationRepository();
        screen.defaultUserLocationRepository = userLocation;
        app.ui.theme.AppComponents appComponents = (app.ui.theme.AppComponents) app.delegates2.ScopeRegistry.resolve(
                app.ui.theme.AppComponents.class);
        screen.errorForwarder = new app.ui.theme.ErrorForwarder(appComponents, 0);
        screen.applicationStartCounterStorage = new startup.StartCounterStorage(prefs);
        screen.introductionRepository = graph.getIntroStore().getPreferencesStore();
        setRecommendationsInputs(screen, graph, json);
        // The recommendations' navigation (provider 12): the article-listing flag the article
        // links read (the remote config's toggle, PddArticleUrlBuilder's flag) and the
        // apps-interaction scope (the store intents of the app's review service, which opens store pages).
        final remoteconfig.ToggleProvider articleListing = graph.getRemoteConfigComponent().toggleProvider();
        screen.dataProvider = new provider.ValueProvider() {
            @Override
            public Object get() {
                return articleListing.provide();
            }
        };
        screen.appsInteractScope = new lt.AppsInteractScope(((app.review.ReviewService) app.delegates2.ScopeRegistry.resolve(app.review.ReviewService.class)).storeIntentFactory);
        // The learning streak (provider 2) and the modal windows (provider 1): the streak store
        // (as the app graph builds it for the NPS component), the current date, the app's plural
        // parser (AppComponents.localeHolder, the dashboard scope's main scope) and the app's
        // modal-windows registry, which both decides the window to show and is cleared after it.
        screen.bannerRepository = new app.nps2.LearningStreakStore(graph.getStreakComponent().sharedPreferences, json);
        screen.currentDateProvider = new app.ui.delegate.UniversalDelegate(25);
        screen.taggedDelegate = ((app.ui.theme.AppComponents) app.delegates2.ScopeRegistry.resolve(
                app.ui.theme.AppComponents.class)).localeHolder;
        screen.primaryWebViewRef = graph.getStreakStore();
        screen.secondaryWebViewRef = graph.getStreakStore();
        // The remote values of both banners: the nordevex features (v1.3/features/list, kept in
        // "nordevex_prefs", and their mockable overrides), fetched by the app's one nordevex scope
        // whose sync the app's start runs (as app.di2.ComponentInitializer does), read through the
        // remote value reader (app.provider.ContextHolder.createRemoteValue: key, default, the app's
        // parser of the value).
        // The two keys are not in the first commit; these are the names a run sets.
        app.provider.ContextHolder remoteValues = new app.provider.ContextHolder(graph.getNordevexScope().getMockableStore(), null, screen.errorTracker);
        // The information banner (provider 4): the closed banners of main.db, and the current
        // banner, the remote value parsed by the banner parser (PaperResultPresenter.parse).
        screen.bannerCacheSource = new app.dashboard.geobanner.FeatureCacheHolder(graph.mainDatabase.dashboardBannerDao());
        screen.actualBannerProvider = new banners.ActualBannerProvider(new banners.ActualBannerProvider.Source(
                remoteValues.createRemoteValue("dashboard_information_banner", null, new app.result.ui.PaperResultPresenter())));
        // The geo banner (provider 25): its repository (presenter.ThemePresenter, as the geo banner
        // route reads it in SwitchTask kind 8) over the geo banner preferences, and its banner
        // provider (GeoBannerController reads it as LearningStreakEnabledProvider), whose config
        // source is the remote value parsed by JsonConverter kind 6 (a BannerHolder, read lazily).
        app.streak.LearningStreakEnabledProvider geoBannerProvider = new app.streak.LearningStreakEnabledProvider(
                graph.getRemoteConfigComponent().getStreakFlag());
        geoBannerProvider.configSource = new app.streak.LearningStreakEnabledProvider.ConfigSource(new app.remoteconfig.GeoBannerConfigSource(
                remoteValues.createRemoteValue("dashboard_geo_banner", banner2.BannerHolder.empty, new app.di9.JsonConverter(json, 6)).secondary));
        screen.geoRepository = new presenter.ThemePresenter(new app.dashboard.geobanner.GeoBannerStorage(
                PreferenceManager.getDefaultSharedPreferences(this), json), geoBannerProvider);
        // The NPS blocks (providers 15 and 26): the learning flows' NPS survey (the app graph's
        // NPS resolvers), which also counts the prompts, and the app's survey listener registry.
        app.nps.NpsSurvey npsSurvey = graph.npsResolvers().getResolver();
        screen.npsSurvey = npsSurvey;
        screen.npsResolver = npsSurvey;
        screen.surveyEventListenerRegistry = graph.getSurveyEventListenerRegistry();
        // The cards (provider 0): the flag their controller's settings read, the remote learning
        // hub flag (the cards open the learning screen).
        final remoteconfig.RemoteFlagProvider learningHub = graph.getRemoteConfigComponent().getLearningHubFlag();
        screen.appRemoteConfig = new marathon.ui.RemoteConfig(new prefs.PreferenceFlags(
                kotlin.LazyKt.lazy(learningHub::isEnabled)));
        // The screen-launch and frame measurements (providers 3 and 9), named "dashboard": the
        // device component's launch measurer (as the settings and statistics screens take it) and
        // its screen metrics.
        screen.screenLaunchObserverFactory = graph.getDeviceComponent().getNavigator();
        screen.screenTrackerFactory = graph.getDeviceComponent().getAnalytics();
        // The cards (provider 16): the app's background work (the "bg" the start hands the daily
        // reminders) and the learning-streak flag, as the app graph builds it for the push component.
        screen.backgroundInteractor = appComponents.errorReporter;
        screen.learningStreakEnabledProvider = new app.streak.LearningStreakEnabledProvider(
                graph.getRemoteConfigComponent().getStreakFlag());
        // The bottom navigation (provider 6): the site cookies and the theme repository, the pair
        // the start hands the theme's activity callbacks; the profile (provider 22).
        screen.cookieManager = appComponents.apiClient;
        screen.themeRepository = appComponents.installerInfo;
        screen.profileManager = ((app.profile.ProfileComponent) app.delegates2.ScopeRegistry.resolve(
                app.profile.ProfileComponent.class)).profileManager;
    }

    /**
     * The content auto-update's version check (FetchVersionsController): on each resume it asks the
     * server for newer content databases, and when there is one the content update worker is
     * enqueued (it downloads them and offers the restart in its notification).
     */
    private void setVersionCheck(AppComponent graph, SharedPreferences prefs) {
        kotlinx.serialization.json.Json json = graph.json;
        app.network4.NetworkConfig networkConfig = (app.network4.NetworkConfig) app.delegates2.ScopeRegistry.get(
                app.network4.NetworkConfig.class);
        tracking.CoroutineTracker tracker = new tracking.CoroutineTracker();
        tracking.CoroutinesStorage coroutines = new tracking.CoroutinesStorage();
        core.CoroutineLauncher launcher = new core.CoroutineLauncher(((network.NetworkScope)
                app.delegates2.ScopeRegistry.get(network.NetworkScope.class)).scope, tracker, coroutines);
        versionstorage.UsedVersionsStorage used = new versionstorage.UsedVersionsStorage(new versions.VersionStore(prefs, json));
        versionrepository.RemoteVersionsRepository repository = new versionrepository.RemoteVersionsRepository(
                networkConfig.httpBox, new network.response.ResponseMapper(new app.di10.ResponseDecoder(json, 1),
                new app.net.result.ResultChecker(0), 0), used, new versions.FetchedVersionStorage(prefs, json));
        ru.mibevia.pdd.content.autoupdate.ui.FetchVersionsController controller =
                new ru.mibevia.pdd.content.autoupdate.ui.FetchVersionsController(getLifecycle(),
                        new drom.async.coroutine.lifecycle.AsyncUiInteractor(getLifecycle(), launcher, tracker,
                                coroutines, new internalstate.InternalStateStorage()),
                        used, new versionstorage.LoadedVersionsStorage(screen.lastFetchedVersionStorage), repository);
        controller.setUpdateNeededCallback(() -> {
            androidx.work.WorkManager.getInstance(this).enqueueUniqueWork("content_update_worker",
                    androidx.work.ExistingWorkPolicy.KEEP, new androidx.work.OneTimeWorkRequest.Builder(
                            ru.mibevia.pdd.content.autoupdate.worker.ContentUpdateWorker.class).build());
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * The recommendations' view model inputs (provider 10, dashboard.DashboardViewModel): the
     * recommendations repository, the remote features, the screen's recommendations chain, the
     * image grid and the app session counter.
     */
    private void setRecommendationsInputs(DashboardScreen screen, AppComponent graph, kotlinx.serialization.json.Json json) {
        app.network4.NetworkConfig network = (app.network4.NetworkConfig) app.delegates2.ScopeRegistry.get(
                app.network4.NetworkConfig.class);
        // The repository is made of the parts app.di15.ProxyHolder.createConnectivityChecker gives
        // it (the http box, json, a mapper over the recommendations response, the blacklist, a task
        // time measurer); RecommendationsLoader and LoadDashboardRecommendations read them under
        // the names set here. The blacklist is the recommender_black_list table of main.db.
        network.response.ResponseMapper mapper = new network.response.ResponseMapper(
                new app.profile.JsonBodyParser(json, 6), new app.net.result.ResultChecker(0), 0);
        category.CategoryInteractor blackList = screen.recommendationCategoryInteractor;
        measure.MeasuredRunner runner = new measure.MeasuredRunner();
        app.queue.ConnectivityChecker recommendations = new app.queue.ConnectivityChecker(network.httpBox, json,
                mapper, blackList, null, runner);
        recommendations.componentHolder = network.httpBox;
        // The same http box sends the report that a clicked bulletin was considered (the click's
        // filters.FullFilterFoundTask, handed this field by provider 10).
        screen.locationComponentHolder = network.httpBox;
        recommendations.jsonConverter = json;
        recommendations.responseMapper = mapper;
        recommendations.categoryInteractor = blackList;
        recommendations.runner = runner;
        screen.dashboardRecommendationsRepository = recommendations;
        // The remote features sent with each request: the nordevex values ("nordevex_prefs" and
        // its mockable overrides), as the nordevex scope hands them out (nordevex.Session).
        final app.sync3.PurchaseHolder features = graph.getNordevexScope().getMockableStore();
        // The view model reads only the action's target (kind 26 has no branch of its own).
        screen.dashboardFeaturesProvider = new exam.DelegatingAction(26, (params.ParamsProvider) features::getAllValues);
        screen.asyncInteractor = screen.getRecommendationsChain();
        // Image sizes: two columns below the screen block's maximum width, with the dashboard's
        // side padding.
        android.content.res.Resources resources = getResources();
        int padding = resources.getDimensionPixelSize(ru.mibevia.pdd.android.app.R.dimen.dashboard_items_horizontal_padding);
        screen.gridConfig = new grid.GridConfig(new app.di8.ScreenWidthProvider(resources, 0),
                resources.getDimensionPixelSize(ru.mibevia.pdd.android.app.R.dimen.core_ui_screen_block_max_width),
                padding, padding * 2);
        screen.sessionStorage = graph.authHolder.getSessionStorage();
        // The recommendations session (the page kept for the next start: "recommend_bulls_prefs"
        // in the default preferences, as the chat bot's sample writes it).
        // (Its getLastSession/setLastSession and saveRecommendations read no role number.)
        screen.viewModelUserRepository = new app.images.MultiRoleAdapter(json, 19,
                PreferenceManager.getDefaultSharedPreferences(this));
    }
}
