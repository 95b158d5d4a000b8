/*
 * Turns events from many screens into side effects by running one of twenty handlers, picked by
 * the integer given at construction. The receiver passed to the superclass is read back as a_3 and
 * cast to the controller type that the picked branch expects, and the first argument is cast to
 * that branch's event type. Branches do one of three things: build AnalyticsEvent or ScreenEvent
 * records for an Analytic tracker, dispatch follow-up actions into a StateStore on a
 * LifecycleCoroutineScope, or push a callback into a widget binding. The second argument is never
 * used, and every handler that finishes returns Unit.INSTANCE.
 */
package app.events;

import drom.archy.feed.interact.IgnoringCancelException;

import binding.BindingUpdater;
import app.images.MultiRoleAdapter;
import app.analytics5.Analytic;
import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsPriority;
import androidx.lifecycle.LifecycleCoroutineScope;
import articles.ArticleLoaded;
import articles.ArticleOpened;
import articles.ArticleViewed;
import articles.ArticlesEvent;
import articles.ArticlesHolder;
import articles.ArticlesLoadFailed;
import articles.ArticlesRequested;
import articles.ScreenOpened;
import app.recommendations2.BulletinCategory;
import bulletins.Bulletin;
import app.dispatch3.DispatchingCallback;
import app.dashboard2.DashboardController;
import app.dashboard2.Singletons;
import app.dashboard.events.BannerIdEvent;
import app.dashboard.events.BannerTypeEvent;
import app.dashboard.events.BulletinClickedEvent;
import app.dashboard.events.BulletinShownEvent;
import app.dashboard.events.DashboardAnalyticsController;
import app.dashboard.events.InformationBannerEvent;
import app.dashboard.events.LocationCategoryEvent;
import app.dashboard.events.LocationEvent;
import app.dashboard.events.LocationIndexEvent;
import app.dashboard.events.LocationOpenedEvent;
import app.dashboard.events.LocationPositionEvent;
import app.dashboard.events.MarketOpenedFromBulletin;
import app.dashboard.events.DromOpenedFromBulletin;
import app.dashboard.events.SimpleDashboardEvent;
import app.dashboard.events.VisibilityChangedEvent;
import app.db.theme2.DbQueryHandler;
import app.ui.delegate.UniversalDelegate;
import disposal.DeferredDispose;
import dispatch.ComposedHandler;
import coroutines.flow.StateStore;
import exam.ExamAction;
import app.feed.FeedData;
import app.feed.FeedSource;
import app.coroutine3.Actions;
import app.coroutine3.ActualFeedDataController;
import reporting.ErrorReporter;
import feedstate.FeedEvent;
import feedstate.FeedStateController;
import feedstate.ForcedRefresh;
import feedstate.Idle;
import feedstate.MoreContentRequested;
import feedstate.NextPageRequested;
import feedstate.RefreshWithContent;
import feedstate.RequestMore;
import feedstate.RequestNext;
import feed.view.DefaultLayoutParams;
import feed.view.FeedViewController;
import firstload.FirstLoadController;
import firstload.FirstLoadEvent;
import firstload.FirstLoadFailed;
import firstload.FirstLoadRequest;
import firstload.FirstLoadRetry;
import app.dashboard.geo.GeoBannerController;
import app.dashboard.geo.GeoBannerHolder;
import presenter.ThemePresenter;
import geo.GeoLocation;
import app.dashboard.geobanner.FeatureCacheHolder;
import app.dashboard.geobanner.GeoBannerStorage;
import introduction.IntroductionAnalyticsController;
import introduction.ItemListState;
import introduction.ScreenState;
import io.sentry.android.core.f0_2;
import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import eventbus.CoroutineUtil;
import loadstate.Content;
import loadstate.Failed;
import loadstate.FirstLoading;
import loadstate.MoreLoading;
import loadstate.Refreshing;
import feed.more.LoadRequested;
import moreload.MoreEvent;
import feed.more.MoreLoadController;
import feed.more.RefreshClicked;
import feed.more.RefreshContent;
import feed.more.RetryLoad;
import feed.more.RetryRequested;
import feed.more.ScreenShown;
import feed.more.SyncData;
import dashboard.themes.DorneNoController;
import dashboard.themes.ThemeAction;
import dashboard.themes.ThemeNoOpAction;
import app.interop.ComponentWrapper;
import app.quiz3.QuizAnalyticsTracker;
import app.quiz3.QuizOutcome;
import app.quiz3.QuizStep;
import app.quiz3.StepIndex;
import quiz.result.ui.EmptyState;
import quiz.result.ui.ItemsCountState;
import quiz.result.ui.ResultState;
import quiz.result.ui.QuizResultWidgetShownAnalyticsController;
import recommendations.MoreRecommendationsAction;
import recommendations.OpenBulletinAction;
import recommendations.RecommendationsAction;
import recommendations.RecommendationsController;
import app.dashboard.recommendation.BulletinEvent;
import app.dashboard.recommendation.DashboardEvent;
import app.dashboard.recommendation.DashboardRecommendationsNavigationController;
import app.dashboard.recommendation.DeeplinkAction;
import app.dashboard.recommendation.DeeplinkNavigation;
import app.dashboard.recommendation.NavigationAction;
import app.dashboard.recommendation.OpenStartScreenAction;
import app.dashboard.recommendation.ShowMoreBulletinsButtonController;
import app.dashboard.recommendation.SimpleAction;
import app.recommendations.RecommendationsViewModel;
import feed.state2.InitializeFeedController;
import feed.view.RetryEvent;
import analytics.event.ScreenEvent;
import secondload.SecondLoadController;
import secondload.SecondLoadEvent;
import secondload.SecondLoadFailed;
import secondload.SecondLoadRequest;
import secondload.SecondLoadReset;
import secondload.SecondLoadRetry;
import secondload.SecondLoadSynced;
import app.metrics2.EnqueuedRecordsState;
import app.metrics2.SessionTriggerController;
import app.tracking.PddArticleUrlBuilder;
import listwidget.BindableWidget;

import java.time.LocalDate;

import ru.mibevia.pdd.android.app.R;

/**
 * Implements the two-argument Kotlin function type so it can be handed to code that delivers
 * (event, extra) pairs. The superclass constructor keeps the receiver, and invoke reads it back
 * through a_3, so the receiver's runtime class must match what the chosen branch casts to. A
 * mismatch surfaces as a ClassCastException on the first invoke, not at construction.
 */
public final class EventDispatchLambda extends xq.a_2 implements Function2 {
    // Selects which bound function of the receiver this reference dispatches to.
    public final int functionId;

