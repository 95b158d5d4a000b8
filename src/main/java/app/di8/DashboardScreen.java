/*
 * Acts as the dashboard screen's own object graph. Most getters read a cache field, build the
 * object on the first call from the constructor's inputs and other getters, store it, and return
 * that same object afterwards. Context, resources, routers, navigation and intent launching come
 * from the screen host, which is the activity passed in. The screen lifecycle feeds the task
 * chains, the coroutine scope, the task runner and the sync controller. getComponentProvider joins
 * it all: it inflates the root layout, sets up the recycler's grid binding, registers the block
 * binders, builds the adapter, decorations and numbered ServiceProvider objects, and caches the
 * resulting FragmentData.
 */
package app.di8;

import async.AsyncTaskChain;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;

import androidx.lifecycle.q0_2;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norlavia.android.alrevio.notification.AlrevioNotificationManager;
import com.google.android.gms.internal.measurement.f3_2;

import java.util.HashMap;

import navigation.Navigator;
import coroutines.flow.FragmentNavigator;
import navigation.Navigators;

import statehandling.ScreenStateHandler;

import cards.CardsInteractor;
import cards.CardsRepository;

import ru.mibevia.pdd.core.ui.custom.RootFrameLayout;

/**
 * Builds the dashboard screen and lazily caches each of its dependencies.
 */
public final class DashboardScreen implements screen.ScreenView {
   /**
    * Cache fields that the getters fill on first use. A null value means the object is not built
    * yet, so the next getter call builds it and stores it here. Nothing here locks, so each getter
    * builds only one instance only when the calls come from one thread.
    */
   public CardsRepository cardsRepository;
   public routes.RouteRegistry routeRegistry;
   public tickets.TicketsLoader ticketsLoader;
   public blocks.BlockBinder blockBinder1;
   public decor.GridSpacingDelegate gridSpacingDelegate;
   public exam.ExamLauncher examLauncher;
   public header.HeaderLoader headerLoader;
   public bindings.RecyclerBinding headerBinding;
   public FragmentNavigator navigator;
   public bindings.RecyclerBinding footerBinding;
   public bindings.RecyclerBinding bannerBinding;
   public greeting.GreetingLoader greetingLoader;
   public theory.TheoryLoader theoryLoader;
   public streak.StreakTracker streakTracker;
   public dashboard.BannerLoader bannerLoader;
   public blocks.BlockBinder blockBinder8;
   public blocks.BlockBinder styledBlockBinder;
   public routing.ActivityRouter router;
   public host.ActivityHost activityHost;
   public styles.BlockStyle blockStyle11;
   public bindings.RecyclerBinding recyclerBinding;
   public app.dashboard.recommendation.RecommendationsController recommendationsController;
   public AsyncTaskChain recommendationsChain;
   public sharing.ShareHelper shareHelper;
   public blocks.BlockBinder blockBinder13;
   public FragmentData fragmentData;
   public blocks.BlockBinder blockBinder14;
   public bindings.RecyclerBinding cardsBinding;
   public RecyclerView recyclerView;
   public bindings.RecyclerBinding progressBinding;
   public promo.PromoLoader promoLoader;
   public styles.BlockStyle blockStyle8;
   public sync.SyncController syncController;
   public blocks.BlockBinder blockBinder6;
   public bindings.RecyclerBinding promoBinding;
   public View rootView;
   public statistics.StatisticsLoader statisticsLoader;
   public rating.RatingPrompt ratingPrompt;
   public bindings.RecyclerBinding statsBinding;
   public deeplink.DeepLinkHandler deepLinkHandler;
   public reminders.ReminderScheduler reminderScheduler;
   /**
    * Each providerN field holds the provider made as new ServiceProvider(this, N) in
    * getComponentProvider, so the field suffix matches the number the provider was built with.
    * Each provider gets this screen as its first argument.
    */
   public ServiceProvider provider3;
   public header.HeaderPresenter headerPresenter;
   public ServiceProvider provider1;
   public bindings.RecyclerBinding ticketsBinding;
   public ServiceProvider provider4;
   /**
    * Column count of the dashboard grid. getRecyclerBinding and getComponentProvider set it to 2
    * while it is still null, and rootListWidget passes it to the list widget. If it is set before
    * the first getRecyclerBinding call, that value is used instead.
    */
   public Integer spanCount;
   public ServiceProvider settingsProvider;
   public toasts.ToastShower toastShower;
   public ServiceProvider provider10;
   public school.SchoolLoader schoolLoader;
   public ServiceProvider provider9;
   public androidx.lifecycle.LifecycleCoroutineScope lifecycleScope;
   public ServiceProvider provider22;
   public favorites.FavoritesCounter favoritesCounter;
   public ServiceProvider provider17;
   public bindings.RecyclerBinding examBinding;
   public ServiceProvider provider25;
   public subscription.SubscriptionChecker subscriptionChecker;
   public ServiceProvider provider5;
   public auth.AuthState authState;
   public ServiceProvider provider6;
   public session.SessionStore cachedSessionStore;
   public ServiceProvider provider7;
   public blocks.BlockBinder loggingBlockBinder;
   public ServiceProvider provider0;
   public mistakes.MistakesCounter mistakesCounter;
   public ServiceProvider provider24;
   public blocks.BlockBinder blockBinder5;
   public ServiceProvider provider26;
   public CardsInteractor cardsInteractor;
   public ServiceProvider provider8;
   public ui.DashboardActivity screenHost;
   public ServiceProvider provider14;
   public blocks.BlockBinder blockBinder2;
   public ServiceProvider provider19;
   public tasks.LifecycleTaskRunner taskRunner;
   public ServiceProvider provider20;
   public bindings.RecyclerBinding theoryBinding;
   public ServiceProvider profileProvider;
   public AsyncTaskChain asyncChain;
   public ServiceProvider provider13;
   public cards.CardsMapper cardsMapper;
   public ServiceProvider provider12;
   public ads.AdsLoader adsLoader;
   public ServiceProvider provider23;
   public Context context;
   public styles.BlockStyle blockStyle5;
   public ServiceProvider provider11;
   public LifecycleRegistry screenLifecycle;
   public bulletins.BulletinsController cachedBulletinsController;
   public ServiceProvider provider21;
   public blocks.BlockBinder blockBinder15;
   public Resources resources;
   public ServiceProvider provider15;
   public blocks.BlockBinder blockBinder0;
   public intents.IntentLauncher intentLauncher;
   public ServiceProvider provider2;
   public blocks.BlockBinder blockBinder3;
   public billing.BillingClientWrapper billingClient;
   public ServiceProvider provider16;
   public marathon.MarathonLauncher marathonLauncher;
   public FragmentNavigator childNavigator;
   public app.queue.CategorySelectionController categorySelectionController;
   public appupdate.AppUpdateChecker appUpdateChecker;
   public feedback.FeedbackSender feedbackSender;
   public bindings.RecyclerBinding mistakesBinding;
   public progress.ProgressStore progressStore;
   public premium.PremiumState cachedPremiumState;
   /**
    * Inputs fixed at construction. The constructor stores each parameter unchanged, and the
    * getters read them when they build their objects.
    */
   public final ui.DashboardActivity activity;
   public final syncdata.SyncRepository syncRepository;
   public final dispatch.TaskDispatcher mainDispatcher;
   public final exams.ExamRepository examRepository;
   public final exams.ExamHistory examHistory;
   public final users.UserRepository userRepository;
   public final syncdata.SyncScheduler syncScheduler;
   public final syncdata.SyncStateStore syncStateStore;
   public final AsyncTaskChain syncChain;
   public final notifications.NotificationScheduler notificationScheduler;
   public final session.SessionStore sessionStore;
   public final category.CategoryInteractor recommendationCategoryInteractor;
   public final firebase.FirebaseTracker firebaseAnalytics;
   public final config.AppConfig appConfig;
   public final category.CategoryInteractor categoryInteractor;
   public final tracking.AnalyticsTracker analytics;
   public final plan.StudyPlan studyPlan;
   public final questions.QuestionsRepository questionsRepository;
   public final answers.AnswersRepository answersRepository;
   public final SharedPreferences prefs;
   public final dispatch.TaskDispatcher ioDispatcher;
   public final dispatch.TaskDispatcher backgroundDispatcher;
   public final f3_2 eventSink;
   public final setup.RecyclerSetup recyclerSetup;
   public final paywall.PaywallOpener paywallOpener;
   public final bag.AsyncBag asyncBag;
   public final AlrevioNotificationManager notificationManager;
   public final experiments.ExperimentsProvider experimentsProvider;
   public final serialization.JsonFormat json;
   public final remoteconfig.RemoteSettings remoteSettings;
   public final rateapp.RateAppController rateAppController;
   public final premium.PremiumState premiumState;
   public final bulletins.BulletinsController bulletinsController;
   public final push.PushTokenProvider pushTokenProvider;
   public final premium.PremiumInteractor premiumInteractor;
   public final bulletinsource.BulletinsSource bulletinsSource;
   /**
    * The constructor's category selection, which getRecommendationsController passes on.
    * getCategorySelectionController builds a separate controller and caches it in
    * categorySelectionController, so the two fields can hold different objects.
    */
   public final app.queue.CategorySelectionController categorySelection;
   public final paywall.PaywallState paywallState;
   public final results.TestResultsRepository testResultsRepository;
   public final region.RegionProvider regionProvider;
   public final session.SessionStore userSessionStore;

