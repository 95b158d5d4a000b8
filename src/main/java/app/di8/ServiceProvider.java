/*
 * Builds and caches the objects a dashboard screen needs, one kind per provider id: get() switches
 * on id and runs the matching builder, and any id not listed falls through to the survey-listener
 * builder. Most builders follow one pattern. They read a field on the shared DashboardScreen, and
 * only when it is null they assemble the object from other component fields and accessors, store
 * it back and return it. The component is the only shared state. Builders also fill in pieces that
 * several sections share, such as child list widgets of the root list, the recycler holder, the
 * resources repository, the user-location repository and the banner provider and cache, so
 * whichever builder runs first creates a piece and the rest reuse it. Because each builder creates
 * any missing piece itself, the builders need no fixed call order, and a null result leaves its
 * field null so the next call repeats the work.
 */
package app.di8;

import a4.AsyncTaskChain;

import app.theme.ThemeRouter;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;


import app.ui.binding.AnalyticsLogger;
import app.ui.binding.PreferencesHolder;


import app.quiz.ScopedFlowCollector;

import app.context.ContextHolder;

import app.di2.ErrorReporter;


import c4.ViewBinder;

import com.norlavia.android.alrevio.notification.AlrevioNotificationManager;
import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.l3_2;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.ui.theme.AppComponents;
import app.ui.theme.ErrorForwarder;


import app.ui.listeners.ButtonDialog;

import app.profile.ProfileComponent;

import app.themes.SpanProvider;

import app.dashboard.events.DashboardAnalyticsController;

import marathon.ui.RemoteConfig;

import app.di5.AppModule;



import dashboard.items.ItemFactory;

import app.migration.PreferenceStore;


import f50.RecyclerDecorationListener;

import f6.AnalyticsTracker;
import f6.BackDispatcher;

import app.db.theme2.DbQueryHandler;


import app.tracking.PddArticleUrlBuilder;

import app.dashboard.geo.GeoBannerController;

import app.activity.ActivityHelper;


import app.analytics5.Analytic;

import dashboard.banner.InformationBannerPresenter;

import badges.ThemesBadgeStorage;

import app.screens.TaskDispatcher;

import app.core.ProxyHolder;

import app.nps.NpsSurvey;

import hv.BottomNavigationPresenter;

import dialog.DialogShownStateProperty;

import app.nps2.NpsSurveyTracker;

import io.sentry.android.core.f0_2;

import app.dashboard.DashboardRouter;

import routing.Router;

import java.util.List;

import jk.TimeSource;

import kotlin.collections.CollectionsKt;

import app.dashboard2.DashboardController;
import app.dashboard2.DashboardNavigator;

import app.images.MultiRoleAdapter;


import app.support.ServiceHolder;

import category.CategoryInteractor;


import app.analytics6.ErrorTracker;

import app.core2.TypedDelegate;
import app.core2.TypedWrapper;

import providers.Provider;

import coroutines.flow.Dispatcher;

import lt.AppsInteractScope;




import app.holder.ComponentHolder;

import app.delegates2.ScopeRegistry;

import app.delegates.TaggedDelegate;


import app.presenter2.EventPresenter;

import app.settings2.DatabaseUpdatePresenter;

import app.regionsearch.RegionSearchObserver;

import ui.widget.WidgetFactory;



import app.background.DebouncedClickAction;

import dashboard.themes.DorneNoController;

import app.nps4.NpsSurveyListener;


import app.streak.LearningStreakEnabledProvider;

import listeners.ListenerRegistry;

import app.dashboard.recommendation.DashboardRecommendationsNavigationController;
import app.dashboard.recommendation.RecommendationsController;
import app.dashboard.recommendation.ShowMoreBulletinsButtonController;



import navigation.NavigationController;


import config.AppConfig;

import ru.mibevia.pdd.android.app.R;

import app.autoupdate.ChangelogMapper;

import lottie.cache.ContextHelper;

import listeners.ListenerProvider;

import bulletin.state.RecommendationsStateHolder;

import calribex.presenter.ValueRepository;

import app.metrics2.MetricsReporter;

import app.list.ListWidget;



import ru.mibevia.pdd.android.app.notifications.permission.TiramisuNotificationsPermissionController;

import scheduling.WorkScheduler;

import app.queue.ConnectivityChecker;

import savedstate2.SavedStateRegistryImpl;
import savedstate2.SavedStateRegistry;

import dradezo.WebViewRef;

import storage.StorageWarningObserver;

import cookies.CookieStore;

import app.screen.ScreenLaunchObserver;

import xq.Intrinsics;

import kotlinx.serialization.json.Json;

import dashboard.BannerLoader;
import dashboard.DashboardViewModel;

import host.HostActivity;
import app.base.HostComponents;


import yk.HostLookups;

import z40.PromptState;

public final class ServiceProvider implements Provider {
    /**
     * Chooses the builder that get() runs: 0 through 17 and 19 through 25 select the builder with
     * that number, and any other value, such as 18 or a negative id, selects get26.
     */
    public final int id;
    /**
     * Holds every cached object and dependency the builders read and write. Providers built on the
     * same component share one cache, so a second provider with the same id returns the instance
     * the first one stored.
     */
    public final DashboardScreen component;

    /**
     * Stores both values as given with no checks; a null component only shows up as a
     * NullPointerException on the first get().
     */
    public ServiceProvider(DashboardScreen component, int id) {
        this.id = id;
        this.component = component;
    }

    /**
     * Builds the DashboardController once and keeps it in component.dashboardController. Two item
     * factories take part: kind 8, cached in dashboardItemFactory, and kind 9, made fresh for this
     * controller. When created here, both use the component's single SpanProvider of kind 5.
     */
    private final Object get0() {
        DashboardScreen component = this.component;
        DashboardController dashboardController = component.dashboardController;
        if (dashboardController == null) {
            ItemFactory itemFactory = component.dashboardItemFactory;
            if (itemFactory == null) {
                SpanProvider spanProvider = component.dashboardSpanProvider;
                if (spanProvider == null) {
                    spanProvider = new SpanProvider(5);
                    component.dashboardSpanProvider = spanProvider;
                }
                Resources resources = component.resources();
                itemFactory = new ItemFactory(8, resources, spanProvider);
                component.dashboardItemFactory = itemFactory;
            }
            // Checked again because the block above is skipped whenever dashboardItemFactory was
            // already cached, and then nothing else guarantees the span provider exists. Example:
            // a cached item factory with a null dashboardSpanProvider reaches here, and this check
            // creates SpanProvider(5) and stores it before the kind 9 factory uses it.
            SpanProvider spanProvider = component.dashboardSpanProvider;
            if (spanProvider == null) {
                spanProvider = new SpanProvider(5);
                component.dashboardSpanProvider = spanProvider;
            }
            Resources resources = component.resources();
            ItemFactory detailItemFactory = new ItemFactory(9, resources, spanProvider);
            ListWidget listWidget = component.dashboardListWidget;
            if (listWidget == null) {
                listWidget = component.rootListWidget().child();
                component.dashboardListWidget = listWidget;
            }
            ConnectivityChecker connectivityChecker = component.connectivityChecker();
            NavigationController navigationController = component.navigationController();
            // This navigator gets a new AppModule and a new ViewBinder(0) of its own. Neither is
            // stored on the component, so this ViewBinder is distinct from the one get17 caches.
            AppModule appModule = new AppModule();
            ViewBinder viewBinder = new ViewBinder(0);
            DashboardNavigator dashboardNavigator = new DashboardNavigator(navigationController, appModule, viewBinder);
            Analytic analytic = component.analytics;
            RemoteConfig appRemoteConfig = component.appRemoteConfig;
            LifecycleCoroutineScope scope = component.scope();
            Dispatcher dispatcher = component.primaryDispatcher();
            // These checks throw only after the span provider, item factory and list widget above
            // have been stored. A failed build therefore leaves those pieces cached while
            // dashboardController stays null, and a later call reuses them.
            Intrinsics.checkNotNullParameter(analytic, "analytics");
            Intrinsics.checkNotNullParameter(appRemoteConfig, "appRemoteConfig");
            // Kind 21 of TaskDispatcher wraps the remote config here; get12 uses kind 22 over the
            // data provider instead.
            TaskDispatcher taskDispatcher = new TaskDispatcher(21, appRemoteConfig);
            ScopedFlowCollector flowCollector = new ScopedFlowCollector(dispatcher, 4);
            // The chained assignment stores and returns the same instance, so every later call
            // skips the whole block.
            dashboardController = component.dashboardController = new DashboardController(itemFactory,
                    detailItemFactory, listWidget, connectivityChecker, dashboardNavigator, analytic, taskDispatcher,
                    scope, flowCollector);
        }
        return dashboardController;
    }

