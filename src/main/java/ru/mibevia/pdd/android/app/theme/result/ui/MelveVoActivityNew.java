/*
 * Theme result screen whose UI is wired by hand in onCreate. It first validates the intent extras
 * into a ThemeResultParams and closes the screen if that fails. It then connects a toolbar, a
 * result menu, a cards list, bulletins, banners and events to one RecyclerView. The binders share
 * itemsFlow and scrollFlow, both made with x_2.b(), and each reads its own part of itemsFlow
 * through a FlowMapper index: 0 for bulletins, 1 for banners, 2 for events. ThemeResultController
 * joins the params, cards, repeat action, bulletins and a NextThemeLoader.
 */
package ru.mibevia.pdd.android.app.theme.result.ui;

import actions.CardClickTarget;
import actions.RouterAction;

import activity.BaseActivity;

import analytics.Analytics;
import analytics.AnalyticsProvider;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Y_2;
import androidx.lifecycle.w_2;
import androidx.recyclerview.widget.RecyclerView;

import appx.AppXHolder;

import banner.BannerConfig;

import bannersource.BannerSource;

import bulletincontrol.BulletinController;

import bulletinrepo.BulletinRepository;

import bulletins.BulletinComponent;

import bulletintracking.BulletinTracker;

import bulletinview.BulletinBinder;

import cache.CacheComponent;

import cards.CardsAdapter;

import cardsetup.CardEventListener;
import cardsetup.CardsSetup;

import cardsview.CardsViewBinder;

import clicks.CardClickHandler;

import content.ContentLoader;

import app.delegates2.ScopeRegistry;

import events.EventFlows;

import features.FeatureToggles;

import flows.EventFlow;

import header.HeaderSource;
import header.ToolbarController;

import headerload.HeaderLoader;

import headers.HeaderRepository;

import limits.SizeLimit;

import listeners.ListenerRegistry;

import logging.Logger;
import logging.LoggerComponent;

import menu.ResultMenu;

import modes.ResultMode;

import navigator.Navigator;

import navprovider.NavigationProvider;

import newcards.NewResultCards;

import observers.SourceObserver;

import oldcards.ExtraCards;
import oldcards.ResultCards;

import params.ThemeResultParams;

import persistence.PersistentSet;

import pools.Pool;

import provider.ResourceProvider;

import rc.s_2;
import rc.x_2;

import recycler.RecyclerHost;
import recycler.ScrollListener;

import registry.StateRegistry;

import resultlogic.NextThemeLoader;
import resultlogic.ResultMenuBinder;

import router.ActivityRouter;

import routing.RoutingComponent;
import routing.RoutingHandler;

import ru.mibevia.pdd.android.app.core.network.interact.Interactor;

import savedstate.SavedState;

import scope.AppXScope;

import screen.FlowMapper;
import screen.HeaderCallback;
import screen.RepeatAction;
import screen.ThemeResultController;

import scroll.ScrollState;

import session.SessionComponent;

import settings.AppSettings;

import sources.ScreenSource;

import stats.ResultStats;

import storage.StorageSource;

import themes.ThemeItem;

import themestorage.ThemeStorageComponent;

import titles.ResultTitleFactory;

import user.UserState;

import widgets.BannerBinder;
import widgets.CardsBinder;
import widgets.EventsBinder;
import widgets.ScrollBinder;