   // The dashboard graph's cached parts that its providers (app.di8.ServiceProvider) build once and
   // keep here, and the inputs they read; null until first built / set.
   public com.norlavia.android.alrevio.notification.AlrevioNotificationManager alrevioNotificationManager;
   public dashboard.items.ItemFactory bannerCardItemFactory;
   public dashboard.items.ItemFactory bannerItemFactory;
   public app.list.ListWidget bannerListWidget;
   public app.di8.ServiceProvider bannerLoaderProvider;
   public dashboard.items.ItemFactory bulletinsItemFactory;
   public app.list.ListWidget bulletinsListWidget;
   public app.list.ListWidget cardsListWidget;
   public app.dashboard.events.DashboardAnalyticsController dashboardAnalyticsController;
   public app.dashboard2.DashboardController dashboardController;
   public dashboard.items.ItemFactory dashboardItemFactory;
   public app.list.ListWidget dashboardListWidget;
   public app.themes.SpanProvider dashboardSpanProvider;
   public app.settings2.DatabaseUpdatePresenter databaseUpdatePresenter;
   public app.holder.ComponentHolder defaultUserLocationRepository;
   public dashboard.themes.DorneNoController dorneNoController;
   public app.ui.theme.ErrorForwarder errorForwarder;
   public app.analytics6.ErrorTracker errorTracker;
   public app.presenter2.EventPresenter eventPresenter;
   public app.dashboard.geo.GeoBannerController geoBannerController;
   public app.list.ListWidget geoBannerListWidget;
   public dashboard.banner.InformationBannerPresenter informationBannerPresenter;
   public kotlinx.serialization.json.Json jsonConverter;
   public app.holder.ComponentHolder locationComponentHolder;
   public app.list.ListWidget metricsListWidget;
   public app.themes.SpanProvider metricsSpanProvider;
   public app.nps.NpsSurvey npsSurvey;
   public app.nps4.NpsSurveyListener npsSurveyListener;
   public app.nps2.NpsSurveyTracker npsSurveyTracker;
   public android.content.SharedPreferences preferences;
   public dradezo.WebViewRef primaryWebViewRef;
   public nps.SessionNpsResolver promptState;
   public dashboard.items.ItemFactory recommendationsItemFactory;
   public app.list.ListWidget recommendationsListWidget;
   public app.dashboard.recommendation.DashboardRecommendationsNavigationController recommendationsNavigationController;
   public app.themes.SpanProvider recommendationsSpanProvider;
   public app.screen.ScreenLaunchObserver screenLaunchObserver;
   public com.google.android.gms.internal.measurement.f3_2 screenTrackerFactory;
   public dradezo.WebViewRef secondaryWebViewRef;
   public app.dashboard.recommendation.ShowMoreBulletinsButtonController showMoreBulletinsButtonController;
   public dashboard.items.ItemFactory storageItemFactory;
   public app.list.ListWidget storageListWidget;
   public storage.StorageWarningObserver storageWarningObserver;
   public app.delegates.TaggedDelegate taggedDelegate;
   public com.google.android.gms.internal.measurement.f3_2 themeRepository;
   public badges.ThemesBadgeStorage themesBadgeStorage;
   public dashboard.items.ItemFactory themesItemFactory;
   public app.list.ListWidget themesListWidget;
   public app.list.ListWidget trainingListWidget;
   public dashboard.items.ItemFactory updateFooterItemFactory;
   public dashboard.items.ItemFactory updateHeaderItemFactory;
   public dashboard.items.ItemFactory updateItemFactory;
   public app.list.ListWidget updateListWidget;
   public dashboard.items.ItemFactory updateStatusItemFactory;
   public app.holder.ComponentHolder userLocationRepository;
   public app.di8.ServiceProvider userLocationSourceProvider;
   public c4.ViewBinder viewBinder;
   /**
    * More constructor inputs. webPageOpener reaches RecommendationsController, and the others are
    * stored for code outside these getters.
    */
   public final web.WebPageOpener webPageOpener;
   public final images.ImageLoader imageLoader;
   public final tasks.TaskSettings taskSettings;
   public final errors.ErrorReporter errorReporter;
   /**
    * getComponentProvider hands this field to FragmentData, not premiumState, even though both
    * have the same type.
    */
   public final premium.PremiumState premiumBadgeState;
   public final flags.PreferenceFlag onboardingFlag;
   public final flags.PreferenceFlag reviewFlag;
   public final themes.ThemeManager themeManager;
   public final toasts.ToastShower appToastShower;
   public final onboarding.OnboardingState onboardingState;
   public final f3_2 secondaryEventSink;
   /**
    * These fields are not final and the constructor never sets them, so they stay null until
    * something assigns them. dashboardViewModel reads introductionRepository from here as it
    * stands at that moment.
    */
   public presenter.ThemePresenter geoRepository;
   public app.nps2.LearningStreakStore bannerRepository;
   public app.ui.delegate.UniversalDelegate currentDateProvider;
   public app.push3.PushSettingsList widgetListController;
   public session.questions.SessionRepository allMistakesManager;
   public favorites.FavoritesRepository favoriteManager;
   public learning.LearningStreakObserver feedPresenter;
   public app.dashboard.DashboardObserver trainingSectionController;
   public app.nps6.NpsLifecycleObserver webContentController;
   public app.ui.listeners.ProfileLifecycleObserver profileController;
   public app.dispatch2.SwitchHolder profileManager;
   public app.chatbot.screen.ChatBotController dashboardCardsBuilder;
   public provider.ValueProvider dataProvider;
   public app.di2.ResultTracker screenLaunchObserverFactory;
   public listview.ListViewWrapper recyclerHolder;
   public app.events.DisposableBag shownItemsTracker;
   public calribex.presenter.ValueRepository resourcesRepository;
   public startup.StartCounterStorage applicationStartCounterStorage;
   public app.dispatch2.Analytics introductionRepository;
   public app.userlocation.UserLocationSubscriber userLocationSource;
   public banners.ActualBannerProvider actualBannerProvider;
   public analytics.TrainingResultAnalytics analyticsController;
   public app.tasks.AppServices backgroundInteractor;
   public app.dashboard.geobanner.FeatureCacheHolder bannerCache;
   public autoupdate.prefs.DatabaseVersionPreferences lastFetchedVersionStorage;
   public app.sync.LearningToolbarWidget notificationsController;
   public nps.NpsCounterOwner npsResolver;
   public app.sync.DelegatingAdapter successfulUpdateStorage;
   public app.tasks.AppServices updateWorkerInteractor;
   public autoupdate.prefs.UsedDatabaseVersionPreferences usedDbVersionStorage;
   public banners.ActualBannerProvider bannerProvider;
   public app.dashboard.geobanner.FeatureCacheHolder bannerCacheSource;