    /**
     * Builds the NpsLifecycleObserver cached in webContentController from the lifecycle, a
     * navigator over a fresh TimeSource, both WebViewRef fields and the prompt state. None of
     * these component fields is null-checked here, so each is passed on exactly as read.
     */
    private final Object get1() {
        DashboardScreen component = this.component;
        app.nps6.NpsLifecycleObserver webContentController = component.webContentController;
        if (webContentController == null) {
            LifecycleRegistry lifecycle = component.lifecycle();
            TimeSource timeSource = new TimeSource();
            NavigationController navigationController = component.navigationController();
            DashboardNavigator dashboardNavigator = new DashboardNavigator(timeSource, navigationController);
            WebViewRef primaryWebViewRef = component.primaryWebViewRef;
            WebViewRef secondaryWebViewRef = component.secondaryWebViewRef;
            nps.SessionNpsResolver promptState = component.promptState;
            webContentController = component.webContentController = new app.nps6.NpsLifecycleObserver(lifecycle,
                    dashboardNavigator, primaryWebViewRef, secondaryWebViewRef, promptState);
        }
        return webContentController;
    }

    /**
     * Builds the LearningStreakObserver cached in feedPresenter. The dialog factory receives the
     * tablet flag and is paired with the resource holder. The banner repository, an analytics
     * reporter and the date provider are bundled into one ServiceHolder for the observer.
     */
    private final Object get2() {
        DashboardScreen component = this.component;
        learning.LearningStreakObserver feedPresenter = component.feedPresenter;
        if (feedPresenter == null) {
            LifecycleRegistry lifecycle = component.lifecycle();
            BackDispatcher resourceHolder = component.resourceHolder();
            Context context = component.context();
            ValueRepository resourcesRepository = component.resourcesRepository;
            if (resourcesRepository == null) {
                resourcesRepository = HostLookups.resourcesRepository(component.hostComponents());
                component.resourcesRepository = resourcesRepository;
            }
            // Reads the alrevio_isTablet boolean resource through the resources repository. The
            // repository is resolved from the host once and cached on the component for get21 as
            // well.
            boolean isTablet = ((Resources) resourcesRepository.value).getBoolean(R.bool.alrevio_isTablet);
            // The learning-streak dialog's factory: l3_2 is a merged gms class, no dialog factory.
            app.ui.StreakDialogFactory tabletState = new app.ui.StreakDialogFactory(context, isTablet);
            // SwitchHolder pairs the resource holder with the dialog factory; get21 pairs it with
            // its binder the same way, and get24 does so for both of its dialogs.
            app.dispatch2.SwitchHolder resourceBinding = new app.dispatch2.SwitchHolder(resourceHolder, tabletState);
            TaggedDelegate taggedDelegate = component.taggedDelegate;
            Resources resources = component.resources();
            app.nps2.LearningStreakStore bannerRepository = component.bannerRepository;
            app.ui.delegate.UniversalDelegate currentDateProvider = component.currentDateProvider;
            Analytic analytic = component.analytics;
            Intrinsics.checkNotNullParameter(analytic, "analytics");
            // Kind 2 of RegionAnalyticsReporter is used here, while get25 builds kind 1 over the
            // same analytics.
            app.geo.analytics.RegionAnalyticsReporter analyticsReporter = new app.geo.analytics.RegionAnalyticsReporter(analytic, 2);
            // Only analytics and these two are checked. taggedDelegate and the WebViewRef fields
            // pass through unchecked.
            Intrinsics.checkNotNullParameter(bannerRepository, "bannerRepository");
            Intrinsics.checkNotNullParameter(currentDateProvider, "currentDateProvider");
            ServiceHolder bannerServices = new ServiceHolder(bannerRepository, analyticsReporter, currentDateProvider);
            SavedStateRegistry stateStorage = component.stateStorage();
            WebViewRef primaryWebViewRef = component.primaryWebViewRef;
            WebViewRef secondaryWebViewRef = component.secondaryWebViewRef;
            feedPresenter = component.feedPresenter = new learning.LearningStreakObserver(lifecycle, resourceBinding, taggedDelegate,
                    resources, bannerServices, stateStorage, primaryWebViewRef, secondaryWebViewRef);
        }
        return feedPresenter;
    }

    /**
     * Asks the factory for a launch observer tagged "dashboard" with the activity, host components
     * and lifecycle, and caches what it returns. The factory is checked first, so a null factory
     * fails under the name factory before any call. A null result leaves the field null, and the
     * next call asks again.
     */
    private final Object get3() {
        DashboardScreen component = this.component;
        ScreenLaunchObserver screenLaunchObserver = component.screenLaunchObserver;
        if (screenLaunchObserver == null) {
            app.di2.ResultTracker factory = component.screenLaunchObserverFactory;
            ui.DashboardActivity activity = component.activity;
            HostComponents hostComponents = component.hostComponents();
            LifecycleRegistry lifecycle = component.lifecycle();
            Intrinsics.checkNotNullParameter(factory, "factory");
            screenLaunchObserver = factory.createForActivity("dashboard", activity, hostComponents, lifecycle);
            component.screenLaunchObserver = screenLaunchObserver;
        }
        return screenLaunchObserver;
    }

    /**
     * Builds the InformationBannerPresenter. The banner list widget, the kind 5 and kind 6 item
     * factories, and the banner provider and cache are stored on the component. get13 reads the
     * same list widget, and get25 reads the same provider and cache, so they see these instances.
     */
    private final Object get4() {
        DashboardScreen component = this.component;
        InformationBannerPresenter informationBannerPresenter = component.informationBannerPresenter;
        if (informationBannerPresenter == null) {
            ItemFactory bannerItemFactory = component.bannerItemFactory;
            if (bannerItemFactory == null) {
                bannerItemFactory = new ItemFactory(5);
                component.bannerItemFactory = bannerItemFactory;
            }
            ItemFactory bannerCardItemFactory = component.bannerCardItemFactory;
            if (bannerCardItemFactory == null) {
                bannerCardItemFactory = new ItemFactory(6);
                component.bannerCardItemFactory = bannerCardItemFactory;
            }
            ListWidget listWidget = component.bannerListWidget;
            if (listWidget == null) {
                listWidget = component.rootListWidget().child();
                component.bannerListWidget = listWidget;
            }
            Router pageLoader = component.pageLoader();
            banners.ActualBannerProvider actualBannerProvider = component.actualBannerProvider;
            // The provider and the cache are copied from bannerProvider and bannerCacheSource on
            // first use. If a source is null the copy stays null and the check below throws. Every
            // later call then copies and fails again until the source is set.
            if (actualBannerProvider == null) {
                actualBannerProvider = component.bannerProvider;
                component.actualBannerProvider = actualBannerProvider;
            }
            app.dashboard.geobanner.FeatureCacheHolder bannerCache = component.bannerCache;
            if (bannerCache == null) {
                bannerCache = component.bannerCacheSource;
                component.bannerCache = bannerCache;
            }
            ServiceHolder services = component.sharedServices();
            Intrinsics.checkNotNullParameter(actualBannerProvider, "actualBannerProvider");
            Intrinsics.checkNotNullParameter(bannerCache, "repository");
            // This BannerLoader is new for this presenter; get25 builds its own loader over the
            // same provider and cache.
            BannerLoader bannerLoader = new BannerLoader(actualBannerProvider, bannerCache, services);
            ListenerRegistry mapPresenter = component.mapPresenter();
            SavedStateRegistry stateStorage = component.stateStorage();
            Dispatcher dispatcher = component.secondaryDispatcher();
            // The scope is obtained by passing the lifecycle to q0_2.f rather than from
            // component.scope(); get21 does the same.
            LifecycleCoroutineScope scope = q0_2.f(component.lifecycle());
            informationBannerPresenter = component.informationBannerPresenter = new InformationBannerPresenter(
                    bannerItemFactory, bannerCardItemFactory, listWidget, pageLoader, bannerLoader, scope, dispatcher,
                    mapPresenter, stateStorage);
        }
        return informationBannerPresenter;
    }