    /**
     * The object, class and two strings go to the superclass unchanged, and i is stored as
     * functionId. Ids 0 to 18 select their own case. Any other value, negative ones included,
     * falls through to the quiz-step handler in the default branch.
     */
    public EventDispatchLambda(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2);
        this.functionId = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Each case casts p0 once and then checks its variants in a fixed order. Most cases end in
        // NoWhenBranchMatchedException when no variant matches. Cases 0 and 16 never throw for an
        // unmatched value.
        switch (this.functionId) {
            case 0:
                // A DisposeEvent that is neither DisposeRequested nor DisposeDeferred is ignored
                // and still returns Unit.
                DisposeEvent disposeEvent = (DisposeEvent) p0;
                DisposableBag disposableBag = (DisposableBag) this.a_3;
                if (disposeEvent instanceof DisposeRequested) {
                    // The request path refreshes the bag's visible items directly, inside this
                    // call.
                    disposableBag.refreshVisibleItems();
                } else if (disposeEvent instanceof DisposeDeferred) {
                    // The deferred path does no work here. It posts a DeferredDispose built with
                    // tag 2 and the bag to the bag's handler, so the work runs later and not
                    // inside this invoke.
                    disposableBag.handler.post(new DeferredDispose(2, disposableBag));
                }
                return Unit.INSTANCE;
            case 1:
                // Every dashboard event below ends in exactly one analytics.track call, or an
                // exception for an unknown event type.
                Analytic analytics = ((DashboardAnalyticsController) this.a_3).analytics;
                boolean z2 = p0 instanceof BulletinShownEvent;
                // The default source string is only kept for CAR bulletins. The branches that read
                // it set it to null for other categories, and the map then gets the "null" text
                // instead.
                String source = "recommender";
                // The literal text "null" fills any missing optional value, so the maps below
                // never hold a Java null for recommendation_type or source.
                String str2 = "null";
                if (z2) {
                    // The shown and clicked bulletin branches build the same five keys and differ
                    // only in their action label.
                    BulletinShownEvent bulletinShownEvent = (BulletinShownEvent) p0;
                    BulletinCategory bulletinCategory = bulletinShownEvent.bulletinCategory;
                    String str3 = bulletinShownEvent.id;
                    String categoryName2 = DashboardAnalyticsController.categoryName(bulletinCategory);
                    String str4 = bulletinShownEvent.recommendationType;
                    if (str4 == null) {
                        str4 = str2;
                    }
                    // The event position is zero-based and number_list is one-based. For example,
                    // a bulletin at position 0 is reported as "1", and position 4 as "5".
                    String valueOf = String.valueOf(bulletinShownEvent.position + 1);
                    if (bulletinCategory != BulletinCategory.CAR) {
                        source = null;
                    }
                    // These checks throw NullPointerException when the bulletin id is null.
                    // valueOf can never be null, since String.valueOf of an int always returns
                    // text.
                    Intrinsics.checkNotNullParameter(str3, "bullId");
                    Intrinsics.checkNotNullParameter(valueOf, "numberList");
                    AnalyticsEvent analyticsEvent = new AnalyticsEvent(null, null, null, MapsKt.mapOf(new Pair("bull_id", str3), new Pair("number_list", valueOf), new Pair("type", categoryName2), new Pair("recommendation_type", str4), new Pair("source", source == null ? str2 : source)), "Дашборд", "Показ", "Подборка объявлений: Объявление", null, null, AnalyticsPriority.NORMAL, 1927);
                    analytics.track(analyticsEvent);
                } else {
                    // The SimpleDashboardEvent values are singletons matched by equality, so each
                    // one maps to a single fixed label set with an empty parameter map.
                    if (Intrinsics.areEqual(p0, SimpleDashboardEvent.closed)) {
                        analytics.track(new AnalyticsEvent(null, null, null, MapsKt.emptyMap(), "Определение города", "Не определили", null, null, null, AnalyticsPriority.NORMAL, 1991));
                    } else if (p0 instanceof LocationEvent) {
                        // The region and city ids are sent as decimal strings under home_region
                        // and home_city. The location branches below reuse the same pair of keys.
                        GeoLocation geoLocation = ((LocationEvent) p0).location;
                        AnalyticsEvent analyticsEvent2 = new AnalyticsEvent(null, null, null, MapsKt.mapOf(new Pair("home_region", String.valueOf(geoLocation.regionId)), new Pair("home_city", String.valueOf(geoLocation.cityId))), "Определение города", "Определили", null, null, null, AnalyticsPriority.NORMAL, 1991);
                        analytics.track(analyticsEvent2);
                    } else if (p0 instanceof BulletinClickedEvent) {
                        BulletinClickedEvent bulletinClickedEvent = (BulletinClickedEvent) p0;
                        BulletinCategory bulletinCategory2 = bulletinClickedEvent.bulletinCategory;
                        String str5 = bulletinClickedEvent.id;
                        String categoryName3 = DashboardAnalyticsController.categoryName(bulletinCategory2);
                        String str6 = bulletinClickedEvent.recommendationType;
                        // As in the shown branch, a missing recommendation type is reported as
                        // "null". This keeps the click and show records comparable key for key.
                        if (str6 == null) {
                            str6 = str2;
                        }
                        // This uses the same one-based shift as the shown event, so position 2
                        // becomes "3".
                        String valueOf2 = String.valueOf(bulletinClickedEvent.position + 1);
                        if (bulletinCategory2 != BulletinCategory.CAR) {
                            source = null;
                        }
                        Intrinsics.checkNotNullParameter(str5, "bullId");
                        AnalyticsEvent analyticsEvent3 = new AnalyticsEvent(null, null, null, MapsKt.mapOf(new Pair("bull_id", str5), new Pair("number_list", valueOf2), new Pair("type", categoryName3), new Pair("recommendation_type", str6), new Pair("source", source == null ? str2 : source)), "Дашборд", "Нажатие", "Подборка объявлений: Объявление", null, null, AnalyticsPriority.NORMAL, 1927);
                        analytics.track(analyticsEvent3);
                    } else if (Intrinsics.areEqual(p0, SimpleDashboardEvent.refreshed)) {
                        AnalyticsEvent analyticsEvent4 = new AnalyticsEvent(null, null, null, MapsKt.emptyMap(), "Дашборд", "Нажатие", "Подборка объявлений: Кнопка Ещё", null, null, AnalyticsPriority.NORMAL, 1927);
                        analytics.track(analyticsEvent4);
                    } else if (p0 instanceof DromOpenedFromBulletin) {
                        // Opening a bulletin in another app only reports the category name, with
                        // no id or position.
                        String categoryName4 = DashboardAnalyticsController.categoryName(((DromOpenedFromBulletin) p0).bulletinCategory);
                        AnalyticsEvent analyticsEvent5 = new AnalyticsEvent(null, null, null, MapsKt.mapOf(new Pair("type", categoryName4)), "Дашборд", "Переход в Карбокс", "Подборка объявлений: Объявление", null, null, AnalyticsPriority.NORMAL, 1927);
                        analytics.track(analyticsEvent5);
                    } else if (Intrinsics.areEqual(p0, SimpleDashboardEvent.opened)) {
                        AnalyticsEvent analyticsEvent6 = new AnalyticsEvent(null, null, null, MapsKt.emptyMap(), "Дашборд", "Переход в Карбокс", "Подборка объявлений: Кнопка Ещё", null, null, AnalyticsPriority.NORMAL, 1927);
                        analytics.track(analyticsEvent6);
                    } else if (p0 instanceof MarketOpenedFromBulletin) {
                        String categoryName5 = DashboardAnalyticsController.categoryName(((MarketOpenedFromBulletin) p0).bulletinCategory);
                        AnalyticsEvent analyticsEvent7 = new AnalyticsEvent(null, null, null, MapsKt.mapOf(new Pair("type", categoryName5)), "Дашборд", "Переход в стор", "Подборка объявлений: Объявление", null, null, AnalyticsPriority.NORMAL, 1927);
                        analytics.track(analyticsEvent7);
                    } else if (Intrinsics.areEqual(p0, SimpleDashboardEvent.dismissed)) {
                        AnalyticsEvent analyticsEvent8 = new AnalyticsEvent(null, null, null, MapsKt.emptyMap(), "Дашборд", "Переход в стор", "Подборка объявлений: Кнопка Ещё", null, null, AnalyticsPriority.NORMAL, 1927);
                        analytics.track(analyticsEvent8);
                    } else if (Intrinsics.areEqual(p0, SimpleDashboardEvent.viewed)) {
                        AnalyticsEvent analyticsEvent9 = new AnalyticsEvent(null, null, null, MapsKt.emptyMap(), "Дашборд", "Показ", "Подборка объявлений: Кнопка Ещё", null, null, AnalyticsPriority.NORMAL, 1927);
                        analytics.track(analyticsEvent9);
                    } else if (Intrinsics.areEqual(p0, SimpleDashboardEvent.retried)) {
                        AnalyticsEvent analyticsEvent10 = new AnalyticsEvent(null, null, null, MapsKt.emptyMap(), "Дашборд", "Показ", "Подборка объявлений: Заголовок", null, null, AnalyticsPriority.NORMAL, 1927);
                        analytics.track(analyticsEvent10);
                    } else if (Intrinsics.areEqual(p0, SimpleDashboardEvent.expanded)) {
                        AnalyticsEvent analyticsEvent11 = new AnalyticsEvent(null, null, null, MapsKt.emptyMap(), "Дашборд", "Показ", "Блок платных тем", null, null, AnalyticsPriority.NORMAL, 1927);
                        analytics.track(analyticsEvent11);
                    } else if (p0 instanceof LocationOpenedEvent) {
                        GeoLocation geoLocation2 = ((LocationOpenedEvent) p0).location;
                        AnalyticsEvent analyticsEvent12 = new AnalyticsEvent(null, null, null, MapsKt.mapOf(new Pair("home_region", String.valueOf(geoLocation2.regionId)), new Pair("home_city", String.valueOf(geoLocation2.cityId))), "Дашборд", "Получили пустую", "Подборка объявлений", null, null, AnalyticsPriority.NORMAL, 1927);
                        analytics.track(analyticsEvent12);
                    } else if (p0 instanceof LocationPositionEvent) {
                        LocationPositionEvent locationPositionEvent = (LocationPositionEvent) p0;
                        GeoLocation geoLocation3 = locationPositionEvent.location;
                        AnalyticsEvent analyticsEvent13 = new AnalyticsEvent(null, null, null, MapsKt.mapOf(new Pair("home_region", String.valueOf(geoLocation3.regionId)), new Pair("home_city", String.valueOf(geoLocation3.cityId)), new Pair("page", Long.valueOf(locationPositionEvent.position))), "Дашборд", "Не получили", "Подборка объявлений", null, null, AnalyticsPriority.NORMAL, 1927);
                        analytics.track(analyticsEvent13);
                    } else if (p0 instanceof LocationCategoryEvent) {
                        LocationCategoryEvent locationCategoryEvent = (LocationCategoryEvent) p0;
                        GeoLocation geoLocation4 = locationCategoryEvent.location;
                        AnalyticsEvent analyticsEvent14 = new AnalyticsEvent(null, null, null, MapsKt.mapOf(new Pair("home_region", String.valueOf(geoLocation4.regionId)), new Pair("home_city", String.valueOf(geoLocation4.cityId)), new Pair("type", DashboardAnalyticsController.categoryName(locationCategoryEvent.bulletinCategory)), new Pair("page", Long.valueOf(locationCategoryEvent.position))), "Дашборд", "Получили", "Подборка объявлений", null, null, AnalyticsPriority.NORMAL, 1927);
                        analytics.track(analyticsEvent14);
                    } else if (p0 instanceof LocationIndexEvent) {
                        LocationIndexEvent locationIndexEvent = (LocationIndexEvent) p0;
                        GeoLocation geoLocation5 = locationIndexEvent.location;
                        AnalyticsEvent analyticsEvent15 = new AnalyticsEvent(null, null, null, MapsKt.mapOf(new Pair("home_region", String.valueOf(geoLocation5.regionId)), new Pair("home_city", String.valueOf(geoLocation5.cityId)), new Pair("page", Long.valueOf(locationIndexEvent.position))), "Дашборд", "Запросили", "Подборка объявлений", null, null, AnalyticsPriority.NORMAL, 1927);
                        analytics.track(analyticsEvent15);
                    } else if (Intrinsics.areEqual(p0, SimpleDashboardEvent.locationRequested)) {
                        analytics.track(new AnalyticsEvent(null, null, null, MapsKt.emptyMap(), "Определение города", "Отправили запрос", null, null, null, AnalyticsPriority.NORMAL, 1991));
                    } else if (Intrinsics.areEqual(p0, SimpleDashboardEvent.collapsed)) {
                        AnalyticsEvent analyticsEvent16 = new AnalyticsEvent(null, null, null, MapsKt.emptyMap(), "Дашборд", "Получили из кэша", "Подборка объявлений", null, null, AnalyticsPriority.NORMAL, 1927);
                        analytics.track(analyticsEvent16);
                    } else if (p0 instanceof BannerIdEvent) {
                        // The banner id is turned into a string, and the type is fixed to
                        // "with_button" instead of coming from the event.
                        String valueOf3 = String.valueOf(((BannerIdEvent) p0).bannerId);
                        Intrinsics.checkNotNullParameter(valueOf3, "id");
                        AnalyticsEvent analyticsEvent17 = new AnalyticsEvent(null, null, null, MapsKt.mapOf(new Pair("id", valueOf3), new Pair("type", "with_button")), "Дашборд", "Нажатие", "Инфобаннер", null, null, AnalyticsPriority.NORMAL, 1927);
                        analytics.track(analyticsEvent17);
                    } else if (p0 instanceof InformationBannerEvent) {
                        // The banner type from the event is passed through unchecked here. The
                        // BannerTypeEvent branch below does null-check it.
                        InformationBannerEvent informationBannerEvent = (InformationBannerEvent) p0;
                        String valueOf4 = String.valueOf(informationBannerEvent.bannerId);
                        String str7 = informationBannerEvent.bannerType;
                        Intrinsics.checkNotNullParameter(valueOf4, "id");
                        AnalyticsEvent analyticsEvent18 = new AnalyticsEvent(null, null, null, MapsKt.mapOf(new Pair("id", valueOf4), new Pair("type", str7)), "Дашборд", "Закрытие", "Инфобаннер", null, null, AnalyticsPriority.NORMAL, 1927);
                        analytics.track(analyticsEvent18);
                    } else if (p0 instanceof BannerTypeEvent) {
                        BannerTypeEvent bannerTypeEvent = (BannerTypeEvent) p0;
                        String valueOf5 = String.valueOf(bannerTypeEvent.bannerId);
                        String str8 = bannerTypeEvent.bannerType;
                        Intrinsics.checkNotNullParameter(valueOf5, "id");
                        Intrinsics.checkNotNullParameter(str8, "type");
                        AnalyticsEvent analyticsEvent19 = new AnalyticsEvent(null, null, null, MapsKt.mapOf(new Pair("id", valueOf5), new Pair("type", str8)), "Дашборд", "Показ", "Инфобаннер", null, null, AnalyticsPriority.NORMAL, 1927);
                        analytics.track(analyticsEvent19);
                    } else {
                        // VisibilityChangedEvent is the last type accepted. Any other dashboard
                        // event, or a null, ends in NoWhenBranchMatchedException.
                        if (!(p0 instanceof VisibilityChangedEvent)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        VisibilityChangedEvent visibilityChangedEvent = (VisibilityChangedEvent) p0;
                        // The event's position is sent as days_delay, and the visible flag only
                        // chooses between the two label strings.
                        int i2 = visibilityChangedEvent.position;
                        if (visibilityChangedEvent.visible) {
                            AnalyticsEvent analyticsEvent20 = new AnalyticsEvent(null, null, null, MapsKt.mapOf(new Pair("days_delay", Long.valueOf(i2))), "Геобаннер", "Показ", "С подсказкой", null, null, AnalyticsPriority.NORMAL, 1927);
                            analytics.track(analyticsEvent20);
                        } else {
                            AnalyticsEvent analyticsEvent21 = new AnalyticsEvent(null, null, null, MapsKt.mapOf(new Pair("days_delay", Long.valueOf(i2))), "Геобаннер", "Показ", "Без подсказки", null, null, AnalyticsPriority.NORMAL, 1927);
                            analytics.track(analyticsEvent21);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 2:
                // Feed events act only when the cache currently holds a Content value. Any other
                // cached value, null included, makes each branch below do nothing.
                FeedEvent feedEvent = (FeedEvent) p0;
                FeedStateController feedStateController = (FeedStateController) this.a_3;
                LifecycleCoroutineScope lifecycleOwner = feedStateController.owner;
                FeatureCacheHolder featureCacheHolder = feedStateController.cache;
                StateStore stateStore = feedStateController.store;
                // Idle returns at once without reading the cache.
                if (feedEvent instanceof Idle) {
                    return Unit.INSTANCE;
                } else if (feedEvent instanceof ForcedRefresh) {
                    // The forced flag from the event is copied into the RefreshWithContent action
                    // together with the cached content.
                    ForcedRefresh forcedRefresh = (ForcedRefresh) feedEvent;
                    Object currentValue = featureCacheHolder.getCurrentValue();
                    Content content = currentValue instanceof Content ? (Content) currentValue : null;
                    if (content != null) {
                        CoroutineUtil.dispatch(stateStore, lifecycleOwner, new RefreshWithContent(content, forcedRefresh.forced));
                    }
                } else if (feedEvent instanceof RequestNext) {
                    Object currentValue2 = featureCacheHolder.getCurrentValue();
                    Content content2 = currentValue2 instanceof Content ? (Content) currentValue2 : null;
                    if (content2 != null) {
                        // The feed data is derived from the content's original request, through
                        // the reporter's source cast to FeedSource. The dispatched action then
                        // carries both the old content and the request data for the next load.
                        CoroutineUtil.dispatch(stateStore, lifecycleOwner, new MoreContentRequested(content2, ((FeedSource) feedStateController.reporter.source).toFeedData(content2.request)));
                    }
                } else {
                    if (!(feedEvent instanceof RequestMore)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Object currentValue3 = featureCacheHolder.getCurrentValue();
                    Content content3 = currentValue3 instanceof Content ? (Content) currentValue3 : null;
                    // The isLastPage check stops page requests past the end. A last-page Content
                    // dispatches nothing, even though it is present.
                    if (content3 != null && !content3.isLastPage) {
                        CoroutineUtil.dispatch(stateStore, lifecycleOwner, new NextPageRequested(content3));
                    }
                }
                return Unit.INSTANCE;
            case 3:
                ScreenState screenState = (ScreenState) p0;
                Analytic analytics2 = ((IntroductionAnalyticsController) this.a_3).analytics;
                if (screenState instanceof ItemListState) {
                    // The selected items and the "," separator are handed to the jq.j.m0 helper
                    // together with a DbQueryHandler built with tag 2. Its result is sent as the
                    // driving_category value.
                    String joinedItems = jq.j.m0(((ItemListState) screenState).items, ",", null, null, new DbQueryHandler(2), 30);
                    AnalyticsEvent analyticsEvent22 = new AnalyticsEvent(Integer.valueOf(R.string.introduction_category), Integer.valueOf(R.string.introduction_preferred_vehicle_selected_action), null, MapsKt.mapOf(new Pair("driving_category", joinedItems)), null, null, null, null, null, null, 4084);
                    analytics2.track(analyticsEvent22);
                } else {
                    // This EmptyState comes from the introduction package and differs from the
                    // quiz EmptyState used in emitQuizEvent. Only its singleton instance is
                    // accepted.
                    if (!Intrinsics.areEqual(screenState, introduction.EmptyState.instance)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The empty introduction state counts as a screen view, not as a
                    // category/action event.
                    analytics2.track(new ScreenEvent(R.string.introduction_screen_name, null, 126));
                }
                return Unit.INSTANCE;
            case 4:
                RecommendationsAction recommendationsAction = (RecommendationsAction) p0;
                RecommendationsController recommendationsController = (RecommendationsController) this.a_3;
                // Both recommendation events share this category resource and differ only in their
                // action resource.
                Integer valueOf6 = Integer.valueOf(R.string.recommendations_bulletin_type_category);
                RecommendationsViewModel recommendationsViewModel = recommendationsController.interactor;
                if (recommendationsAction instanceof OpenBulletinAction) {
                    OpenBulletinAction openBulletinAction = (OpenBulletinAction) recommendationsAction;
                    // Unlike the dashboard branches, number_list here is the raw position without
                    // a +1, and the bulletin's deeplink is attached to the event.
                    AnalyticsEvent analyticsEvent23 = new AnalyticsEvent(valueOf6, Integer.valueOf(R.string.recommendations_bulletin_show_action), null, MapsKt.mapOf(new Pair("number_list", String.valueOf(openBulletinAction.position))), null, null, openBulletinAction.deeplink, null, null, null, 4020);
                    // The tracker is the first element of the view model's debugMetaState pair,
                    // cast to Analytic at each use.
                    Analytic analytic = (Analytic) recommendationsViewModel.debugMetaState.first;
                    analytic.track(analyticsEvent23);
                } else {
                    // Any action other than OpenBulletinAction must be the
                    // MoreRecommendationsAction singleton, which is reported with no parameters.
                    if (!Intrinsics.areEqual(recommendationsAction, MoreRecommendationsAction.instance)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    AnalyticsEvent analyticsEvent24 = new AnalyticsEvent(valueOf6, Integer.valueOf(R.string.recommendations_more_button_show_action), null, null, null, null, null, null, null, null, 4092);
                    Analytic analytic2 = (Analytic) recommendationsViewModel.debugMetaState.first;
                    analytic2.track(analyticsEvent24);
                }
                return Unit.INSTANCE;
            case 5:
                // Kind 5 is built by feed.state2.InitializeFeedController over itself; its one in-event
                // is the feed's retry (feed.view.RetryEvent), which re-runs the state restore.
                RetryEvent retryEvent = (RetryEvent) p0;
                InitializeFeedController retryController = (InitializeFeedController) this.a_3;
                // The cast above already fixes the type, so the test only fails for a null event.
                // A null lands in NoWhenBranchMatchedException.
                if (retryEvent instanceof RetryEvent) {
                    retryController.updateState();
                } else {
                    retryController.getClass();
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            case 6:
                GeoBannerHolder geoBannerHolder = (GeoBannerHolder) p0;
                GeoBannerController geoBannerController = (GeoBannerController) this.a_3;
                // A null holder is rejected with NoWhenBranchMatchedException. It never reaches
                // the presenter or the stored preferences.
                if (geoBannerHolder != null) {
                    ThemePresenter geoBannerPresenter = (ThemePresenter) geoBannerController.bannerRoute.host;
                    // The banner is cached on the presenter reached through the controller's route
                    // host before the show bookkeeping is written.
                    geoBannerPresenter.cachedValue = geoBannerHolder.geoBanner;
                    GeoBannerStorage geoBannerStorage = geoBannerPresenter.geoBannerStorage;
                    ComponentWrapper componentWrapper = geoBannerStorage.nextStepPref;
                    LocalDate now = LocalDate.now();
                    Intrinsics.checkNotNullExpressionValue(now, "now(...)");
                    ComponentWrapper componentWrapper2 = geoBannerStorage.lastShownDatePref;
                    KProperty[] propertyDescriptorArr = GeoBannerStorage.$$delegatedProperties;
                    // The date of today is stored through delegated property 2. Each non-null
                    // holder records a show on the day it arrives.
                    componentWrapper2.setValue(geoBannerStorage, propertyDescriptorArr[2], now);
                    Integer num = (Integer) componentWrapper.getValue(geoBannerStorage, propertyDescriptorArr[1]);
                    // The counter in delegated property 1 is incremented, with an absent value
                    // read as 0. For example, null becomes 1 and 3 becomes 4. The date is written
                    // first, so both reflect the same show.
                    componentWrapper.setValue(geoBannerStorage, propertyDescriptorArr[1], Integer.valueOf((num != null ? num.intValue() : 0) + 1));
                    return Unit.INSTANCE;
                } else {
                    geoBannerController.getClass();
                    throw new NoWhenBranchMatchedException();
                }
            case 7:
                FirstLoadEvent firstLoadEvent = (FirstLoadEvent) p0;
                FirstLoadController firstLoadController = (FirstLoadController) this.a_3;
                // A retry event goes straight to the controller. A load request only acts on a
                // failed first load.
                if (firstLoadEvent instanceof FirstLoadRetry) {
                    firstLoadController.retry();
                } else {
                    if (!(firstLoadEvent instanceof FirstLoadRequest)) {
                        firstLoadController.getClass();
                        throw new NoWhenBranchMatchedException();
                    }
                    FirstLoading firstLoading = firstLoadController.currentState();
                    // FirstLoadFailed is dispatched only when a current state exists and its
                    // loadingState is Failed. Loading or loaded states are left alone.
                    if (firstLoading != null && (firstLoading.loadingState instanceof Failed)) {
                        CoroutineUtil.dispatch(firstLoadController.store, firstLoadController.owner, new FirstLoadFailed(firstLoading));
                    }
                }
                return Unit.INSTANCE;
            case 8:
                // All four more-load events read the controller's current MoreLoading state. A
                // null state makes each of them a no-op.
                MoreEvent moreEvent = (MoreEvent) p0;
                MoreLoadController moreLoadController = (MoreLoadController) this.a_3;
                LifecycleCoroutineScope lifecycleOwner2 = moreLoadController.owner;
                StateStore stateStore2 = moreLoadController.store;
                if (moreEvent instanceof ScreenShown) {
                    MoreLoading moreLoading = moreLoadController.currentState();
                    if (moreLoading != null) {
                        // Whether a reload actually happens on screen show is decided inside
                        // reloadIfNeeded, from the current state.
                        moreLoadController.reloadIfNeeded(moreLoading);
                    }
                } else if (moreEvent instanceof RetryRequested) {
                    MoreLoading moreLoading2 = moreLoadController.currentState();
                    // Retrying is limited to a failed more-load. A retry while loading or loaded
                    // is dropped.
                    if (moreLoading2 != null && (moreLoading2.loadingState instanceof Failed)) {
                        CoroutineUtil.dispatch(stateStore2, lifecycleOwner2, new RetryLoad(moreLoading2));
                    }
                } else if (moreEvent instanceof RefreshClicked) {
                    RefreshClicked refreshClicked = (RefreshClicked) moreEvent;
                    MoreLoading moreLoading3 = moreLoadController.currentState();
                    if (moreLoading3 != null) {
                        // The refresh keeps the forced flag from the click, so forced and ordinary
                        // refreshes stay distinct downstream.
                        CoroutineUtil.dispatch(stateStore2, lifecycleOwner2, new RefreshContent(moreLoading3, refreshClicked.forced));
                    }
                } else {
                    if (!(moreEvent instanceof LoadRequested)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ErrorReporter errorReporter = moreLoadController.viewModel;
                    MoreLoading moreLoading4 = moreLoadController.currentState();
                    if (moreLoading4 != null) {
                        Object obj = moreLoading4.request;
                        // The feed data is derived before the request runs. The request is built
                        // from the current page and request object, and the SyncData action is
                        // dispatched only after execute returns.
                        FeedData feedData = ((FeedSource) errorReporter.source).toFeedData(obj);
                        ErrorReporter.execute(errorReporter.buildRequest(moreLoading4.page, obj), new IgnoringCancelException());
                        CoroutineUtil.dispatch(stateStore2, lifecycleOwner2, new SyncData(moreLoading4, feedData));
                    }
                }
                return Unit.INSTANCE;
            case 9:
                // The second-load events follow the same state-gated pattern as the more-load
                // case, working on a Refreshing state.
                SecondLoadEvent secondLoadEvent = (SecondLoadEvent) p0;
                SecondLoadController secondLoadController = (SecondLoadController) this.a_3;
                LifecycleCoroutineScope lifecycleOwner3 = secondLoadController.owner;
                StateStore stateStore3 = secondLoadController.store;
                if (secondLoadEvent instanceof SecondLoadReset) {
                    secondLoadController.reset();
                } else if (secondLoadEvent instanceof SecondLoadRetry) {
                    Refreshing refreshing = secondLoadController.currentState();
                    if (refreshing != null && (refreshing.loadingState instanceof Failed)) {
                        // As with the first load, only a Refreshing state whose loadingState is
                        // Failed produces SecondLoadFailed.
                        CoroutineUtil.dispatch(stateStore3, lifecycleOwner3, new SecondLoadFailed(refreshing));
                    }
                } else {
                    if (!(secondLoadEvent instanceof SecondLoadRequest)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ErrorReporter errorReporter2 = secondLoadController.viewModel;
                    Refreshing refreshing2 = secondLoadController.currentState();
                    if (refreshing2 != null) {
                        Object obj2 = refreshing2.request;
                        FeedData feedData2 = ((FeedSource) errorReporter2.source).toFeedData(obj2);
                        // Unlike the more-load path, the request here comes from buildState with
                        // the request object alone and no page number. It runs before
                        // SecondLoadSynced is dispatched.
                        ErrorReporter.execute(errorReporter2.buildState(obj2), new IgnoringCancelException());
                        CoroutineUtil.dispatch(stateStore3, lifecycleOwner3, new SecondLoadSynced(refreshing2, feedData2));
                    }
                }
                return Unit.INSTANCE;
            case 10:
                DefaultLayoutParams defaultLayoutParams = (DefaultLayoutParams) p0;
                FeedViewController feedViewController = (FeedViewController) this.a_3;
                // Every non-null layout-params value triggers one render. A null one throws.
                if (defaultLayoutParams instanceof DefaultLayoutParams) {
                    feedViewController.render();
                } else {
                    feedViewController.getClass();
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            case 11:
                app.dashboard2.Choice singletonEvent = (app.dashboard2.Choice) p0;
                DashboardController dashboardController = (DashboardController) this.a_3;
                BindableWidget bindableWidget = dashboardController.repository;
                // The two singleton choices are told apart by equality. SECOND installs an
                // ExamAction built with tag 6 and the controller into the widget binding, and
                // FIRST installs an f0_2 built with 13.
                if (Intrinsics.areEqual(singletonEvent, Singletons.SECOND)) {
                    ((BindingUpdater) bindableWidget.getBinding()).update(new ExamAction(6, dashboardController));
                } else {
                    if (!Intrinsics.areEqual(singletonEvent, Singletons.FIRST)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ((BindingUpdater) bindableWidget.getBinding()).update(new f0_2(13));
                }
                return Unit.INSTANCE;
            case 12:
                ThemeAction themeEvent = (ThemeAction) p0;
                DorneNoController dorneNoController = (DorneNoController) this.a_3;
                BindableWidget bindableWidget2 = dorneNoController.analytics;
                // The alternate no-op instance installs a DispatchingCallback built with tag 3 and
                // the controller. The default instance installs a UniversalDelegate built with 11,
                // and any other ThemeAction throws.
                if (Intrinsics.areEqual(themeEvent, ThemeNoOpAction.alternateInstance)) {
                    ((BindingUpdater) bindableWidget2.getBinding()).update(new DispatchingCallback(3, dorneNoController));
                } else {
                    if (!Intrinsics.areEqual(themeEvent, ThemeNoOpAction.defaultInstance)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ((BindingUpdater) bindableWidget2.getBinding()).update(new UniversalDelegate(11));
                }
                return Unit.INSTANCE;
            case 13:
                DashboardEvent dashboardEvent = (DashboardEvent) p0;
                DashboardRecommendationsNavigationController dashboardRecommendationsNavigationController = (DashboardRecommendationsNavigationController) this.a_3;
                PddArticleUrlBuilder pddArticleUrlBuilder = dashboardRecommendationsNavigationController.recommendationsSource;
                // The partner app's presence is what decides; the helper checks the package is installed.
                lottie.cache.ContextHelper featureChecker = dashboardRecommendationsNavigationController.navigationHelper;
                MultiRoleAdapter multiRoleAdapter = dashboardRecommendationsNavigationController.bulletinsRepository;
                // The referrer is set through the install-referrer launcher wrapper (TypedWrapper.setReferrer).
                app.core2.TypedWrapper referrerSetter = (app.core2.TypedWrapper) multiRoleAdapter.secondary;
                StateStore stateStore4 = dashboardRecommendationsNavigationController.locationStorage;
                LifecycleCoroutineScope lifecycleOwner4 = dashboardRecommendationsNavigationController.lifecycleOwner;
                // Both navigation events first ask whether the same package id is installed. When
                // it is, they open a link. Otherwise they pass a tracking URL as the install
                // referrer.
                if (dashboardEvent instanceof BulletinEvent) {
                    Bulletin bulletinData = ((BulletinEvent) dashboardEvent).bulletin;
                    // This package id string must match the one checked in the deeplink branch, or
                    // the two paths would disagree about which app is present.
                    if (featureChecker.isAppInstalled("ru.norlavia.dromfilter")) {
                        // The URI is opened before the analytics action is dispatched, and the
                        // dispatched action carries the bulletin's category.
                        multiRoleAdapter.openUri(bulletinData.url);
                        CoroutineUtil.dispatch(stateStore4, lifecycleOwner4, new app.dashboard.recommendation.AppOpenedFromBulletin(bulletinData.category));
                    } else {
                        // The tracking URL is built from the "pdd_dashboard_car" tag. The deeplink
                        // branch uses "pdd_dashboard_car_more", so the two entry points can be
                        // told apart.
                        String buildTrackingUrl = pddArticleUrlBuilder.buildTrackingUrl("pdd_dashboard_car");
                        Intrinsics.checkNotNullParameter(buildTrackingUrl, "referer");
                        referrerSetter.setReferrer(buildTrackingUrl);
                        CoroutineUtil.dispatch(stateStore4, lifecycleOwner4, new app.dashboard.recommendation.MarketOpenedFromBulletin(bulletinData.category));
                    }
                } else {
                    if (!(dashboardEvent instanceof DeeplinkNavigation)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    String str9 = ((DeeplinkNavigation) dashboardEvent).deeplink;
                    if (featureChecker.isAppInstalled("ru.norlavia.dromfilter")) {
                        // In this branch the action is dispatched before the URI is opened, which
                        // is the reverse of the bulletin branch. The two SimpleAction instances
                        // mark the installed and not-installed outcomes.
                        CoroutineUtil.dispatch(stateStore4, lifecycleOwner4, SimpleAction.INSTANCE);
                        multiRoleAdapter.openUri(str9);
                    } else {
                        CoroutineUtil.dispatch(stateStore4, lifecycleOwner4, SimpleAction.INSTANCE_ALT);
                        String buildTrackingUrl2 = pddArticleUrlBuilder.buildTrackingUrl("pdd_dashboard_car_more");
                        Intrinsics.checkNotNullParameter(buildTrackingUrl2, "referer");
                        referrerSetter.setReferrer(buildTrackingUrl2);
                    }
                }
                return Unit.INSTANCE;
            case 14:
                NavigationAction navigationAction = (NavigationAction) p0;
                ShowMoreBulletinsButtonController showMoreBulletinsButtonController = (ShowMoreBulletinsButtonController) this.a_3;
                BindableWidget bindableWidget3 = showMoreBulletinsButtonController.dashboard;
                // The start-screen action is matched by equality and installs a UniversalDelegate
                // built with 22. A DeeplinkAction installs a ComposedHandler carrying the
                // controller, tag 1 and the deeplink.
                if (Intrinsics.areEqual(navigationAction, OpenStartScreenAction.INSTANCE)) {
                    ((BindingUpdater) bindableWidget3.getBinding()).update(new UniversalDelegate(22));
                } else {
                    if (!(navigationAction instanceof DeeplinkAction)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ((BindingUpdater) bindableWidget3.getBinding()).update(new ComposedHandler(showMoreBulletinsButtonController, 1, ((DeeplinkAction) navigationAction).deeplink));
                }
                return Unit.INSTANCE;
            case 15:
                Actions actions = (Actions) p0;
                ActualFeedDataController actualFeedDataController = (ActualFeedDataController) this.a_3;
                // Any non-null Actions value leads to one staleness check. A null throws.
                if (actions instanceof Actions) {
                    actualFeedDataController.checkDataStaleness();
                } else {
                    actualFeedDataController.getClass();
                    throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            case 16:
                int i5 = ((EnqueuedRecordsState) p0).count;
                SessionTriggerController sessionTriggerController = (SessionTriggerController) this.a_3;
                // The threshold is inclusive: a count of 99 does nothing, while 100 or 150 runs
                // the task once for this update. Counts below the threshold never throw.
                if (i5 >= 100) {
                    // The controller's metrics task on its task host (as ActivityLifecycleObserver runs it).
                    sessionTriggerController.decorationSpec.execute(sessionTriggerController.categoryInteractor, sessionTriggerController.categoryInteractor.getClass());
                } else {
                    // Below the threshold the branch only touches the controller reference and
                    // returns Unit.
                    sessionTriggerController.getClass();
                }
                return Unit.INSTANCE;
            case 17:
                ArticlesEvent articlesEvent = (ArticlesEvent) p0;
                // Each article event produces one track call on the holder's Analytic. Unknown
                // events throw.
                Analytic analytic3 = ((ArticlesHolder) this.a_3).analytics;
                if (articlesEvent instanceof ArticleOpened) {
                    ArticleOpened articleOpened = (ArticleOpened) articlesEvent;
                    // Article id and position are both sent as Long values, and the position is
                    // not shifted by one here.
                    AnalyticsEvent analyticsEvent25 = new AnalyticsEvent(null, null, null, MapsKt.mapOf(new Pair("article_id", Long.valueOf(articleOpened.articleId)), new Pair("number_list", Long.valueOf(articleOpened.position))), "Контент", "Нажатие", null, null, null, AnalyticsPriority.NORMAL, 1991);
                    analytic3.track(analyticsEvent25);
                } else if (articlesEvent instanceof ArticleViewed) {
                    ArticleViewed articleViewed = (ArticleViewed) articlesEvent;
                    AnalyticsEvent analyticsEvent26 = new AnalyticsEvent(null, null, null, MapsKt.mapOf(new Pair("article_id", Long.valueOf(articleViewed.articleId)), new Pair("number_list", Long.valueOf(articleViewed.position))), "Контент", "Просмотр", null, null, null, AnalyticsPriority.NORMAL, 1991);
                    analytic3.track(analyticsEvent26);
                } else if (articlesEvent instanceof ArticlesLoadFailed) {
                    ArticlesLoadFailed articlesLoadFailed = (ArticlesLoadFailed) articlesEvent;
                    // The error object is sent as its toString text, together with the page that
                    // failed.
                    String obj3 = articlesLoadFailed.error.toString();
                    long j = articlesLoadFailed.page;
                    Intrinsics.checkNotNullParameter(obj3, "error");
                    AnalyticsEvent analyticsEvent27 = new AnalyticsEvent(null, null, null, MapsKt.mapOf(new Pair("error", obj3), new Pair("page", Long.valueOf(j))), "Контент", "Не удалось получить список статей", null, null, null, AnalyticsPriority.NORMAL, 1991);
                    analytic3.track(analyticsEvent27);
                } else if (articlesEvent instanceof ArticlesRequested) {
                    AnalyticsEvent analyticsEvent28 = new AnalyticsEvent(null, null, null, MapsKt.mapOf(new Pair("page", Long.valueOf(((ArticlesRequested) articlesEvent).page))), "Контент", "Запросили список статей", null, null, null, AnalyticsPriority.NORMAL, 1991);
                    analytic3.track(analyticsEvent28);
                } else if (articlesEvent instanceof ArticleLoaded) {
                    ArticleLoaded articleLoaded = (ArticleLoaded) articlesEvent;
                    // For a loaded list the article id is sent as its string form. An opened or
                    // viewed article sends its id as a Long.
                    String obj4 = articleLoaded.articleId.toString();
                    long j2 = articleLoaded.page;
                    Intrinsics.checkNotNullParameter(obj4, "articleId");
                    AnalyticsEvent analyticsEvent29 = new AnalyticsEvent(null, null, null, MapsKt.mapOf(new Pair("article_id", obj4), new Pair("page", Long.valueOf(j2))), "Контент", "Получили список статей", null, null, null, AnalyticsPriority.NORMAL, 1991);
                    analytic3.track(analyticsEvent29);
                } else {
                    // Only the ScreenOpened singleton is accepted as the last article event, and
                    // it is reported as a publications screen view.
                    if (!Intrinsics.areEqual(articlesEvent, ScreenOpened.INSTANCE)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    analytic3.track(new ScreenEvent(R.string.publications_screen_name, null, 126));
                }
                return Unit.INSTANCE;
            case 18:
                // Id 18 handles the quiz result widget through emitQuizEvent, with the same
                // receiver and the unused second argument.
                return emitQuizEvent(p0, p1);
            default:
                // The default branch serves every id outside 0 to 18 and expects a
                // QuizAnalyticsTracker receiver with a QuizStep event.
                QuizStep quizStep = (QuizStep) p0;
                QuizAnalyticsTracker quizAnalyticsTracker = (QuizAnalyticsTracker) this.a_3;
                Integer valueOf9 = Integer.valueOf(R.string.quiz_location_fetch_action);
                Integer valueOf10 = Integer.valueOf(R.string.quiz_location_fetch_category);
                Analytic analytic5 = quizAnalyticsTracker.analytics;
                if (quizStep instanceof StepIndex) {
                    Integer valueOf11 = Integer.valueOf(R.string.quiz_category);
                    Integer valueOf12 = Integer.valueOf(R.string.quiz_error_action);
                    // The parameter key is the string held by the tracker's Lazy delegate,
                    // computed on first access. The value is the step index as text, so step 3 is
                    // sent as "3".
                    AnalyticsEvent analyticsEvent32 = new AnalyticsEvent(valueOf11, valueOf12, null, MapsKt.mapOf(new Pair((String) ((Lazy) quizAnalyticsTracker.lazyDelegate).getValue(), String.valueOf(((StepIndex) quizStep).stepIndex))), null, null, null, null, null, null, 4084);
                    analytic5.track(analyticsEvent32);
                } else if (Intrinsics.areEqual(quizStep, QuizOutcome.stateThird)) {
                    AnalyticsEvent analyticsEvent33 = new AnalyticsEvent(valueOf10, valueOf9, Integer.valueOf(R.string.quiz_location_fetch_success_label), null, null, null, null, null, null, null, 4088);
                    analytic5.track(analyticsEvent33);
                } else if (Intrinsics.areEqual(quizStep, QuizOutcome.stateFirst)) {
                    AnalyticsEvent analyticsEvent34 = new AnalyticsEvent(valueOf10, valueOf9, Integer.valueOf(R.string.quiz_location_fetch_fail_label), null, null, null, null, null, null, null, 4088);
                    analytic5.track(analyticsEvent34);
                } else {
                    // A QuizStep that is neither a StepIndex nor one of the three outcomes throws
                    // NoWhenBranchMatchedException.
                    if (!Intrinsics.areEqual(quizStep, QuizOutcome.stateSecond)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    AnalyticsEvent analyticsEvent35 = new AnalyticsEvent(valueOf10, valueOf9, Integer.valueOf(R.string.quiz_location_fetch_started_label), null, null, null, null, null, null, null, 4088);
                    analytic5.track(analyticsEvent35);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Handles id 18. A non-empty result reports its count under a key read from resources, and an
     * EmptyState reports the more-button action with no parameters. The second argument is
     * ignored.
     */
    private final Object emitQuizEvent(Object obj, Object obj2) {
        ResultState resultState = (ResultState) obj;
        // Kind 18 is built by QuizResultWidgetShownAnalyticsController over itself.
        QuizResultWidgetShownAnalyticsController resultWidgetTracker = (QuizResultWidgetShownAnalyticsController) this.a_3;
        Integer valueOf = Integer.valueOf(R.string.quiz_category);
        Analytic analytic = resultWidgetTracker.analytics;
        if (resultState instanceof ItemsCountState) {
            Integer valueOf2 = Integer.valueOf(R.string.quiz_shown_model_action);
            // The count from ItemsCountState is placed in the map as it is, without the string
            // conversion the other branches apply. The key is looked up from resources on every
            // call.
            AnalyticsEvent analyticsEvent = new AnalyticsEvent(valueOf, valueOf2, null, MapsKt.mapOf(new Pair(resultWidgetTracker.resources.getString(R.string.quiz_extra_number_list), ((ItemsCountState) resultState).count)), null, null, null, null, null, null, 4084);
            analytic.track(analyticsEvent);
        } else {
            // This EmptyState is the quiz result type, not the introduction one, and any other
            // ResultState throws.
            if (!(resultState instanceof EmptyState)) {
                throw new NoWhenBranchMatchedException();
            }
            AnalyticsEvent analyticsEvent2 = new AnalyticsEvent(valueOf, Integer.valueOf(R.string.quiz_shown_more_button_action), null, null, null, null, null, null, null, null, 4092);
            analytic.track(analyticsEvent2);
        }
        return Unit.INSTANCE;
    }
}