   /**
    * Stores each argument in the final field of the same name and does nothing else. No argument
    * is checked here; a null input shows up only when a getter that reads it runs, and several of
    * those getters pass the value through NullChecks.checkParameter first. The cookieManager field
    * initializer runs as part of construction, before this body, so it reads AppComponents from
    * ScopeRegistry at that moment rather than lazily.
    */
   public DashboardScreen(ui.DashboardActivity activity, syncdata.SyncRepository syncRepository, dispatch.TaskDispatcher mainDispatcher,
           exams.ExamRepository examRepository, exams.ExamHistory examHistory, users.UserRepository userRepository,
           syncdata.SyncScheduler syncScheduler, syncdata.SyncStateStore syncStateStore, AsyncTaskChain syncChain,
           notifications.NotificationScheduler notificationScheduler, session.SessionStore sessionStore,
           category.CategoryInteractor recommendationCategoryInteractor, firebase.FirebaseTracker firebaseAnalytics,
           config.AppConfig appConfig, category.CategoryInteractor categoryInteractor, tracking.AnalyticsTracker analytics,
           plan.StudyPlan studyPlan, questions.QuestionsRepository questionsRepository,
           answers.AnswersRepository answersRepository, SharedPreferences prefs, dispatch.TaskDispatcher ioDispatcher,
           dispatch.TaskDispatcher backgroundDispatcher, f3_2 eventSink, setup.RecyclerSetup recyclerSetup,
           paywall.PaywallOpener paywallOpener, bag.AsyncBag asyncBag, AlrevioNotificationManager notificationManager,
           experiments.ExperimentsProvider experimentsProvider, serialization.JsonFormat json,
           remoteconfig.RemoteSettings remoteSettings, rateapp.RateAppController rateAppController,
           premium.PremiumState premiumState, bulletins.BulletinsController bulletinsController,
           push.PushTokenProvider pushTokenProvider, premium.PremiumInteractor premiumInteractor,
           bulletinsource.BulletinsSource bulletinsSource, app.queue.CategorySelectionController categorySelection,
           paywall.PaywallState paywallState, results.TestResultsRepository testResultsRepository,
           region.RegionProvider regionProvider, session.SessionStore userSessionStore, web.WebPageOpener webPageOpener,
           images.ImageLoader imageLoader, tasks.TaskSettings taskSettings, errors.ErrorReporter errorReporter,
           premium.PremiumState premiumBadgeState, flags.PreferenceFlag onboardingFlag, flags.PreferenceFlag reviewFlag,
           themes.ThemeManager themeManager, toasts.ToastShower appToastShower, onboarding.OnboardingState onboardingState,
           f3_2 secondaryEventSink) {
      // The order of these assignments doesn't matter, because none of them reads another field.
      this.activity = activity;
      this.syncRepository = syncRepository;
      this.mainDispatcher = mainDispatcher;
      this.examRepository = examRepository;
      this.examHistory = examHistory;
      this.userRepository = userRepository;
      this.syncScheduler = syncScheduler;
      this.syncStateStore = syncStateStore;
      this.syncChain = syncChain;
      this.notificationScheduler = notificationScheduler;
      this.sessionStore = sessionStore;
      this.recommendationCategoryInteractor = recommendationCategoryInteractor;
      this.firebaseAnalytics = firebaseAnalytics;
      this.appConfig = appConfig;
      this.categoryInteractor = categoryInteractor;
      this.analytics = analytics;
      this.studyPlan = studyPlan;
      this.questionsRepository = questionsRepository;
      this.answersRepository = answersRepository;
      this.prefs = prefs;
      this.ioDispatcher = ioDispatcher;
      this.backgroundDispatcher = backgroundDispatcher;
      this.eventSink = eventSink;
      this.recyclerSetup = recyclerSetup;
      this.paywallOpener = paywallOpener;
      this.asyncBag = asyncBag;
      this.notificationManager = notificationManager;
      this.experimentsProvider = experimentsProvider;
      this.json = json;
      this.remoteSettings = remoteSettings;
      this.rateAppController = rateAppController;
      this.premiumState = premiumState;
      this.bulletinsController = bulletinsController;
      this.pushTokenProvider = pushTokenProvider;
      this.premiumInteractor = premiumInteractor;
      this.bulletinsSource = bulletinsSource;
      this.categorySelection = categorySelection;
      this.paywallState = paywallState;
      this.testResultsRepository = testResultsRepository;
      this.regionProvider = regionProvider;
      this.userSessionStore = userSessionStore;
      this.webPageOpener = webPageOpener;
      this.imageLoader = imageLoader;
      this.taskSettings = taskSettings;
      this.errorReporter = errorReporter;
      this.premiumBadgeState = premiumBadgeState;
      this.onboardingFlag = onboardingFlag;
      this.reviewFlag = reviewFlag;
      this.themeManager = themeManager;
      this.appToastShower = appToastShower;
      this.onboardingState = onboardingState;
      this.secondaryEventSink = secondaryEventSink;
   }