    /**
     * Creates the notification-permission controller only on API level 33 or higher. The
     * permission request factory comes from the host components, which must be a HostActivity or
     * the cast throws ClassCastException.
     */
    private final Object get5() {
        DashboardScreen component = this.component;
        TiramisuNotificationsPermissionController controller = component.notificationPermissionController;
        if (controller == null) {
            LifecycleRegistry lifecycle = component.lifecycle();
            ComponentHolder permissionRequestFactory = ((HostActivity) component.hostComponents())
                    .permissionRequestFactory();
            Intrinsics.checkNotNullExpressionValue(permissionRequestFactory, "permissionRequestFactory(...)");
            AlrevioNotificationManager manager = component.alrevioNotificationManager;
            // This check runs on every API level, so a null manager throws even on devices where
            // no controller would be built.
            Intrinsics.checkNotNullParameter(manager, "alrevioNotificationManager");
            if (Build.VERSION.SDK_INT >= 33) {
                controller = new TiramisuNotificationsPermissionController(lifecycle, permissionRequestFactory, manager);
            } else {
                // Below API 33 null is stored, so the field stays null. Every call then repeats
                // the host lookup and the checks and returns null again.
                controller = null;
            }
            component.notificationPermissionController = controller;
        }
        return controller;
    }

    /**
     * Builds the BottomNavigationPresenter from the bottom navigation view in the root layout, a
     * composite repository and the shared recycler holder. Analytics is read before the cache
     * check but is only used when the presenter is built.
     */
    private final Object get6() {
        DashboardScreen component = this.component;
        Analytic analytic = component.analytics;
        BottomNavigationPresenter presenter = component.bottomNavigationPresenter;
        if (presenter == null) {
            // The view must exist in component.root(). A missing view makes the check below throw,
            // and a view of another type fails the cast to BottomNavigationView.
            View view = component.root().findViewById(R.id.bottom_navigation);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            BottomNavigationView bottomNavigationView = (BottomNavigationView) view;
            ComponentHolder navigationHolder = new ComponentHolder(bottomNavigationView);
            Router pageLoader = component.pageLoader();
            BackDispatcher resourceHolder = component.resourceHolder();
            Context context = component.context();
            LifecycleRegistry lifecycle = component.lifecycle();
            SharedPreferences preferences = component.preferences;
            AnalyticsTracker analyticsTracker = ((HostActivity) component.hostComponents()).analyticsTracker();
            f3_2 themeRepository = component.themeRepository;
            CookieStore cookieManager = component.cookieManager;
            NavigationController navigationController = component.navigationController();
            Intrinsics.checkNotNullParameter(preferences, "prefs");
            Intrinsics.checkNotNullParameter(analytic, "analytics");
            Intrinsics.checkNotNullParameter(themeRepository, "themeRepository");
            Intrinsics.checkNotNullParameter(cookieManager, "cookieManager");
            // The result caller is looked up under the key "agreement_registry". It is handed to a
            // new page CookieStore together with the component's own cookie manager, theme
            // repository and the host's analytics tracker.
            SavedStateRegistryImpl agreementRegistry = component.activity.getResultCaller("agreement_registry");
            CookieStore pageCookieManager = new CookieStore(context, navigationController, lifecycle, cookieManager,
                    agreementRegistry, themeRepository, analyticsTracker);
            app.dispatch2.SwitchHolder resourceBinding = new app.dispatch2.SwitchHolder(resourceHolder, pageCookieManager);
            PreferencesHolder preferencesHolder = new PreferencesHolder(preferences, 0);
            AnalyticsLogger analyticsLogger = new AnalyticsLogger(analytic, 0);
            // The composite joins the page cookie binding, a preferences holder and an analytics
            // logger, with 6 as its last argument.
            app.dispatch2.Analytics compositeRepository = new app.dispatch2.Analytics(resourceBinding, preferencesHolder,
                    analyticsLogger, 6);
            // The lifecycle is read again for the presenter from the same accessor that supplied
            // the page cookie store.
            LifecycleRegistry presenterLifecycle = component.lifecycle();
            listview.ListViewWrapper recyclerHolder = component.recyclerHolder;
            // The listview.ListViewWrapper is shared with get20. Whichever of the two runs first creates it,
            // and the other reuses it.
            if (recyclerHolder == null) {
                RecyclerView recyclerView = component.recyclerView();
                recyclerHolder = new listview.ListViewWrapper(recyclerView);
                component.recyclerHolder = recyclerHolder;
            }
            presenter = new BottomNavigationPresenter(navigationHolder, pageLoader, compositeRepository, analytic,
                    recyclerHolder, presenterLifecycle);
            component.bottomNavigationPresenter = presenter;
        }
        return presenter;
    }