public final class MelveVoActivityNew extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public final AppSettings appSettings = (AppSettings) ScopeRegistry.get(AppSettings.class);
    public final RoutingComponent themeRouting = (RoutingComponent) ScopeRegistry.get(RoutingComponent.class);
    public final CacheComponent sessionState = (CacheComponent) ScopeRegistry.get(CacheComponent.class);
    public final LoggerComponent logger = (LoggerComponent) ScopeRegistry.get(LoggerComponent.class);
    public final SessionComponent userSession = (SessionComponent) ScopeRegistry.get(SessionComponent.class);
    public final BulletinComponent bulletinState = (BulletinComponent) ScopeRegistry.get(BulletinComponent.class);
    public final ThemeStorageComponent themeStorage = (ThemeStorageComponent) ScopeRegistry.get(ThemeStorageComponent.class);
    /**
     * Field initializers run in declaration order, so appScope is assigned before the four
     * providers below are read from it. AppXHolder.appXScope must therefore be set before the
     * activity is created.
     */
    public final AppXScope appScope = AppXHolder.appXScope;
    public final ResourceProvider resourceProvider = appScope.resourceProvider();
    public final NavigationProvider navigationProvider = appScope.navigationProvider();
    public final FeatureToggles featureToggles = appScope.featureToggles();
    public final AnalyticsProvider analyticsProvider = appScope.analyticsProvider();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        LoggerComponent logger = this.logger;
        super.onCreate(savedInstanceState);
        // The layout must be set before the toolbar and list lookups below, or findViewById would
        // find neither view.
        setContentView(2131493137);
        int correctCount;
        int allCount;
        boolean passed;
        boolean fullTheme;
        ThemeResultParams params;
        ThemeItem theme;
        // Any exception while reading extras, including the explicit null-theme check, is logged.
        // The screen is then closed and onCreate returns, so nothing below runs without params.
        try {
            Intent intent = getIntent();
            theme = (ThemeItem) intent.getParcelableExtra("current_theme");
            if (theme == null) {
                throw new IllegalStateException("Theme item is null!");
            }
            // Missing counts default to 0 and missing flags to false, so the theme is the only
            // required extra.
            correctCount = intent.getIntExtra("CORRECT_COUNT", 0);
            allCount = intent.getIntExtra("COMMON_COUNT", 0);
            passed = intent.getBooleanExtra("PASSED", false);
            // This reads "full_theme" in lower case, while MelveVoActivity.createIntent writes
            // "FULL_THEME"; intents made there arrive here as not full theme.
            fullTheme = intent.getBooleanExtra("full_theme", false);
            boolean distanceLearning = intent.getBooleanExtra("distance_learning", false);
            params = new ThemeResultParams(correctCount, allCount, passed, theme, fullTheme, distanceLearning);
        } catch (Exception e) {
            // Without valid extras the screen cannot be shown
            logger.logger.error(e);
            activityRouter().close();
            return;
        }
        View view = findViewById(2131296561);
        Toolbar toolbar = (Toolbar) view;
        ToolbarController toolbarController = new ToolbarController(toolbar, this);
        toolbarController.navigationMode = 1;
        toolbarController.setup();
        ResultMenu menu = new ResultMenu();
        // The same ResultMenu instance is registered here and later passed to ResultMenuBinder, so
        // both work on one object.
        screenCallbacks().add(menu);
        ResultStats stats = new ResultStats(this, correctCount, allCount);
        String title = theme.title;
        ResultTitleFactory titleFactory = new ResultTitleFactory(this, passed, title, stats);
        ActivityRouter router = activityRouter();
        // This close action is shared by both CardClickHandlers, the main cards and the extra
        // cards.
        RouterAction closeAction = new RouterAction(router, 0);
        ActivityRouter navigatorRouter = activityRouter();
        Navigator navigator = themeRouting.createNavigator(navigatorRouter);
        RoutingHandler routingHandler = new RoutingHandler(navigator);
        Object bulletinControllerCompanion = BulletinController.Companion;
        ActivityRouter bulletinRouter = activityRouter();
        BulletinComponent bulletinState = this.bulletinState;
        BulletinRepository bulletinRepository = bulletinState.repository;
        SavedState savedState = savedState();
        StateRegistry stateRegistry = stateRegistry();
        BulletinTracker bulletinTracker = bulletinState.tracker;
        // One BulletinController is shared by CardsSetup, ResultMenuBinder and
        // ThemeResultController.
        BulletinController bulletinController = new BulletinController(bulletinRouter, bulletinRepository, bulletinTracker, savedState, stateRegistry);
        AppSettings appSettings = this.appSettings;
        StorageSource themesSource = appSettings.themesSource;
        w_2 s = this.s;
        // Observes the themes source for HeaderLoader. NextThemeLoader below is given an observer
        // of resultsSource instead.
        SourceObserver themesObserver = new SourceObserver(themesSource, s);
        ResultMode resultMode;
        // Only FULL_THEME or THEME is chosen here; the distance-learning flag reaches
        // ThemeResultController only through params.
        if (fullTheme) {
            resultMode = ResultMode.FULL_THEME;
        } else {
            resultMode = ResultMode.THEME;
        }
        FeatureToggles featureToggles = this.featureToggles;
        CardsAdapter cardsAdapter;
        CardClickTarget clickTarget;
        // The cards implementation depends on the feature toggle
        if (featureToggles.cardsToggle().isEnabled()) {
            // A single object serves as both the list adapter and the click target.
            NewResultCards cards = new NewResultCards();
            cardsAdapter = cards;
            clickTarget = cards;
        } else {
            ResultCards cards = new ResultCards();
            cardsAdapter = cards;
            clickTarget = cards;
        }
        // Both click handlers share this one ListenerRegistry.
        ListenerRegistry listeners = new ListenerRegistry();
        CardClickHandler cardClickHandler = new CardClickHandler(clickTarget, closeAction, routingHandler, listeners);
        ActivityRouter cardsRouter = activityRouter();
        RouterAction cardsAction = new RouterAction(cardsRouter, 0);
        HeaderRepository headerRepository = themeStorage.headerRepository;
        // Two separate HeaderCallback instances on this activity are handed to HeaderSource.
        HeaderCallback firstHeaderCallback = new HeaderCallback(this);
        HeaderCallback secondHeaderCallback = new HeaderCallback(this);
        HeaderSource headerSource = new HeaderSource(headerRepository, firstHeaderCallback, secondHeaderCallback);
        HeaderLoader headerLoader = new HeaderLoader(themesObserver, headerSource);
        AnalyticsProvider analyticsProvider = this.analyticsProvider;
        Analytics cardsAnalytics = analyticsProvider.analytics();
        // Like the binders below, this object is created without the activity keeping a reference
        // to it.
        new CardsSetup(cardClickHandler, resultMode, cardsAction, bulletinController, headerLoader, cardsAnalytics);
        ExtraCards extraCards = new ExtraCards();
        CardClickHandler extraClickHandler = new CardClickHandler(extraCards, closeAction, routingHandler, listeners);
        Analytics extraAnalytics = analyticsProvider.analytics();
        ScreenSource screenSource = ScreenSource.DASHBOARD;
        // Only the extra cards get CardEventListeners here, with 0 for the primary listener and 1
        // for the secondary.
        extraClickHandler.primaryListener = new CardEventListener(extraAnalytics, 0);
        extraClickHandler.secondaryListener = new CardEventListener(extraAnalytics, 1);
        View listView = findViewById(2131296913);
        RecyclerView recyclerView = (RecyclerView) listView;
        // Both flows are created before any consumer. itemsFlow is split by FlowMapper index, and
        // scrollFlow goes to BulletinBinder, ScrollBinder and CardsBinder.
        rc.w_2 itemsFlow = x_2.b();
        rc.w_2 scrollFlow = x_2.b();
        RecyclerHost recyclerHost = new RecyclerHost(recyclerView, 1);
        Object persistentSetCompanion = PersistentSet.Companion;
        SizeLimit sizeLimit = new SizeLimit(24);
        StateRegistry bulletinsRegistry = stateRegistry();
        // Bulletins already shown are kept under the key "shown_bulletins" in the state registry,
        // with a SizeLimit of 24.
        PersistentSet shownBulletins = new PersistentSet(sizeLimit, bulletinsRegistry, "shown_bulletins");
        Interactor interactor = new Interactor(0);
        Pool pool = new Pool(16);
        androidx.lifecycle.p_2 bulletinScope = Y_2.f(t());
        androidx.lifecycle.p_2 bulletinItemsScope = Y_2.f(t());
        s_2 bulletinItems = x_2.i(new FlowMapper(itemsFlow, 0), bulletinItemsScope);
        new BulletinBinder(recyclerHost, shownBulletins, interactor, pool, bulletinScope, scrollFlow, bulletinItems);
        androidx.lifecycle.p_2 scrollScope = Y_2.f(t());
        // The listener is attached to recyclerView with scrollFlow and its own value from
        // Y_2.f(t()).
        recyclerView.k(new ScrollListener(scrollFlow, scrollScope));
        ScrollState scrollState = new ScrollState(itemsFlow);
        androidx.lifecycle.p_2 scrollBinderScope = Y_2.f(t());
        new ScrollBinder(scrollState, itemsFlow, scrollBinderScope, scrollFlow);
        // Events from the app event bus, observed with the activity's s field, feed BannerSource.
        EventFlow events = EventFlows.observe(appScope.eventBus(), s);
        ResourceProvider resourceProvider = this.resourceProvider;
        BannerConfig bannerConfig = resourceProvider.bannerConfig();
        BannerSource bannerSource = new BannerSource(events, bannerConfig);
        androidx.lifecycle.p_2 bannerItemsScope = Y_2.f(t());
        s_2 bannerItems = x_2.i(new FlowMapper(itemsFlow, 1), bannerItemsScope);
        androidx.lifecycle.p_2 bannerScope = Y_2.f(t());
        new BannerBinder(bannerSource, bannerItems, bannerScope, s);
        Resources resources = getResources();
        ActivityRouter menuRouter = activityRouter();
        RouterAction menuAction = new RouterAction(menuRouter, 1);
        Analytics menuAnalytics = analyticsProvider.analytics();
        new ResultMenuBinder(resources, resultMode, menu, menuAction, titleFactory, bulletinController, menuAnalytics);
        RepeatAction repeatAction;
        // The repeat action's second argument follows fullTheme: 0 for a full theme, 1 otherwise.
        if (fullTheme) {
            ActivityRouter repeatRouter = activityRouter();
            repeatAction = new RepeatAction(repeatRouter, 0);
        } else {
            ActivityRouter repeatRouter = activityRouter();
            repeatAction = new RepeatAction(repeatRouter, 1);
        }
        CardsViewBinder cardsViewBinder = featureToggles.cardsToggle().isEnabled()
            ? new CardsViewBinder(recyclerView, cardsAdapter, extraCards, 1)
            : new CardsViewBinder(recyclerView, cardsAdapter, extraCards, 0);
        Object cardsBinderCompanion = CardsBinder.Companion;
        ContentLoader contentLoader = resourceProvider.contentLoader();
        Analytics cardsBinderAnalytics = analyticsProvider.analytics();
        androidx.lifecycle.p_2 cardsScope = Y_2.f(t());
        StateRegistry cardsRegistry = stateRegistry();
        CardsBinder cardsBinder = new CardsBinder(cardsViewBinder, contentLoader, cardsBinderAnalytics, cardsScope, scrollFlow, cardsRegistry);
        StorageSource resultsSource = appSettings.resultsSource;
        // This second observer, on resultsSource, is used only by NextThemeLoader.
        SourceObserver resultsObserver = new SourceObserver(resultsSource, s);
        PersistentSet store = sessionState.store;
        UserState userState = userSession.userState;
        Logger themeLogger = logger.logger;
        NextThemeLoader nextThemeLoader = new NextThemeLoader(theme, resultsObserver, store, userState, themeLogger);
        Analytics controllerAnalytics = analyticsProvider.analytics();
        Resources controllerResources = getResources();
        w_2 lifecycle = this.s;
        // The controller receives the validated params together with the binders and actions built
        // above; no reference to it is kept here.
        new ThemeResultController(params, cardsBinder, repeatAction, bulletinController, nextThemeLoader, controllerAnalytics, controllerResources, lifecycle);
        Analytics eventsAnalytics = analyticsProvider.analytics();
        androidx.lifecycle.p_2 eventsScope = Y_2.f(t());
        androidx.lifecycle.p_2 eventItemsScope = Y_2.f(t());
        // Events read index 2 of itemsFlow, after bulletins at 0 and banners at 1.
        s_2 eventItems = x_2.i(new FlowMapper(itemsFlow, 2), eventItemsScope);
        new EventsBinder(eventsAnalytics, eventsScope, eventItems);
    }
}