   /**
    * Builds the screen's FragmentData once: the recycler and its container, a list controller
    * whose adapter maps every registered block, the header and spacing decorations, and the
    * numbered providers. Later calls return the cached instance. Every binder, style and provider
    * it needs comes from its cache field, or is made and stored there, so other getters share the
    * same objects.
    */
   @Override
   public final component.ComponentProvider getComponentProvider() {
      // This early return keeps repeat calls from rebuilding the adapter, decorations and block
      // registry, which would otherwise be new objects on each call.
      FragmentData data = fragmentData;
      if (data != null) {
         return data;
      }
      // getRecyclerView inflates the root layout on first use. The container lookup below then
      // searches the same cached view tree, so both views come from one inflation.
      RecyclerView recycler = getRecyclerView();
      View containerView = getRootView().findViewById(ru.mibevia.pdd.android.app.R.id.container);
      checks.NullChecks.checkExpressionValue(containerView, "findViewById(...)");
      // The container view is cast to RootFrameLayout. If the layout's container id belonged to
      // another view type, this cast would throw ClassCastException.
      RootFrameLayout layout = (RootFrameLayout) containerView;
      // The first getRecyclerBinding call creates the GridLayoutManager, the span lookup and the
      // binding. The later calls in this method, for the header and spacing decorations, get that
      // same binding.
      bindings.RecyclerBinding binding = getRecyclerBinding();
      Resources resources = getResources();
      // Each plain BlockBinder is made with the number its field name carries, and only when that
      // field is null. For example, blockBinder15 is new BlockBinder(15), built on the first call
      // and reused after that.
      blocks.BlockBinder blockBinder0 = this.blockBinder0;
      if (blockBinder0 == null) {
         blockBinder0 = new blocks.BlockBinder(0);
         this.blockBinder0 = blockBinder0;
      }
      blocks.BlockBinder blockBinder2 = this.blockBinder2;
      if (blockBinder2 == null) {
         blockBinder2 = new blocks.BlockBinder(2);
         this.blockBinder2 = blockBinder2;
      }
      blocks.BlockBinder blockBinder1 = this.blockBinder1;
      if (blockBinder1 == null) {
         blockBinder1 = new blocks.BlockBinder(1);
         this.blockBinder1 = blockBinder1;
      }
      blocks.BlockBinder blockBinder3 = this.blockBinder3;
      if (blockBinder3 == null) {
         blockBinder3 = new blocks.BlockBinder(3);
         this.blockBinder3 = blockBinder3;
      }
      blocks.BlockBinder blockBinder15 = this.blockBinder15;
      if (blockBinder15 == null) {
         blockBinder15 = new blocks.BlockBinder(15);
         this.blockBinder15 = blockBinder15;
      }
      // Returns the cached loggingBlockBinder, which is a BlockBinder over a DashboardLogger built
      // from appConfig.
      delegates.BlockDelegate loggerDelegate = getLoggerDelegate();
      // Unlike the plain binders, blockBinder8 also takes the resources and blockStyle5.
      // blockStyle5 is created and cached only inside this branch, so when blockBinder8 was
      // already cached, blockStyle5 has its earlier value.
      blocks.BlockBinder blockBinder8 = this.blockBinder8;
      if (blockBinder8 == null) {
         styles.BlockStyle blockStyle5 = this.blockStyle5;
         if (blockStyle5 == null) {
            blockStyle5 = new styles.BlockStyle(5);
            this.blockStyle5 = blockStyle5;
         }
         Resources binderResources = getResources();
         blockBinder8 = new blocks.BlockBinder(8, binderResources, blockStyle5);
         this.blockBinder8 = blockBinder8;
      }
      // The style with number 7 is not kept in any field. It exists only inside styledBlockBinder.
      blocks.BlockBinder styledBinder = styledBlockBinder;
      if (styledBinder == null) {
         styles.BlockStyle blockStyle7 = new styles.BlockStyle(7);
         styledBinder = new blocks.BlockBinder(blockStyle7);
         styledBlockBinder = styledBinder;
      }
      styles.BlockStyle blockStyle11 = this.blockStyle11;
      if (blockStyle11 == null) {
         blockStyle11 = new styles.BlockStyle(11);
         this.blockStyle11 = blockStyle11;
      }
      blocks.BlockBinder blockBinder13 = this.blockBinder13;
      if (blockBinder13 == null) {
         blockBinder13 = new blocks.BlockBinder(13);
         this.blockBinder13 = blockBinder13;
      }
      // This is the same GridSpacingDelegate that itemSpacingDelegate gets further down, because
      // getSpacingDelegate caches it. The blocks and the spacing decoration therefore share one
      // delegate.
      delegates.BlockDelegate spacingDelegate = getSpacingDelegate();
      styles.BlockStyle blockStyle8 = this.blockStyle8;
      if (blockStyle8 == null) {
         blockStyle8 = new styles.BlockStyle(8);
         this.blockStyle8 = blockStyle8;
      }
      blocks.BlockBinder blockBinder14 = this.blockBinder14;
      if (blockBinder14 == null) {
         blockBinder14 = new blocks.BlockBinder(14);
         this.blockBinder14 = blockBinder14;
      }
      blocks.BlockBinder blockBinder6 = this.blockBinder6;
      if (blockBinder6 == null) {
         blockBinder6 = new blocks.BlockBinder(6);
         this.blockBinder6 = blockBinder6;
      }
      blocks.BlockBinder blockBinder5 = this.blockBinder5;
      if (blockBinder5 == null) {
         blockBinder5 = new blocks.BlockBinder(5);
         this.blockBinder5 = blockBinder5;
      }
      // Three vertical margins, read as pixel offsets from dimension resources. cardsMargin and
      // secondaryMargin go to DashboardBlocks, and defaultMargin goes to the adapter for blocks
      // without a margin of their own.
      int cardsMargin = resources.getDimensionPixelOffset(ru.mibevia.pdd.android.app.R.dimen.dashboard_cards_vertical_margin);
      int secondaryMargin = resources.getDimensionPixelOffset(ru.mibevia.pdd.android.app.R.dimen.dashboard_secondary_block_margin_vertical);
      int defaultMargin = resources.getDimensionPixelOffset(ru.mibevia.pdd.android.app.R.dimen.dashboard_default_block_margin_vertical);
      // DashboardBlocks takes its arguments in a fixed positional order that differs from the
      // order they were made above. Swapping two BlockBinder arguments would still compile but
      // would attach the wrong binder to a block.
      DashboardBlocks dashboardBlocks = new DashboardBlocks(blockStyle11, blockBinder0, secondaryMargin, blockBinder2, blockBinder1,
            blockBinder3, loggerDelegate, blockBinder6, blockBinder5, blockBinder15, blockBinder13, spacingDelegate, blockStyle8,
            blockBinder14, styledBinder, blockBinder8, cardsMargin);
      // The registry's bindings map is filled when dashboardBlocks registers into it. The map is
      // read only after that, so the adapter receives it filled.
      registry.BlockRegistry blockRegistry = new registry.BlockRegistry();
      dashboardBlocks.registerInto(blockRegistry);
      HashMap bindingsMap = blockRegistry.bindings;
      adapters.DelegatesAdapter adapter = new adapters.DelegatesAdapter(defaultMargin, bindingsMap);
      // The list controller joins the grid binding with the adapter. The FragmentData built below
      // is the only holder of this controller.
      dashboardlist.DashboardListController listController = new dashboardlist.DashboardListController(binding, adapter);
      bindings.RecyclerBinding decorationBinding = getRecyclerBinding();
      Resources headerResources = getResources();
      // The header decoration works over the same recycler binding as the list controller.
      headers.HeaderDecoration headerDecoration = new headers.HeaderDecoration(headerResources, decorationBinding);
      Resources spacingResources = getResources();
      bindings.RecyclerBinding spacingBinding = getRecyclerBinding();
      // spanCount is normally already set by the getRecyclerBinding call above. Falling back to 2
      // here keeps the spacing decoration's column count equal to the grid's, for example 2 and 2
      // when nothing else set it.
      Integer columns = spanCount;
      if (columns == null) {
         columns = 2;
         spanCount = columns;
      }
      int columnCount = columns;
      // Returns the cached delegate, so the spacing decoration and DashboardBlocks use the same
      // object.
      delegates.BlockDelegate itemSpacingDelegate = getSpacingDelegate();
      spacing.BlockSpacingDecoration spacingDecoration = new spacing.BlockSpacingDecoration(columnCount, spacingResources,
            itemSpacingDelegate, spacingBinding);
      // Providers are made in the order FragmentData takes them. Each one is new
      // ServiceProvider(this, N), cached in providerN, so a second FragmentData build would reuse
      // the same providers.
      ServiceProvider provider8 = this.provider8;
      if (provider8 == null) {
         provider8 = new ServiceProvider(this, 8);
         this.provider8 = provider8;
      }
      ServiceProvider provider13 = this.provider13;
      if (provider13 == null) {
         provider13 = new ServiceProvider(this, 13);
         this.provider13 = provider13;
      }
      ServiceProvider provider14 = this.provider14;
      if (provider14 == null) {
         provider14 = new ServiceProvider(this, 14);
         this.provider14 = provider14;
      }
      ServiceProvider provider21 = this.provider21;
      if (provider21 == null) {
         provider21 = new ServiceProvider(this, 21);
         this.provider21 = provider21;
      }
      ServiceProvider provider10 = this.provider10;
      if (provider10 == null) {
         provider10 = new ServiceProvider(this, 10);
         this.provider10 = provider10;
      }
      ServiceProvider provider12 = this.provider12;
      if (provider12 == null) {
         provider12 = new ServiceProvider(this, 12);
         this.provider12 = provider12;
      }
      ServiceProvider provider23 = this.provider23;
      if (provider23 == null) {
         provider23 = new ServiceProvider(this, 23);
         this.provider23 = provider23;
      }
      ServiceProvider provider11 = this.provider11;
      if (provider11 == null) {
         provider11 = new ServiceProvider(this, 11);
         this.provider11 = provider11;
      }
      ServiceProvider provider0 = this.provider0;
      if (provider0 == null) {
         provider0 = new ServiceProvider(this, 0);
         this.provider0 = provider0;
      }
      ServiceProvider provider24 = this.provider24;
      if (provider24 == null) {
         provider24 = new ServiceProvider(this, 24);
         this.provider24 = provider24;
      }
      ServiceProvider provider7 = this.provider7;
      if (provider7 == null) {
         provider7 = new ServiceProvider(this, 7);
         this.provider7 = provider7;
      }
      ServiceProvider provider16 = this.provider16;
      if (provider16 == null) {
         provider16 = new ServiceProvider(this, 16);
         this.provider16 = provider16;
      }
      ServiceProvider provider6 = this.provider6;
      if (provider6 == null) {
         provider6 = new ServiceProvider(this, 6);
         this.provider6 = provider6;
      }
      ServiceProvider provider19 = this.provider19;
      if (provider19 == null) {
         provider19 = new ServiceProvider(this, 19);
         this.provider19 = provider19;
      }
      ServiceProvider provider22 = this.provider22;
      if (provider22 == null) {
         provider22 = new ServiceProvider(this, 22);
         this.provider22 = provider22;
      }
      ServiceProvider provider5 = this.provider5;
      if (provider5 == null) {
         provider5 = new ServiceProvider(this, 5);
         this.provider5 = provider5;
      }
      ServiceProvider provider20 = this.provider20;
      if (provider20 == null) {
         provider20 = new ServiceProvider(this, 20);
         this.provider20 = provider20;
      }
      ServiceProvider provider17 = this.provider17;
      if (provider17 == null) {
         provider17 = new ServiceProvider(this, 17);
         this.provider17 = provider17;
      }
      ServiceProvider provider4 = this.provider4;
      if (provider4 == null) {
         provider4 = new ServiceProvider(this, 4);
         this.provider4 = provider4;
      }
      ServiceProvider provider26 = this.provider26;
      if (provider26 == null) {
         provider26 = new ServiceProvider(this, 26);
         this.provider26 = provider26;
      }
      ServiceProvider provider2 = this.provider2;
      if (provider2 == null) {
         provider2 = new ServiceProvider(this, 2);
         this.provider2 = provider2;
      }
      ServiceProvider provider1 = this.provider1;
      if (provider1 == null) {
         provider1 = new ServiceProvider(this, 1);
         this.provider1 = provider1;
      }
      ServiceProvider provider15 = this.provider15;
      if (provider15 == null) {
         provider15 = new ServiceProvider(this, 15);
         this.provider15 = provider15;
      }
      ServiceProvider provider25 = this.provider25;
      if (provider25 == null) {
         provider25 = new ServiceProvider(this, 25);
         this.provider25 = provider25;
      }
      ServiceProvider provider3 = this.provider3;
      if (provider3 == null) {
         provider3 = new ServiceProvider(this, 3);
         this.provider3 = provider3;
      }
      ServiceProvider provider9 = this.provider9;
      if (provider9 == null) {
         provider9 = new ServiceProvider(this, 9);
         this.provider9 = provider9;
      }
      // In FragmentData's argument list, premiumBadgeState sits between provider2 and provider1.
      // Keep that position when adding or moving arguments.
      premium.PremiumState premiumBadge = premiumBadgeState;
      // Assigning and returning in one expression caches the result, so the null check at the top
      // returns it on every later call.
      return fragmentData = new FragmentData(recycler, layout, listController, headerDecoration, spacingDecoration, provider8,
            provider13, provider14, provider21, provider10, provider12, provider23, provider11, provider0, provider24, provider7,
            provider16, provider6, provider19, provider22, provider5, provider20, provider17, provider4, provider26, provider2,
            premiumBadge, provider1, provider15, provider25, provider3, provider9);
   }