    /**
     * Builds the DorneNoController. Its inputs are the themes list widget and item factory, a
     * ServiceHolder of preference store, theme router and analytics, a second analytics wrapper,
     * and a flow collector of kind 6 on the primary dispatcher.
     */
    private final Object get7() {
        DashboardScreen component = this.component;
        Analytic analytic = component.analytics;
        DorneNoController dorneNoController = component.dorneNoController;
        if (dorneNoController == null) {
            ItemFactory itemFactory = component.themesItemFactory;
            if (itemFactory == null) {
                // Unlike get0 and get14, this SpanProvider of kind 7 is not stored in a field of
                // its own; it lives only inside the cached themesItemFactory.
                SpanProvider spanProvider = new SpanProvider(7);
                itemFactory = new ItemFactory(spanProvider);
                component.themesItemFactory = itemFactory;
            }
            ListWidget listWidget = component.themesListWidget;
            if (listWidget == null) {
                listWidget = component.rootListWidget().child();
                component.themesListWidget = listWidget;
            }
            // These preferences are the activity's default shared preferences, read directly
            // rather than taken from component.preferences, which get6 uses.
            SharedPreferences defaultSharedPreferences = PreferenceManager
                    .getDefaultSharedPreferences(component.activity);
            Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "sharedPreferences(...)");
            PreferenceStore preferenceStore = new PreferenceStore(defaultSharedPreferences, false);
            NavigationController navigationController = component.navigationController();
            AppConfig appConfig = new AppConfig();
            ThemeRouter themeRouter = new ThemeRouter(navigationController, appConfig);
            // Two TrainingResultAnalytics are made over the same analytics. Kind 2 goes inside the
            // services, and kind 4 is passed to the controller directly.
            analytics.TrainingResultAnalytics themesAnalytics = new analytics.TrainingResultAnalytics(analytic, 2);
            ServiceHolder services = new ServiceHolder(preferenceStore, themeRouter, themesAnalytics, 16);
            analytics.TrainingResultAnalytics dorneNoAnalytics = new analytics.TrainingResultAnalytics(analytic, 4);
            LifecycleCoroutineScope scope = component.scope();
            Dispatcher dispatcher = component.primaryDispatcher();
            ScopedFlowCollector flowCollector = new ScopedFlowCollector(dispatcher, 6);
            dorneNoController = component.dorneNoController = new DorneNoController(itemFactory, listWidget,
                    services, dorneNoAnalytics, scope, flowCollector);
        }
        return dorneNoController;
    }

    /**
     * Builds the EventPresenter over both dispatchers and the scope. The ContextHelper is given
     * the primary dispatcher's flow cast to MutableSharedFlow, so that flow must be one or the
     * cast throws ClassCastException.
     */
    private final Object get8() {
        DashboardScreen component = this.component;
        EventPresenter eventPresenter = component.eventPresenter;
        if (eventPresenter == null) {
            Dispatcher primaryDispatcher = component.primaryDispatcher();
            LifecycleCoroutineScope scope = component.scope();
            Dispatcher secondaryDispatcher = component.secondaryDispatcher();
            ContextHelper contextHelper = new ContextHelper((kotlinx.coroutines.flow.MutableSharedFlow<?>) primaryDispatcher.getFlow());
            eventPresenter = component.eventPresenter = new EventPresenter(contextHelper, primaryDispatcher, scope,
                    secondaryDispatcher);
        }
        return eventPresenter;
    }

    /**
     * Caches what factory.h returns for the tag "dashboard", the activity and the lifecycle. As in
     * get3, a null result is not kept and the next call asks again.
     */
    private final Object get9() {
        DashboardScreen component = this.component;
        RegionSearchObserver screenTracker = component.screenTracker;
        if (screenTracker == null) {
            f3_2 factory = component.screenTrackerFactory;
            ui.DashboardActivity activity = component.activity;
            LifecycleRegistry lifecycle = component.lifecycle();
            Intrinsics.checkNotNullParameter(factory, "factory");
            screenTracker = factory.h("dashboard", activity, lifecycle);
            component.screenTracker = screenTracker;
        }
        return screenTracker;
    }

    /**
     * Builds the RecommendationsController. It makes sure component.userLocationRepository and
     * component.userLocationSource are filled, and it wires a task chain and a scroll listener to
     * the recommendations list. It also builds a location-aware loader for the controller.
     */
    private final Object get10() {
        DashboardScreen component = this.component;
        // The default repository is read before the cache check. It serves as the fallback
        // wherever userLocationRepository is still null below.
        ComponentHolder userLocationRepository = component.defaultUserLocationRepository;
        RecommendationsController recommendationsController = component.recommendationsController;
        if (recommendationsController == null) {
            Context context = component.context();
            app.userlocation.UserLocationSubscriber userLocationSource = component.userLocationSource;
            // The subscriber is made once per component and reuses any repository already stored,
            // such as one get25 stored from the same default. Example: with both fields null and a
            // default D, userLocationRepository becomes D and the subscriber wraps D and the task
            // chain.
            if (userLocationSource == null) {
                ComponentHolder cachedRepository = component.userLocationRepository;
                if (cachedRepository == null) {
                    component.userLocationRepository = userLocationRepository;
                    cachedRepository = userLocationRepository;
                }
                AsyncTaskChain taskChain = component.taskChain();
                Intrinsics.checkNotNullParameter(cachedRepository, "userLocationRepository");
                userLocationSource = component.userLocationSource = new app.userlocation.UserLocationSubscriber(cachedRepository, taskChain,
                        1);
            }
            DashboardViewModel viewModel = component.dashboardViewModel();
            ServiceHolder services = component.sharedServices();
            ComponentHolder locationComponentHolder = component.locationComponentHolder;
            // After the block above, component.userLocationSource holds the subscriber.
            // locationSource and userLocationSource therefore name one instance here, which
            // LocationComponent wraps for the location services.
            app.userlocation.UserLocationSubscriber locationSource = component.userLocationSource;
            if (locationSource == null) {
                ComponentHolder cachedRepository = component.userLocationRepository;
                if (cachedRepository == null) {
                    component.userLocationRepository = userLocationRepository;
                    cachedRepository = userLocationRepository;
                }
                AsyncTaskChain taskChain = component.taskChain();
                Intrinsics.checkNotNullParameter(cachedRepository, "userLocationRepository");
                locationSource = component.userLocationSource = new app.userlocation.UserLocationSubscriber(cachedRepository, taskChain, 1);
            }
            LocationComponent bannerLocationSource = new LocationComponent(locationSource);
            ErrorForwarder errorForwarder = component.errorForwarder;
            ServiceHolder locationServices = new ServiceHolder(locationComponentHolder, bannerLocationSource,
                    errorForwarder);
            // The loader joins the shared services and the location services, with 15 as its
            // middle argument.
            app.interop.HttpClient compositeLoader = new app.interop.HttpClient(services, 15, locationServices);
            Dispatcher dispatcher = component.secondaryDispatcher();
            startup.StartCounterStorage startCounterStorage = component.applicationStartCounterStorage;
            SavedStateRegistry stateStorage = component.stateStorage();
            LifecycleRegistry lifecycle = component.lifecycle();
            LifecycleCoroutineScope scope = component.scope();
            // State storage and the view model are fetched again for the state holder. The holder
            // sees them through RecommendationsCallback rather than through the controller's own
            // arguments.
            SavedStateRegistry holderStateStorage = component.stateStorage();
            DashboardViewModel holderViewModel = component.dashboardViewModel();
            RecommendationsCallback viewModelSource = new RecommendationsCallback(holderViewModel);
            RecommendationsStateHolder stateHolder = new RecommendationsStateHolder(holderStateStorage,
                    viewModelSource);
            ListWidget listWidget = component.recommendationsListWidget;
            if (listWidget == null) {
                listWidget = component.rootListWidget().child();
                component.recommendationsListWidget = listWidget;
            }
            RecyclerView recyclerView = component.recyclerView();
            ItemFactory itemFactory = component.recommendationsItemFactory;
            if (itemFactory == null) {
                itemFactory = new ItemFactory(13);
                component.recommendationsItemFactory = itemFactory;
            }
            WidgetFactory widgetFactory = component.recommendationsWidgetFactory();
            SpanProvider spanProvider = component.recommendationsSpanProvider;
            if (spanProvider == null) {
                spanProvider = new SpanProvider(8);
                component.recommendationsSpanProvider = spanProvider;
            }
            // A fresh task chain is filled field by field. All four fields are set before it is
            // handed to the click action and to the controller, so neither sees a partly filled
            // chain.
            // The recommendations chain (RecommendationsController.activityHolder, DebouncedClickAction
            // kind 13) is chain.AsyncTaskChain.
            chain.AsyncTaskChain taskChain = new chain.AsyncTaskChain();
            taskChain.listWidget = listWidget;
            taskChain.itemFactory = itemFactory;
            taskChain.widgetFactory = widgetFactory;
            taskChain.spanProvider = spanProvider;
            // The listener is added to the RecyclerView before the null checks further down, so
            // those preconditions should hold on the first call. A throw leaves this listener
            // attached while the controller stays uncached, and the next call adds another.
            RecyclerDecorationListener decorationListener = new RecyclerDecorationListener(recyclerView, listWidget);
            recyclerView.addOnScrollListener(decorationListener);
            decorationListener.action = new DebouncedClickAction(13, taskChain);
            // This third resolution of the repository gives the controller the same repository the
            // subscriber was built over, whichever builder stored it first.
            app.dispatch2.Analytics introductionRepository = component.introductionRepository;
            ComponentHolder cachedRepository = component.userLocationRepository;
            if (cachedRepository != null) {
                userLocationRepository = cachedRepository;
            } else {
                component.userLocationRepository = userLocationRepository;
            }
            Intrinsics.checkNotNullParameter(startCounterStorage, "applicationStartCounterStorage");
            Intrinsics.checkNotNullParameter(introductionRepository, "introductionRepository");
            Intrinsics.checkNotNullParameter(userLocationRepository, "userLocationRepository");
            recommendationsController = component.recommendationsController = new RecommendationsController(context,
                    taskChain, userLocationSource, viewModel, compositeLoader, scope, dispatcher, startCounterStorage,
                    stateStorage, lifecycle, stateHolder, introductionRepository, userLocationRepository);
        }
        return recommendationsController;
    }

    /**
     * Builds the StorageWarningObserver. Its inputs are the storage list widget and kind 15 item
     * factory, a theme router of kind 3, a context holder, the host's context helper, analytics,
     * the app config and the lifecycle. The context helper is looked up from the host on each
     * build and is not stored.
     */
    private final Object get11() {
        DashboardScreen component = this.component;
        StorageWarningObserver storageWarningObserver = component.storageWarningObserver;
        if (storageWarningObserver == null) {
            ItemFactory itemFactory = component.storageItemFactory;
            if (itemFactory == null) {
                itemFactory = new ItemFactory(15);
                component.storageItemFactory = itemFactory;
            }
            ListWidget listWidget = component.storageListWidget;
            if (listWidget == null) {
                listWidget = component.rootListWidget().child();
                component.storageListWidget = listWidget;
            }
            NavigationController navigationController = component.navigationController();
            ThemeRouter themeRouter = new ThemeRouter(navigationController, 3);
            Context context = component.context();
            ContextHolder contextHolder = new ContextHolder(0, context);
            ContextHelper contextHelper = HostLookups.contextHelper(component.hostComponents());
            Analytic analytic = component.analytics;
            AppConfig appConfig = component.appConfig;
            LifecycleRegistry lifecycle = component.lifecycle();
            Intrinsics.checkNotNullParameter(analytic, "analytics");
            Intrinsics.checkNotNullParameter(appConfig, "appConfig");
            storageWarningObserver = component.storageWarningObserver = new StorageWarningObserver(itemFactory,
                    listWidget, themeRouter, contextHolder, contextHelper, analytic, appConfig, lifecycle);
        }
        return storageWarningObserver;
    }

    /**
     * Builds the recommendations navigation controller. Article URLs come from a
     * PddArticleUrlBuilder over a kind 22 TaskDispatcher on the data provider. The binder pairs
     * the navigation controller with the apps-interact scope bound to navigation.
     */
    private final Object get12() {
        DashboardScreen component = this.component;
        DashboardRecommendationsNavigationController controller = component.recommendationsNavigationController;
        if (controller == null) {
            Context context = component.context();
            provider.ValueProvider provider = component.dataProvider;
            Intrinsics.checkNotNullParameter(provider, "provider");
            TaskDispatcher taskDispatcher = new TaskDispatcher(22, provider);
            PddArticleUrlBuilder urlBuilder = new PddArticleUrlBuilder(taskDispatcher);
            NavigationController navigationController = component.navigationController();
            AppsInteractScope appsInteractScope = component.appsInteractScope;
            NavigationController scopeNavigationController = component.navigationController();
            Intrinsics.checkNotNullParameter(appsInteractScope, "appsInteractScope");
            // The scope is bound to a navigation controller fetched a second time from the same
            // accessor, and the result is wrapped in a TypedWrapper of kind 4.
            io.sentry.internal.debugmeta.c_2 interaction = appsInteractScope.bind(scopeNavigationController);
            TypedWrapper typedDelegate = new TypedWrapper(4, interaction);
            MultiRoleAdapter binder = new MultiRoleAdapter(navigationController, typedDelegate);
            LifecycleCoroutineScope scope = component.scope();
            Dispatcher primaryDispatcher = component.primaryDispatcher();
            Dispatcher secondaryDispatcher = component.secondaryDispatcher();
            ScopedFlowCollector flowCollector = new ScopedFlowCollector(primaryDispatcher, 7);
            controller = component.recommendationsNavigationController = new DashboardRecommendationsNavigationController(
                    context, urlBuilder, binder, scope, flowCollector, secondaryDispatcher);
        }
        return controller;
    }

    /**
     * Builds the PushSettingsList that owns the root list widget and its eleven child widgets.
     * Each child not yet made by its section builder is created here through
     * rootListWidget().child() and stored. Calling this first therefore creates every child, and
     * the section builders later reuse them.
     */
    private final Object get13() {
        DashboardScreen component = this.component;
        app.push3.PushSettingsList widgetListController = component.widgetListController;
        if (widgetListController == null) {
            ListWidget rootListWidget = component.rootListWidget();
            ListWidget metricsListWidget = component.metricsListWidget;
            if (metricsListWidget == null) {
                metricsListWidget = component.rootListWidget().child();
                component.metricsListWidget = metricsListWidget;
            }
            ListWidget updateListWidget = component.updateListWidget;
            if (updateListWidget == null) {
                updateListWidget = component.rootListWidget().child();
                component.updateListWidget = updateListWidget;
            }
            ListWidget bannerListWidget = component.bannerListWidget;
            if (bannerListWidget == null) {
                bannerListWidget = component.rootListWidget().child();
                component.bannerListWidget = bannerListWidget;
            }
            ListWidget geoBannerListWidget = component.geoBannerListWidget;
            if (geoBannerListWidget == null) {
                geoBannerListWidget = component.rootListWidget().child();
                component.geoBannerListWidget = geoBannerListWidget;
            }
            ListWidget storageListWidget = component.storageListWidget;
            if (storageListWidget == null) {
                storageListWidget = component.rootListWidget().child();
                component.storageListWidget = storageListWidget;
            }
            ListWidget cardsListWidget = component.cardsListWidget;
            if (cardsListWidget == null) {
                cardsListWidget = component.rootListWidget().child();
                component.cardsListWidget = cardsListWidget;
            }
            ListWidget trainingListWidget = component.trainingListWidget;
            if (trainingListWidget == null) {
                trainingListWidget = component.rootListWidget().child();
                component.trainingListWidget = trainingListWidget;
            }
            ListWidget themesListWidget = component.themesListWidget;
            if (themesListWidget == null) {
                themesListWidget = component.rootListWidget().child();
                component.themesListWidget = themesListWidget;
            }
            ListWidget recommendationsListWidget = component.recommendationsListWidget;
            if (recommendationsListWidget == null) {
                recommendationsListWidget = component.rootListWidget().child();
                component.recommendationsListWidget = recommendationsListWidget;
            }
            ListWidget bulletinsListWidget = component.bulletinsListWidget;
            if (bulletinsListWidget == null) {
                bulletinsListWidget = component.rootListWidget().child();
                component.bulletinsListWidget = bulletinsListWidget;
            }
            ListWidget dashboardListWidget = component.dashboardListWidget;
            if (dashboardListWidget == null) {
                dashboardListWidget = component.rootListWidget().child();
                component.dashboardListWidget = dashboardListWidget;
            }
            Dispatcher dispatcher = component.secondaryDispatcher();
            LifecycleCoroutineScope scope = component.scope();
            // This list order, from metrics through dashboard, is the order handed to
            // PushSettingsList. It differs from the order in which the fields above are checked
            // and created, for example storage comes second here but is created fifth.
            List list = CollectionsKt.listOf(new ListWidget[]{metricsListWidget, storageListWidget, updateListWidget,
                    bannerListWidget, geoBannerListWidget, cardsListWidget, trainingListWidget,
                    recommendationsListWidget, bulletinsListWidget, themesListWidget, dashboardListWidget});
            widgetListController = component.widgetListController = new app.push3.PushSettingsList(scope, dispatcher,
                    rootListWidget, list);
        }
        return widgetListController;
    }

    /**
     * Builds the MetricsReporter on the metrics list widget, shared with get13. It also uses a
     * kind 11 span provider cached in metricsSpanProvider, a DashboardRouter over navigation, and
     * analytics.
     */
    private final Object get14() {
        DashboardScreen component = this.component;
        MetricsReporter metricsReporter = component.metricsReporter;
        if (metricsReporter == null) {
            ListWidget listWidget = component.metricsListWidget;
            if (listWidget == null) {
                listWidget = component.rootListWidget().child();
                component.metricsListWidget = listWidget;
            }
            SpanProvider spanProvider = component.metricsSpanProvider;
            if (spanProvider == null) {
                spanProvider = new SpanProvider(11);
                component.metricsSpanProvider = spanProvider;
            }
            NavigationController navigationController = component.navigationController();
            DashboardRouter dashboardRouter = new DashboardRouter(navigationController);
            Analytic analytic = component.analytics;
            Intrinsics.checkNotNullParameter(analytic, "analytics");
            metricsReporter = component.metricsReporter = new MetricsReporter(listWidget, spanProvider,
                    dashboardRouter, analytic);
        }
        return metricsReporter;
    }

    /**
     * Builds the NpsSurveyTracker from analytics, the survey event listener registry and the NPS
     * resolver, all three checked for null. get26 reads the same registry without a check.
     */
    private final Object get15() {
        DashboardScreen component = this.component;
        NpsSurveyTracker npsSurveyTracker = component.npsSurveyTracker;
        if (npsSurveyTracker == null) {
            Analytic analytic = component.analytics;
            ListenerProvider registry = component.surveyEventListenerRegistry;
            nps.NpsCounterOwner npsResolver = component.npsResolver;
            Intrinsics.checkNotNullParameter(analytic, "analytics");
            Intrinsics.checkNotNullParameter(registry, "surveyEventListenerRegistry");
            Intrinsics.checkNotNullParameter(npsResolver, "npsResolver");
            npsSurveyTracker = component.npsSurveyTracker = new NpsSurveyTracker(analytic, registry, npsResolver, 0);
        }
        return npsSurveyTracker;
    }

    /**
     * Builds the cards controller stored in dashboardCardsBuilder. The background interactor is
     * checked under the name bg and bundled with the lifecycle. The controller also receives the
     * shared services, the category interactor, a theme router with a fresh AppConfig and the
     * learning-streak flag provider.
     */
    private final Object get16() {
        DashboardScreen component = this.component;
        app.chatbot.screen.ChatBotController dashboardCardsBuilder = component.dashboardCardsBuilder;
        if (dashboardCardsBuilder == null) {
            WidgetFactory widgetFactory = component.cardsWidgetFactory();
            ListWidget listWidget = component.cardsListWidget;
            if (listWidget == null) {
                listWidget = component.rootListWidget().child();
                component.cardsListWidget = listWidget;
            }
            app.tasks.AppServices backgroundInteractor = component.backgroundInteractor;
            LifecycleRegistry lifecycle = component.lifecycle();
            Intrinsics.checkNotNullParameter(backgroundInteractor, "bg");
            ServiceHolder backgroundServices = new ServiceHolder(backgroundInteractor, lifecycle);
            ServiceHolder services = component.sharedServices();
            LifecycleRegistry builderLifecycle = component.lifecycle();
            NavigationController navigationController = component.navigationController();
            AppConfig streakHelper = new AppConfig();
            ThemeRouter themeRouter = new ThemeRouter(navigationController, streakHelper);
            CategoryInteractor categoryInteractor = component.categoryInteractor;
            LearningStreakEnabledProvider learningStreakEnabledProvider = component.learningStreakEnabledProvider;
            Analytic analytic = component.analytics;
            Intrinsics.checkNotNullParameter(categoryInteractor, "categoryInteractor");
            Intrinsics.checkNotNullParameter(learningStreakEnabledProvider, "learningStreakEnabledProvider");
            Intrinsics.checkNotNullParameter(analytic, "analytics");
            dashboardCardsBuilder = component.dashboardCardsBuilder = new app.chatbot.screen.ChatBotController(widgetFactory,
                    listWidget, services, backgroundServices, categoryInteractor, themeRouter, builderLifecycle,
                    learningStreakEnabledProvider, analytic);
        }
        return dashboardCardsBuilder;
    }

    /**
     * Caches a ViewBinder over the scope, the RecyclerView and the secondary dispatcher. It is
     * separate from the ViewBinder(0) that get0 gives its navigator.
     */
    private final Object get17() {
        DashboardScreen component = this.component;
        ViewBinder viewBinder = component.viewBinder;
        if (viewBinder == null) {
            Dispatcher dispatcher = component.secondaryDispatcher();
            RecyclerView recyclerView = component.recyclerView();
            LifecycleCoroutineScope scope = component.scope();
            viewBinder = component.viewBinder = new ViewBinder(scope, recyclerView, dispatcher);
        }
        return viewBinder;
    }

    /**
     * Builds the DashboardAnalyticsController. Its flow comes from i0_2.m applied to a kind 2
     * collector on the primary dispatcher and the scope; get20 builds a kind 3 collector the same
     * way.
     */
    private final Object get19() {
        DashboardScreen component = this.component;
        DashboardAnalyticsController controller = component.dashboardAnalyticsController;
        if (controller == null) {
            Dispatcher dispatcher = component.primaryDispatcher();
            LifecycleCoroutineScope scope = component.scope();
            Analytic analytic = component.analytics;
            LifecycleRegistry lifecycle = component.lifecycle();
            Intrinsics.checkNotNullParameter(analytic, "analytics");
            coroutines.flow.d0_2 scopedFlow = coroutines.flow.i0_2.m(new ScopedFlowCollector(dispatcher, 2), scope);
            controller = component.dashboardAnalyticsController = new DashboardAnalyticsController(scopedFlow, scope,
                    analytic, lifecycle);
        }
        return controller;
    }

    /**
     * Builds the shown-items tracker stored in shownItemsTracker. It shares the recycler holder
     * with get6 and keeps its storage in the state registry under the key "dashboard_shown_items",
     * with a key mapper of kind 16 where get25 uses kind 17.
     */
    private final Object get20() {
        DashboardScreen component = this.component;
        app.events.DisposableBag shownItemsTracker = component.shownItemsTracker;
        if (shownItemsTracker == null) {
            listview.ListViewWrapper recyclerHolder = component.recyclerHolder;
            if (recyclerHolder == null) {
                RecyclerView recyclerView = component.recyclerView();
                recyclerHolder = new listview.ListViewWrapper(recyclerView);
                component.recyclerHolder = recyclerHolder;
            }
            SavedStateRegistry stateStorage = component.stateStorage();
            f0_2 itemKeyMapper = new f0_2(16);
            io.sentry.internal.debugmeta.c_2 shownItemsStorage = new io.sentry.internal.debugmeta.c_2(itemKeyMapper,
                    stateStorage, "dashboard_shown_items");
            app.dashboard.events.DashboardWidgetMapper shownItemsFilter = new app.dashboard.events.DashboardWidgetMapper();
            ProxyHolder proxyHolder = new ProxyHolder(2);
            LifecycleCoroutineScope scope = component.scope();
            Dispatcher secondaryDispatcher = component.secondaryDispatcher();
            Dispatcher primaryDispatcher = component.primaryDispatcher();
            coroutines.flow.d0_2 scopedFlow = coroutines.flow.i0_2.m(new ScopedFlowCollector(primaryDispatcher, 3), scope);
            shownItemsTracker = component.shownItemsTracker = new app.events.DisposableBag(recyclerHolder, shownItemsStorage,
                    shownItemsFilter, proxyHolder, scope, secondaryDispatcher, scopedFlow);
        }
        return shownItemsTracker;
    }

    /**
     * Builds the DatabaseUpdatePresenter on the update list widget with four cached item
     * factories: kind 0 for items, 2 for the header, 1 for status and 3 for the footer. Whichever
     * of get2 and this method runs first resolves the resources repository from the host.
     */
    private final Object get21() {
        DashboardScreen component = this.component;
        DatabaseUpdatePresenter databaseUpdatePresenter = component.databaseUpdatePresenter;
        if (databaseUpdatePresenter == null) {
            NavigationController navigationController = component.navigationController();
            ListWidget listWidget = component.updateListWidget;
            if (listWidget == null) {
                listWidget = component.rootListWidget().child();
                component.updateListWidget = listWidget;
            }
            ItemFactory updateItemFactory = component.updateItemFactory;
            if (updateItemFactory == null) {
                updateItemFactory = new ItemFactory(0);
                component.updateItemFactory = updateItemFactory;
            }
            ItemFactory updateHeaderItemFactory = component.updateHeaderItemFactory;
            if (updateHeaderItemFactory == null) {
                updateHeaderItemFactory = new ItemFactory(2);
                component.updateHeaderItemFactory = updateHeaderItemFactory;
            }
            ItemFactory updateStatusItemFactory = component.updateStatusItemFactory;
            if (updateStatusItemFactory == null) {
                updateStatusItemFactory = new ItemFactory(1);
                component.updateStatusItemFactory = updateStatusItemFactory;
            }
            ItemFactory updateFooterItemFactory = component.updateFooterItemFactory;
            if (updateFooterItemFactory == null) {
                updateFooterItemFactory = new ItemFactory(3);
                component.updateFooterItemFactory = updateFooterItemFactory;
            }
            BackDispatcher resourceHolder = component.resourceHolder();
            Context context = component.context();
            ValueRepository resourcesRepository = component.resourcesRepository;
            if (resourcesRepository == null) {
                resourcesRepository = HostLookups.resourcesRepository(component.hostComponents());
                component.resourcesRepository = resourcesRepository;
            }
            // The binder reads resources through the repository, with kind 21 as its middle
            // argument, and is then paired with the resource holder.
            MultiRoleAdapter binder = new MultiRoleAdapter(context, 21, resourcesRepository);
            app.dispatch2.SwitchHolder resourceBinding = new app.dispatch2.SwitchHolder(resourceHolder, binder);
            autoupdate.prefs.DatabaseVersionPreferences lastFetchedVersionStorage = component.lastFetchedVersionStorage;
            ChangelogMapper changelogMapper = new ChangelogMapper();
            LifecycleRegistry lifecycle = component.lifecycle();
            SavedStateRegistry stateStorage = component.stateStorage();
            ListenerRegistry mapPresenter = component.mapPresenter();
            app.tasks.AppServices updateWorkerInteractor = component.updateWorkerInteractor;
            app.sync.LearningToolbarWidget notificationsController = component.notificationsController;
            Context notifierContext = component.context();
            // The notifier uses its own context read and the char '\0' as its second argument, and
            // is then wrapped in a TypedWrapper of kind 9.
            ActivityHelper notifier = new ActivityHelper(notifierContext, '\0');
            TypedWrapper notifierWrapper = new TypedWrapper(9, notifier);
            app.sync.DelegatingAdapter successfulUpdateStorage = component.successfulUpdateStorage;
            analytics.TrainingResultAnalytics analyticsController = component.analyticsController;
            autoupdate.prefs.UsedDatabaseVersionPreferences usedDbVersionStorage = component.usedDbVersionStorage;
            ErrorTracker errorTracker = component.errorTracker;
            // The seven component dependencies are checked only after the list widget and item
            // factories are cached. A failure therefore leaves those pieces stored and the
            // presenter unbuilt.
            Intrinsics.checkNotNullParameter(errorTracker, "errorTracker");
            ErrorReporter errorReporter = new ErrorReporter(errorTracker, 3);
            Intrinsics.checkNotNullParameter(lastFetchedVersionStorage, "lastFetchedVersionStorage");
            Intrinsics.checkNotNullParameter(updateWorkerInteractor, "updateWorkerInteractor");
            Intrinsics.checkNotNullParameter(notificationsController, "notificationsController");
            Intrinsics.checkNotNullParameter(successfulUpdateStorage, "successfulUpdateStorage");
            Intrinsics.checkNotNullParameter(analyticsController, "analyticsController");
            Intrinsics.checkNotNullParameter(usedDbVersionStorage, "usedDbVersionStorage");
            // The scope comes from q0_2.f over the lifecycle read above, as in get4, rather than
            // from component.scope().
            LifecycleCoroutineScope scope = q0_2.f(lifecycle);
            databaseUpdatePresenter = component.databaseUpdatePresenter = new DatabaseUpdatePresenter(
                    navigationController, listWidget, updateItemFactory, updateHeaderItemFactory,
                    updateStatusItemFactory, updateFooterItemFactory, resourceBinding, lastFetchedVersionStorage,
                    changelogMapper, updateWorkerInteractor, notificationsController, analyticsController,
                    notifierWrapper, lifecycle, errorReporter, usedDbVersionStorage, successfulUpdateStorage, scope,
                    mapPresenter, stateStorage);
        }
        return databaseUpdatePresenter;
    }

    /**
     * Builds the ProfileLifecycleObserver from the shared services, the profile manager, which
     * must not be null, and the lifecycle.
     */
    private final Object get22() {
        DashboardScreen component = this.component;
        app.ui.listeners.ProfileLifecycleObserver profileController = component.profileController;
        if (profileController == null) {
            ServiceHolder services = component.sharedServices();
            app.dispatch2.SwitchHolder profileManager = component.profileManager;
            LifecycleRegistry lifecycle = component.lifecycle();
            Intrinsics.checkNotNullParameter(profileManager, "profileManager");
            profileController = component.profileController = new app.ui.listeners.ProfileLifecycleObserver(services, profileManager,
                    lifecycle);
        }
        return profileController;
    }

    /**
     * Builds the show-more button controller on the bulletins list widget and kind 14 item
     * factory. It also receives a kind 8 collector on the primary dispatcher, the scope and the
     * secondary dispatcher.
     */
    private final Object get23() {
        DashboardScreen component = this.component;
        ShowMoreBulletinsButtonController controller = component.showMoreBulletinsButtonController;
        if (controller == null) {
            ListWidget listWidget = component.bulletinsListWidget;
            if (listWidget == null) {
                listWidget = component.rootListWidget().child();
                component.bulletinsListWidget = listWidget;
            }
            ItemFactory itemFactory = component.bulletinsItemFactory;
            if (itemFactory == null) {
                itemFactory = new ItemFactory(14);
                component.bulletinsItemFactory = itemFactory;
            }
            LifecycleCoroutineScope scope = component.scope();
            Dispatcher primaryDispatcher = component.primaryDispatcher();
            Dispatcher secondaryDispatcher = component.secondaryDispatcher();
            ScopedFlowCollector flowCollector = new ScopedFlowCollector(primaryDispatcher, 8);
            controller = component.showMoreBulletinsButtonController = new ShowMoreBulletinsButtonController(listWidget,
                    itemFactory, flowCollector, scope, secondaryDispatcher);
        }
        return controller;
    }

    /**
     * Builds the training section controller stored in trainingSectionController. Its kind 7 item
     * factory is made fresh and not cached. Two button dialogs, favorite and mistakes, are built
     * and restored from state before the controller.
     */
    private final Object get24() {
        DashboardScreen component = this.component;
        app.dashboard.DashboardObserver controller = component.trainingSectionController;
        if (controller == null) {
            ItemFactory itemFactory = new ItemFactory(7);
            ListWidget listWidget = component.trainingListWidget;
            if (listWidget == null) {
                listWidget = component.rootListWidget().child();
                component.trainingListWidget = listWidget;
            }
            ConnectivityChecker connectivityChecker = component.connectivityChecker();
            NavigationController navigationController = component.navigationController();
            errors.ErrorTracker appConfig = new errors.ErrorTracker();
            DashboardRouter dashboardRouter = new DashboardRouter(navigationController, appConfig);
            Analytic analytic = component.analytics;
            Resources resources = component.resources();
            app.quiz2.MistakesResultItem trainingButtonText = new app.quiz2.MistakesResultItem(resources, R.string.dashboard_training_button);
            BackDispatcher favoriteResourceHolder = component.resourceHolder();
            Context favoriteContext = component.context();
            SavedStateRegistry favoriteStateStorage = component.stateStorage();
            // Each dialog gets its own button and message string resources, and its own reads of
            // resource holder, context and state storage from the component.
            ButtonDialog favoriteDialog = new ButtonDialog(favoriteContext, R.string.dashboard_favorite_button,
                    R.string.dashboard_favorite_dialog_message);
            app.dispatch2.SwitchHolder favoriteBinding = new app.dispatch2.SwitchHolder(favoriteResourceHolder, favoriteDialog);
            // The shown flag is read from state storage under "favorite_dialog", and when it is
            // set show() runs at once. This happens before the null checks below, so a failing
            // check can leave the dialog showing with no controller cached.
            if (new DialogShownStateProperty("favorite_dialog", favoriteBinding, favoriteStateStorage).shown) {
                favoriteBinding.show();
            }
            BackDispatcher mistakesResourceHolder = component.resourceHolder();
            Context mistakesContext = component.context();
            SavedStateRegistry mistakesStateStorage = component.stateStorage();
            ButtonDialog mistakesDialog = new ButtonDialog(mistakesContext, R.string.dashboard_mistakes_button,
                    R.string.dashboard_mistakes_dialog_message);
            app.dispatch2.SwitchHolder mistakesBinding = new app.dispatch2.SwitchHolder(mistakesResourceHolder, mistakesDialog);
            // Same restore as for the favorite dialog, under the key "mistakes_dialog".
            if (new DialogShownStateProperty("mistakes_dialog", mistakesBinding, mistakesStateStorage).shown) {
                mistakesBinding.show();
            }
            CategoryInteractor categoryInteractor = component.categoryInteractor;
            favorites.FavoritesRepository favoriteManager = component.favoriteManager;
            session.questions.SessionRepository allMistakesManager = component.allMistakesManager;
            ThemesBadgeStorage themesBadgeStorage = component.themesBadgeStorage;
            LifecycleRegistry lifecycle = component.lifecycle();
            Intrinsics.checkNotNullParameter(analytic, "analytics");
            Intrinsics.checkNotNullParameter(categoryInteractor, "categoryInteractor");
            Intrinsics.checkNotNullParameter(favoriteManager, "favoriteManager");
            Intrinsics.checkNotNullParameter(allMistakesManager, "allMistakesManager");
            Intrinsics.checkNotNullParameter(themesBadgeStorage, "themesBadgeStorage");
            controller = component.trainingSectionController = new app.dashboard.DashboardObserver(themesBadgeStorage,
                    itemFactory, listWidget, connectivityChecker, dashboardRouter, analytic, allMistakesManager,
                    favoriteManager, categoryInteractor, trainingButtonText, favoriteBinding, mistakesBinding,
                    lifecycle);
        }
        return controller;
    }

    /**
     * Builds the GeoBannerController. It assembles a loader from the geo repository, a navigation
     * state, analytics and a data bundle of task chain, user-location repository, profile cache
     * and a JSON transport adapter. It then adds a fresh user-location subscriber, a banner
     * loader, a flow collector and a query handler.
     */
    private final Object get25() {
        DashboardScreen component = this.component;
        GeoBannerController geoBannerController = component.geoBannerController;
        if (geoBannerController == null) {
            ItemFactory itemFactory = new ItemFactory(4);
            ListWidget listWidget = component.geoBannerListWidget;
            if (listWidget == null) {
                listWidget = component.rootListWidget().child();
                component.geoBannerListWidget = listWidget;
            }
            presenter.ThemePresenter geoRepository = component.geoRepository;
            f0_2 keyMapper = new f0_2(17);
            NavigationController navigationController = component.navigationController();
            androidx.appcompat.widget.e0_2 appcompatState = HostLookups.appcompatState(component.hostComponents());
            // navigationState's fields a and b are set right after construction, to the navigation
            // controller and to appcompatState.g(), so the loader below receives it already
            // filled.
            f3_2 navigationState = new f3_2();
            navigationState.a = navigationController;
            navigationState.b = appcompatState.g();
            Analytic analytic = component.analytics;
            Intrinsics.checkNotNullParameter(analytic, "analytics");
            app.geo.analytics.RegionAnalyticsReporter analyticsReporter = new app.geo.analytics.RegionAnalyticsReporter(analytic, 1);
            AsyncTaskChain taskChain = component.secondaryTaskChain();
            ComponentHolder userLocationRepository = component.userLocationRepository;
            // Falls back to the default repository and stores it, the same rule get10 follows, so
            // both builders end up sharing one repository.
            if (userLocationRepository == null) {
                userLocationRepository = component.defaultUserLocationRepository;
                component.userLocationRepository = userLocationRepository;
            }
            // The ProfileComponent is fetched from ScopeRegistry and cast, so a registry entry of
            // another type throws ClassCastException.
            app.dispatch2.Analytics profileRepository = ((ProfileComponent) ScopeRegistry
                    .get(ProfileComponent.class)).profileCache;
            // The transport comes from the app-wide component registry, not from this screen's
            // component.
            // The transport is a WorkScheduler over the app graph's WorkManager, as ProfileComponentFactory
            // builds the same adapter (c_2 kind 14: (WorkScheduler, Json)).
            WorkScheduler transport = new WorkScheduler(((AppComponents) ScopeRegistry.get(AppComponents.class)).metaProvider);
            // The component's JSON converter and the transport together form the adapter placed in
            // the data bundle.
            Json jsonConverter = component.jsonConverter;
            io.sentry.internal.debugmeta.c_2 transportAdapter = new io.sentry.internal.debugmeta.c_2(transport,
                    jsonConverter);
            app.dispatch2.ZenbebexDatabaseHolder dataBundle = new app.dispatch2.ZenbebexDatabaseHolder(taskChain, userLocationRepository, profileRepository,
                    transportAdapter);
            Intrinsics.checkNotNullParameter(geoRepository, "repository");
            app.result.screen.DeviceStatsCollector geoBannerLoader = new app.result.screen.DeviceStatsCollector(geoRepository, keyMapper, navigationState,
                    analyticsReporter, dataBundle);
            // Two providers with id 18 are stored on the component. When made here they hold this
            // same component, so the locationComponent and bannerComponent read below are
            // this.component. Calling get() on them would run get26, but this method only uses
            // their component field.
            ServiceProvider locationProvider = component.userLocationSourceProvider;
            if (locationProvider == null) {
                locationProvider = new ServiceProvider(component, 18);
                component.userLocationSourceProvider = locationProvider;
            }
            ServiceProvider bannerLoaderProvider = component.bannerLoaderProvider;
            if (bannerLoaderProvider == null) {
                bannerLoaderProvider = new ServiceProvider(component, 18);
                component.bannerLoaderProvider = bannerLoaderProvider;
            }
            ListenerRegistry mapPresenter = component.mapPresenter();
            Resources resources = component.resources();
            LifecycleRegistry lifecycle = component.lifecycle();
            Dispatcher dispatcher = component.primaryDispatcher();
            LifecycleCoroutineScope scope = component.scope();
            DashboardScreen locationComponent = locationProvider.component;
            ComponentHolder locationRepository = locationComponent.userLocationRepository;
            // When the providers hold this component, userLocationRepository was already filled
            // above, so this branch finds the stored value.
            if (locationRepository == null) {
                locationRepository = locationComponent.defaultUserLocationRepository;
                locationComponent.userLocationRepository = locationRepository;
            }
            AsyncTaskChain locationTaskChain = locationComponent.taskChain();
            Intrinsics.checkNotNullParameter(locationRepository, "userLocationRepository");
            // This app.userlocation.UserLocationSubscriber is built for this controller only. It is not stored in
            // component.userLocationSource, so it is a separate instance from the one get10
            // caches, although both wrap the same repository.
            app.userlocation.UserLocationSubscriber userLocationSource = new app.userlocation.UserLocationSubscriber(locationRepository, locationTaskChain, 1);
            DashboardScreen bannerComponent = bannerLoaderProvider.component;
            // Same first-use copy from bannerProvider and bannerCacheSource as in get4, done on
            // the banner provider's component.
            banners.ActualBannerProvider actualBannerProvider = bannerComponent.actualBannerProvider;
            if (actualBannerProvider == null) {
                actualBannerProvider = bannerComponent.bannerProvider;
                bannerComponent.actualBannerProvider = actualBannerProvider;
            }
            app.dashboard.geobanner.FeatureCacheHolder bannerCache = bannerComponent.bannerCache;
            if (bannerCache == null) {
                bannerCache = bannerComponent.bannerCacheSource;
                bannerComponent.bannerCache = bannerCache;
            }
            ServiceHolder services = bannerComponent.sharedServices();
            Intrinsics.checkNotNullParameter(actualBannerProvider, "actualBannerProvider");
            Intrinsics.checkNotNullParameter(bannerCache, "repository");
            BannerLoader bannerLoader = new BannerLoader(actualBannerProvider, bannerCache, services);
            // The profile repository is looked up from the registry a second time here.
            // ScopeRegistry.get is called again rather than reusing profileRepository from the
            // data bundle.
            app.dispatch2.Analytics repository = ((ProfileComponent) ScopeRegistry
                    .get(ProfileComponent.class)).profileCache;
            // The collector is kind 5 on the primary dispatcher, and the query handler is kind 15.
            ScopedFlowCollector flowCollector = new ScopedFlowCollector(dispatcher, 5);
            DbQueryHandler queryHandler = new DbQueryHandler(15);
            geoBannerController = component.geoBannerController = new GeoBannerController(itemFactory, listWidget,
                    geoBannerLoader, userLocationSource, resources, repository, queryHandler, bannerLoader,
                    mapPresenter, lifecycle, flowCollector, scope);
        }
        return geoBannerController;
    }

    /**
     * Dispatches to the builder for id. After the first successful build, repeated calls on one
     * provider return the same cached object. The exception is a builder that leaves its field
     * null: get5 below API 33, and get3 and get9 when their factory returns null.
     */
    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return get0();
            case 1:
                return get1();
            case 2:
                return get2();
            case 3:
                return get3();
            case 4:
                return get4();
            case 5:
                return get5();
            case 6:
                return get6();
            case 7:
                return get7();
            case 8:
                return get8();
            case 9:
                return get9();
            case 10:
                return get10();
            case 11:
                return get11();
            case 12:
                return get12();
            case 13:
                return get13();
            case 14:
                return get14();
            case 15:
                return get15();
            case 16:
                return get16();
            case 17:
                return get17();
            case 19:
                return get19();
            case 20:
                return get20();
            case 21:
                return get21();
            case 22:
                return get22();
            case 23:
                return get23();
            case 24:
                return get24();
            case 25:
                return get25();
            default:
                // Every id without its own case, 18 included, ends up here.
                return get26();
        }
    }

    /**
     * Builds the NpsSurveyListener from analytics, the survey and the listener registry. Unlike
     * get15, which reads the same registry, nothing here is checked for null, so a null is passed
     * straight to the listener.
     */
    private final Object get26() {
        DashboardScreen component = this.component;
        NpsSurveyListener npsSurveyListener = component.npsSurveyListener;
        if (npsSurveyListener == null) {
            Analytic analytic = component.analytics;
            NpsSurvey npsSurvey = component.npsSurvey;
            ListenerProvider registry = component.surveyEventListenerRegistry;
            npsSurveyListener = new NpsSurveyListener(analytic, npsSurvey, registry);
            component.npsSurveyListener = npsSurveyListener;
        }
        return npsSurveyListener;
    }
}