   /**
    * Returns the activity given to the constructor, typed as the screen host. The cache only
    * mirrors that final field, so every call yields the same object.
    */
   public final base.ScreenHost getScreenHost() {
      ui.DashboardActivity cached = screenHost;
      if (cached != null) {
         return cached;
      }
      return screenHost = activity;
   }

   /**
    * The screen lifecycle, taken from the activity through AppConfig.lifecycleOf on the first
    * call. The task runner, the async chains, the sync controller, the coroutine scope and the
    * shared services all take this one registry.
    */
   public final LifecycleRegistry getScreenLifecycle() {
      LifecycleRegistry lifecycle = screenLifecycle;
      if (lifecycle != null) {
         return lifecycle;
      }
      return screenLifecycle = config.AppConfig.lifecycleOf(activity);
   }

   /** The screen's activity navigation (starts, backs out of and finishes screens of the host). */
   public navigation.NavigationController screenNavigation;

   /**
    * The host activity's navigation controller, taken from it once and cached.
    */
   public final navigation.NavigationController navigationController() {
      // backNavigator is asked for only once. Later calls return the cached controller without
      // asking the host again.
      navigation.NavigationController cached = screenNavigation;
      if (cached != null) {
         return cached;
      }
      return screenNavigation = getScreenHost().backNavigator();
   }

   /**
    * The activity host, derived from the screen host by ActivityModule on the first call. The deep
    * link handler is built over it.
    */
   public final host.ActivityHost getActivityHost() {
      host.ActivityHost cached = activityHost;
      if (cached != null) {
         return cached;
      }
      return activityHost = modules.ActivityModule.activityHostOf(getScreenHost());
   }

   /**
    * Casts the screen host to BaseActivity. If the activity passed in were not a BaseActivity, the
    * first call would throw ClassCastException.
    */
   public final Context getContext() {
      Context context = this.context;
      if (context != null) {
         return context;
      }
      return this.context = (app.base.BaseActivity) getScreenHost();
   }

   /**
    * The intent launcher, taken from the screen host once. getCategorySelectionController uses it
    * for its paywall opener.
    */
   public final intents.IntentLauncher getIntentLauncher() {
      intents.IntentLauncher launcher = intentLauncher;
      if (launcher != null) {
         return launcher;
      }
      return intentLauncher = modules.ActivityModule.intentLauncherOf(getScreenHost());
   }

   /**
    * Resources come from getContext, so the first call here also caches the context. Dimension
    * lookups throughout this class go through this one object.
    */
   public final Resources getResources() {
      Resources resources = this.resources;
      if (resources != null) {
         return resources;
      }
      return this.resources = modules.ActivityModule.resourcesOf(getContext());
   }

   /**
    * routerOf's result is stored as ActivityRouter but returned as app.recommendations.Router, so
    * the type routerOf returns has to be both. The recommendations and category selection
    * controllers share this router.
    */
   public final app.recommendations.Router getRouter() {
      routing.ActivityRouter cached = router;
      if (cached != null) {
         return cached;
      }
      return router = modules.ActivityModule.routerOf(getScreenHost());
   }

   /**
    * Builds the recommendations controller once. Its parts are storage over prefs and json, the
    * recommendations task chain, a mapper, card layout parameters from dimension resources and the
    * router. It also gets the constructor's category interactor, category selection, paywall
    * state, bulletins source and page opener, in the positional order shown.
    */
   public final app.dashboard.recommendation.RecommendationsController getRecommendationsController() {
      app.dashboard.recommendation.RecommendationsController controller = recommendationsController;
      if (controller != null) {
         return controller;
      }
      Object companion = app.dashboard.recommendation.RecommendationsController.Companion;
      serialization.JsonFormat jsonFormat = json;
      // json and prefs go through NullChecks.checkParameter, labelled with their names, before
      // RecommendationsStorage receives them.
      checks.NullChecks.checkParameter(jsonFormat, "json");
      SharedPreferences preferences = prefs;
      checks.NullChecks.checkParameter(preferences, "prefs");
      storage.RecommendationsStorage recommendationsStorage = new storage.RecommendationsStorage(preferences, jsonFormat);
      AsyncTaskChain chain = getRecommendationsChain();
      mapping.RecommendationsMapper mapper = new mapping.RecommendationsMapper();
      Resources resources = getResources();
      // The layout parameters carry the size calculator plus three pixel sizes: the cards' inner
      // padding, the screen block's maximum width and the horizontal padding of items. All are
      // read from the cached resources.
      CardSizeCalculator sizeCalculator = new CardSizeCalculator(resources, 0);
      cardlayout.CardLayoutParams layoutParams = new cardlayout.CardLayoutParams();
      layoutParams.sizeCalculator = sizeCalculator;
      layoutParams.innerPadding = resources.getDimensionPixelSize(ru.mibevia.pdd.android.app.R.dimen.dashboard_recommender_cards_inner_padding);
      layoutParams.maxWidth = resources.getDimensionPixelSize(ru.mibevia.pdd.android.app.R.dimen.core_ui_screen_block_max_width);
      layoutParams.horizontalPadding = resources.getDimensionPixelSize(ru.mibevia.pdd.android.app.R.dimen.dashboard_items_horizontal_padding);
      app.recommendations.Router screenRouter = getRouter();
      category.CategoryInteractor interactor = recommendationCategoryInteractor;
      app.queue.CategorySelectionController selectionController = categorySelection;
      paywall.PaywallState currentPaywallState = paywallState;
      bulletinsource.BulletinsSource source = bulletinsSource;
      web.WebPageOpener opener = webPageOpener;
      return recommendationsController = new app.dashboard.recommendation.RecommendationsController(interactor, recommendationsStorage,
            selectionController, currentPaywallState, source, chain, mapper, opener, layoutParams, screenRouter);
   }

   /**
    * Returns the root view, which the first call inflates. Later calls return the same view.
    */
   @Override
   public final View getView() {
      return getRootView();
   }

   /**
    * Built over the cached activity host with a new RouteFactory, ActivityModule(28) and
    * ScreenStateHandler. Only the host is shared with other getters; the other three objects are
    * made for this handler alone.
    */
   public final deeplink.DeepLinkHandler getDeepLinkHandler() {
      deeplink.DeepLinkHandler handler = deepLinkHandler;
      if (handler != null) {
         return handler;
      }
      return deepLinkHandler = new deeplink.DeepLinkHandler(getActivityHost(), new routes.RouteFactory(),
            new modules.ActivityModule(28), new ScreenStateHandler());
   }

   /**
    * Binds the screen lifecycle and the screen's async chain together with the constructor's
    * scheduler, state store and sync chain. The two chains are separate objects: one is built from
    * the lifecycle here, the other is passed in. The constructor takes scheduler before
    * stateStore.
    */
   public final sync.SyncController getSyncController() {
      sync.SyncController controller = syncController;
      if (controller != null) {
         return controller;
      }
      LifecycleRegistry lifecycle = getScreenLifecycle();
      AsyncTaskChain chain = getAsyncChain();
      syncdata.SyncStateStore stateStore = syncStateStore;
      AsyncTaskChain syncChain = this.syncChain;
      syncdata.SyncScheduler scheduler = syncScheduler;
      return syncController = new sync.SyncController(lifecycle, chain, scheduler, stateStore, syncChain);
   }

   /** The dashboard's category gate (asks for a paper category before a section that needs one), made once. */
   public app.queue.ConnectivityChecker categoryGate;

   /**
    * Made on the first call from the activity and categoryInteractor and cached in categoryGate.
    * The chained assignment sets both the field and the local in one step.
    */
   public final app.queue.ConnectivityChecker connectivityChecker() {
      app.queue.ConnectivityChecker gate = categoryGate;
      if (gate == null) {
         gate = categoryGate = new app.queue.ConnectivityChecker(activity, categoryInteractor);
      }
      return gate;
   }

   /**
    * Builds its own PaywallOpener over the intent launcher and a DialogFactory (context, toast
    * shower, 27, false), rather than using the constructor's paywallOpener. The toast shower is
    * taken from the screen host and cached on the way, if it was not cached yet.
    */
   public final app.queue.CategorySelectionController getCategorySelectionController() {
      app.queue.CategorySelectionController controller = categorySelectionController;
      if (controller != null) {
         return controller;
      }
      intents.IntentLauncher launcher = getIntentLauncher();
      Context context = getContext();
      toasts.ToastShower shower = toastShower;
      if (shower == null) {
         shower = modules.ActivityModule.toastShowerOf(getScreenHost());
         toastShower = shower;
      }
      paywall.PaywallOpener opener = new paywall.PaywallOpener(launcher, new dialogs.DialogFactory(context, shower, 27, false));
      selection.SelectionState selectionState = new selection.SelectionState();
      app.recommendations.Router screenRouter = getRouter();
      category.CategoryInteractor interactor = categoryInteractor;
      // Each input goes through NullChecks.checkParameter under its own label before the
      // controller is built.
      checks.NullChecks.checkParameter(interactor, "categoryInteractor");
      tracking.AnalyticsTracker tracker = analytics;
      checks.NullChecks.checkParameter(tracker, "analytics");
      firebase.FirebaseTracker firebaseTracker = firebaseAnalytics;
      checks.NullChecks.checkParameter(firebaseTracker, "firebaseAnalytics");
      return categorySelectionController = new app.queue.CategorySelectionController(opener, interactor, selectionState, tracker,
            firebaseTracker, screenRouter);
   }

   /**
    * Runs on the constructor's backgroundDispatcher, which is checked under the label "bg", and is
    * tied to the screen lifecycle.
    */
   public final tasks.LifecycleTaskRunner getTaskRunner() {
      tasks.LifecycleTaskRunner runner = taskRunner;
      if (runner != null) {
         return runner;
      }
      LifecycleRegistry lifecycle = getScreenLifecycle();
      dispatch.TaskDispatcher dispatcher = backgroundDispatcher;
      checks.NullChecks.checkParameter(dispatcher, "bg");
      return taskRunner = new tasks.LifecycleTaskRunner(dispatcher, lifecycle);
   }

   /**
    * The coroutine scope, derived once from the screen lifecycle. scope() returns the same object.
    */
   public final androidx.lifecycle.LifecycleCoroutineScope getLifecycleScope() {
      androidx.lifecycle.LifecycleCoroutineScope scope = lifecycleScope;
      if (scope != null) {
         return scope;
      }
      return lifecycleScope = q0_2.f(getScreenLifecycle());
   }

   /**
    * getNavigator and getChildNavigator each keep their own field, filled from their own
    * Navigators.create call.
    */
   public final Navigator getNavigator() {
      FragmentNavigator navigator = this.navigator;
      if (navigator != null) {
         return navigator;
      }
      return this.navigator = Navigators.create();
   }

   public final Navigator getChildNavigator() {
      FragmentNavigator navigator = childNavigator;
      if (navigator != null) {
         return navigator;
      }
      return childNavigator = Navigators.create();
   }

   /**
    * Inflates dashboard_activity_layout with the activity's layout inflater and no parent. The
    * recycler and container lookups search this cached tree, so they all see one set of views.
    */
   public final View getRootView() {
      View view = rootView;
      if (view != null) {
         return view;
      }
      return rootView = inflate.ViewInflater.from(config.AppConfig.layoutInflaterOf(activity), null)
            .inflate(ru.mibevia.pdd.android.app.R.layout.dashboard_activity_layout);
   }

   public final RecyclerView getRecyclerView() {
      RecyclerView view = recyclerView;
      if (view != null) {
         return view;
      }
      // Looks up the recycler by id in the root view and casts it to RecyclerView. The
      // checkExpressionValue call is labelled with the expression it guards.
      View found = getRootView().findViewById(ru.mibevia.pdd.android.app.R.id.recycler);
      checks.NullChecks.checkExpressionValue(found, "findViewById(...)");
      return recyclerView = (RecyclerView) found;
   }

   /**
    * Builds the grid binding once. The parts are a GridLayoutManager with spanCount columns, a
    * RecyclerSetup over the recycler, the manager, DashboardDiffCallback and 4, and a span lookup
    * that reads the binding. With spanCount null, both columnCount and lookupColumnCount come out
    * as 2, and spanCount is stored as 2.
    */
   public final bindings.RecyclerBinding getRecyclerBinding() {
      // The grid uses two columns unless a span count is already cached.
      Integer defaultSpanCount = 2;
      bindings.RecyclerBinding binding = recyclerBinding;
      if (binding != null) {
         return binding;
      }
      RecyclerView view = getRecyclerView();
      getContext();
      Integer columns = spanCount;
      if (columns == null) {
         spanCount = defaultSpanCount;
         columns = defaultSpanCount;
      }
      int columnCount = columns;
      GridLayoutManager manager = new GridLayoutManager(getContext(), columnCount);
      // spanCount is read again after the first fallback, so the lookup gets the same value as the
      // manager. For example, with spanCount set to 3 beforehand, both the manager and the lookup
      // get 3.
      Integer lookupColumns = spanCount;
      if (lookupColumns != null) {
         defaultSpanCount = lookupColumns;
      } else {
         spanCount = defaultSpanCount;
      }
      int lookupColumnCount = defaultSpanCount;
      bindings.RecyclerBinding newBinding = new bindings.RecyclerBinding(
            new setup.RecyclerSetup(view, manager, DashboardDiffCallback.INSTANCE, 4));
      // The span lookup is attached only after the binding exists, because the lookup takes the
      // binding. The binding is cached only after that step.
      manager.setSpanSizeLookup(new decor.BlockSpanSizeLookup(newBinding, lookupColumnCount));
      recyclerBinding = newBinding;
      return newBinding;
   }

   /**
    * Stores getAsyncChain's chain under a second field. It is the same object, not a second chain.
    */
   public final AsyncTaskChain getRecommendationsChain() {
      AsyncTaskChain chain = recommendationsChain;
      if (chain != null) {
         return chain;
      }
      return recommendationsChain = getAsyncChain();
   }

   /**
    * Made once by AsyncTaskChains from the constructor's asyncBag, which is checked under the
    * label "asyncBag", and the screen lifecycle. The sync controller and the recommendations
    * controller both use it.
    */
   public final AsyncTaskChain getAsyncChain() {
      AsyncTaskChain chain = asyncChain;
      if (chain != null) {
         return chain;
      }
      LifecycleRegistry lifecycle = getScreenLifecycle();
      bag.AsyncBag taskBag = asyncBag;
      checks.NullChecks.checkParameter(taskBag, "asyncBag");
      return asyncChain = chains.AsyncTaskChains.create(taskBag, lifecycle);
   }

   /**
    * One GridSpacingDelegate per screen, which DashboardBlocks and the spacing decoration share.
    */
   public final delegates.BlockDelegate getSpacingDelegate() {
      decor.GridSpacingDelegate delegate = gridSpacingDelegate;
      if (delegate != null) {
         return delegate;
      }
      return gridSpacingDelegate = new decor.GridSpacingDelegate();
   }

   /**
    * Returns a BlockBinder over a new DashboardLogger with the screen's appConfig. The field's
    * type is BlockBinder, and it is handed out as a BlockDelegate.
    */
   public final delegates.BlockDelegate getLoggerDelegate() {
      blocks.BlockBinder binder = loggingBlockBinder;
      if (binder != null) {
         return binder;
      }
      config.AppConfig currentConfig = appConfig;
      checks.NullChecks.checkParameter(currentConfig, "appConfig");
      DashboardLogger logger = new DashboardLogger(currentConfig);
      return loggingBlockBinder = new blocks.BlockBinder(logger);
   }

   // The screen component's accessors under the names its providers (ServiceProvider) call.

   public app.list.ListWidget rootListWidget;
   /**
    * Cache for recommendationsWidgetFactory(), which rootListWidget passes to the list widget.
    */
   public ui.widget.WidgetFactory recommendationsWidgetFactory;

   /**
    * The root list widget of the dashboard's recycler (each block's list widget is a child of it),
    * built once over the recycler's grid layout manager, as the list screens build theirs
    * (ListScreenFactories.createListWidget).
    */
   public final app.list.ListWidget rootListWidget() {
      // getRecyclerBinding runs first for its side effects, which build the grid binding and leave
      // spanCount set. The recycler's layout manager is then cast to GridLayoutManager and passed,
      // together with the recommendations widget factory and spanCount, to createListWidget.
      app.list.ListWidget widget = rootListWidget;
      if (widget != null) {
         return widget;
      }
      getRecyclerBinding();
      RecyclerView view = getRecyclerView();
      return rootListWidget = app.widgets.ListScreenFactories.createListWidget(view,
            (GridLayoutManager) view.getLayoutManager(), recommendationsWidgetFactory(), spanCount);
   }

   /**
    * Caches of the two dispatcher getters below.
    */
   public coroutines.flow.Dispatcher primaryDispatcher;
   public coroutines.flow.Dispatcher secondaryDispatcher;

   /** The screen's first event flow (what its blocks' flow collectors read), made once. */
   public final coroutines.flow.Dispatcher primaryDispatcher() {
      // primaryDispatcher and secondaryDispatcher are separate instances. Blocks that must see
      // each other's events have to take the same one.
      coroutines.flow.Dispatcher dispatcher = primaryDispatcher;
      if (dispatcher != null) {
         return dispatcher;
      }
      return primaryDispatcher = new coroutines.flow.Dispatcher();
   }

   /** The screen's second event flow (what its blocks' controllers emit into), made once. */
   public final coroutines.flow.Dispatcher secondaryDispatcher() {
      coroutines.flow.Dispatcher dispatcher = secondaryDispatcher;
      if (dispatcher != null) {
         return dispatcher;
      }
      return secondaryDispatcher = new coroutines.flow.Dispatcher();
   }

   /** The screen's saved-state registry (its host activity's), which the blocks keep their state in. */
   public final savedstate2.SavedStateRegistry stateStorage() {
      // Not cached: each call asks the activity for its registry again.
      return activity.getStateRegistry();
   }

   /**
    * Caches of taskChain, secondaryTaskChain and sharedServices.
    */
   public a4.AsyncTaskChain taskChain;
   public a4.AsyncTaskChain secondaryTaskChain;
   public app.support.ServiceHolder sharedServices;

   /** The screen's lifecycle-bound work scope over its task bag (the location blocks' work), made once. */
   public final a4.AsyncTaskChain taskChain() {
      // taskChain and secondaryTaskChain are each a new chain of this type over the same asyncBag
      // and lifecycle. Both are separate from getAsyncChain's chain, so work in one is not grouped
      // with the others.
      a4.AsyncTaskChain chain = taskChain;
      if (chain != null) {
         return chain;
      }
      return taskChain = new a4.AsyncTaskChain(asyncBag, getScreenLifecycle());
   }

   /** A second lifecycle-bound work scope (the profile and geo-banner data), made once. */
   public final a4.AsyncTaskChain secondaryTaskChain() {
      a4.AsyncTaskChain chain = secondaryTaskChain;
      if (chain != null) {
         return chain;
      }
      return secondaryTaskChain = new a4.AsyncTaskChain(asyncBag, getScreenLifecycle());
   }

   /**
    * The blocks' shared background services: the app's serial task queue, bound to the screen's
    * lifecycle; made once.
    */
   public final app.support.ServiceHolder sharedServices() {
      app.support.ServiceHolder services = sharedServices;
      if (services != null) {
         return services;
      }
      // Reads AppComponents from ScopeRegistry on the first call and takes its taskQueue. The
      // queue belongs to the app; only this holder is per screen.
      app.tasks.AppServices taskQueue = ((app.ui.theme.AppComponents)
            app.delegates2.ScopeRegistry.get(app.ui.theme.AppComponents.class)).taskQueue;
      return sharedServices = new app.support.ServiceHolder(taskQueue, getScreenLifecycle());
   }

   /** The recommendation cards' widget factory, made once. */
   public final ui.widget.WidgetFactory recommendationsWidgetFactory() {
      ui.widget.WidgetFactory factory = recommendationsWidgetFactory;
      if (factory != null) {
         return factory;
      }
      // Made once as a RecommendBullFactory and handed out under the general widget factory type.
      return recommendationsWidgetFactory = new dashboard.recommend.RecommendBullFactory();
   }

   /** The dashboard statistics block's widget factory, made once. */
   public ui.widget.WidgetFactory statisticsWidgetFactory;

   /**
    * The widget factory of the block the statistics builder (ServiceProvider.get16, the
    * app.chatbot.screen.ChatBotController type 0 that loads the category's CategoryStats) shows:
    * the dashboard statistics container (ItemFactory(DashboardLogger), kind 12: questions / papers /
    * themes progress and the learning streak), logging under the screen's config, as getLoggerDelegate. Made once.
    */
   public final ui.widget.WidgetFactory cardsWidgetFactory() {
      // Cached in statisticsWidgetFactory, despite the method's name. It builds an ItemFactory
      // over a new DashboardLogger rather than the one inside loggingBlockBinder, so the two
      // loggers are separate objects with the same config.
      ui.widget.WidgetFactory factory = statisticsWidgetFactory;
      if (factory != null) {
         return factory;
      }
      config.AppConfig currentConfig = appConfig;
      checks.NullChecks.checkParameter(currentConfig, "appConfig");
      return statisticsWidgetFactory = new dashboard.items.ItemFactory(new DashboardLogger(currentConfig));
   }

   /**
    * This method and the five after it are plain aliases of the getters above. Each returns the
    * same cached object as its getter.
    */
   public final Context context() {
      return getContext();
   }

   public final Resources resources() {
      return getResources();
   }

   public final LifecycleRegistry lifecycle() {
      return getScreenLifecycle();
   }

   public final androidx.lifecycle.LifecycleCoroutineScope scope() {
      return getLifecycleScope();
   }

   public final RecyclerView recyclerView() {
      return getRecyclerView();
   }

   public final View root() {
      return getRootView();
   }

   /** The screen host (a BaseActivity) as the holder of the screen's host components. */
   public final app.base.HostComponents hostComponents() {
      // Casts the screen host. If the activity did not implement HostComponents, this would throw
      // ClassCastException.
      return (app.base.HostComponents) getScreenHost();
   }

   /** The dialog registry of the host screen (its dialogs are dismissed with it). */
   public final f6.BackDispatcher resourceHolder() {
      // Not cached: each call asks the activity for its dialog registry again.
      return activity.dialogRegistry();
   }

   public routing.Router pageLoader;

   /** The router the dashboard blocks open their next screens with, made once. */
   public final routing.Router pageLoader() {
      routing.Router router = pageLoader;
      if (router != null) {
         return router;
      }
      // Made over the activity, and a separate object from the router getRouter caches.
      return pageLoader = new routing.Router(activity);
   }

   public listeners.ListenerRegistry mapPresenter;

   /** The dashboard's listener registry (the banner, update and geo blocks join it), made once. */
   public final listeners.ListenerRegistry mapPresenter() {
      listeners.ListenerRegistry registry = mapPresenter;
      if (registry != null) {
         return registry;
      }
      // One registry per screen, made on the first call. Blocks that join it share this instance.
      return mapPresenter = new listeners.ListenerRegistry();
   }

   /** Inputs of the dashboard view model (set by the screen's builder; the user repository and features may stay null). */
   public app.images.MultiRoleAdapter viewModelUserRepository;
   /**
    * These fields are read when dashboardViewModel() first runs. None of them is set in this
    * class.
    */
   public app.queue.ConnectivityChecker dashboardRecommendationsRepository;
   public exam.DelegatingAction dashboardFeaturesProvider;
   public async.AsyncTaskChain asyncInteractor;
   public grid.GridConfig gridConfig;
   public app.session.SessionStorage sessionStorage;
   public features.FeaturesHolder userFeatures;
   /**
    * Cache of dashboardViewModel().
    */
   public dashboard.DashboardViewModel dashboardViewModel;

   /** The dashboard's view model (recommendations, features, session), made once. */
   public final dashboard.DashboardViewModel dashboardViewModel() {
      dashboard.DashboardViewModel viewModel = dashboardViewModel;
      if (viewModel != null) {
         return viewModel;
      }
      // Reads the input fields at its first call. Any that are still null are passed as null, and
      // assigning them later does not reach the cached view model.
      return dashboardViewModel = new dashboard.DashboardViewModel(recommendationCategoryInteractor, viewModelUserRepository,
            dashboardRecommendationsRepository, introductionRepository, dashboardFeaturesProvider, asyncInteractor,
            gridConfig, sessionStorage, userFeatures, stateStorage());
   }

   /** Whether the learning streak is on (the app graph's remote flag); set by the screen's builder. */
   public app.streak.LearningStreakEnabledProvider learningStreakEnabledProvider;

   /** The survey listeners by survey slug (the NPS blocks register here); set by the screen's builder. */
   public listeners.ListenerProvider surveyEventListenerRegistry;

   /** The screen's view tracker ("dashboard"), made by ServiceProvider kind 9 through screenTrackerFactory. */
   public app.regionsearch.RegionSearchObserver screenTracker;

   /** The notification permission request (API 33+), made by ServiceProvider kind 5. */
   public ru.mibevia.pdd.android.app.notifications.permission.TiramisuNotificationsPermissionController notificationPermissionController;

   /** The bottom navigation presenter, made by ServiceProvider kind 6. */
   public hv.BottomNavigationPresenter bottomNavigationPresenter;

   /** The dashboard's top section (its toolbar), made by ServiceProvider kind 14. */
   public app.metrics2.MetricsReporter metricsReporter;

   /**
    * The site's cookie store (the app graph's API client cookies, as the settings screen's agreement
    * dialog uses): the agreement dialog of the bottom navigation is built over it.
    */
   public cookies.CookieStore cookieManager = ((app.ui.theme.AppComponents)
         app.delegates2.ScopeRegistry.get(app.ui.theme.AppComponents.class)).apiClient;

   /** The apps-interaction scope the recommendations' navigation binds (set by the screen's builder). */
   public lt.AppsInteractScope appsInteractScope;

   /** The dashboard's flag reader handed to its controller's settings (TaskDispatcher kind 21); set by the screen's builder. */
   public marathon.ui.RemoteConfig appRemoteConfig;
}
