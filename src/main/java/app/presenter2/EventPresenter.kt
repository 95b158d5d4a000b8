/*
 * Turns recommendation, deeplink and banner-appearance events into values emitted into a shared
 * StateStore. Collection of the event flow starts in the constructor and is bound to the given
 * lifecycle, so each handler runs as a suspend call inside that scope. Every handler only emits
 * into sink, and it keeps no state of its own. When a handler emits several values, they go out
 * one after another, each emit finishing before the next begins, and consumers see them in that
 * order.
 */
package app.presenter2

import androidx.lifecycle.LifecycleCoroutineScope as n_2
import banner2.Banner
import app.dashboard2.Singletons
import app.events.AppearEvent
import app.dashboard.events.BannerTypeEvent
import app.dashboard.events.BulletinClickedEvent as BulletinClickTrackedEvent
import app.dashboard.events.BulletinShownEvent
import app.dashboard.events.DashboardBanner
import app.dashboard.events.EmptyBanner
import app.dashboard.events.GeoBanner
import app.dashboard.events.HiddenBanner
import app.dashboard.events.InformationBanner
import app.dashboard.events.LocationCategoryEvent
import app.dashboard.events.LocationEvent
import app.dashboard.events.LocationIndexEvent
import app.dashboard.events.LocationOpenedEvent
import app.dashboard.events.LocationPositionEvent
import app.dashboard.events.PlaceholderBanner
import app.dashboard.events.RecommendationBulletin
import app.dashboard.events.SimpleDashboardEvent
import app.dashboard.events.VisibilityChangedEvent
import app.dashboard.geo.GeoBannerHolder
import lottie.cache.ContextHelper
import app.dashboard.recommendation.BulletinClickedEvent
import app.dashboard.recommendation.BulletinEvent
import app.dashboard.recommendation.DeeplinkAction
import app.dashboard.recommendation.DeeplinkEvent
import app.dashboard.recommendation.DeeplinkNavigation
import app.dashboard.recommendation.DeeplinkOpenEvent
import app.dashboard.recommendation.LoadedBulletinsEvent
import app.dashboard.recommendation.LocationEmptyEvent
import app.dashboard.recommendation.LocationFailedEvent
import app.dashboard.recommendation.LocationLoadedEvent
import app.dashboard.recommendation.LocationPageEvent
import app.dashboard.recommendation.OpenStartScreenAction
import app.dashboard.recommendation.RecommendationEvent
import app.dashboard.recommendation.RecommendationsEvent as SimpleRecommendationEvent
import coroutines.flow.Dispatcher
import coroutines.flow.StateStore
import feed.input.FeedInputEventHandler
import kotlinx.coroutines.flow.Flow
import dashboard.themes.ThemeNoOpAction as ThemeAction
import coroutines.CoroutineUtil

/**
 * The contextHelper is held as a public property but is not read anywhere in this class.
 */
class EventPresenter(
    val contextHelper: ContextHelper,
    val sink: StateStore,
    lifecycle: n_2,
    events: Dispatcher
) {
    init {
        // Events are collected under the given lifecycle; the dispatching lambda (kind 5) hands each
        // one to handleEvent, handleResult or handleInput by its type.
        CoroutineUtil.collectIn(
            events as Flow<*>, lifecycle,
            FeedInputEventHandler(
                2, this, EventPresenter::class.java, "handleAction",
                "handleAction(Lapp/action/Action;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 5
            )
        )
    }

    /**
     * Singleton members of SimpleRecommendationEvent are matched by equality and the other events
     * by type. Most cases emit one value, while the bulletin click, CLEAR_STATE and OPEN_DEEPLINK
     * cases emit several in a fixed order.
     */
    suspend fun handleEvent(event: RecommendationEvent) {
        when (event) {
            SimpleRecommendationEvent.LOADING -> sink.emit(SimpleDashboardEvent.closed)
            is BulletinClickedEvent -> {
                // The bulletin itself goes out before the click record, which is built from its
                // id, its category and the position of the click.
                sink.emit(BulletinEvent(event.bulletin))
                // The bulletin model carries no recommendation type, so none is reported.
                sink.emit(
                    BulletinClickTrackedEvent(
                        event.bulletin.id,
                        event.bulletin.category,
                        null,
                        event.position
                    )
                )
            }
            is LocationLoadedEvent -> sink.emit(LocationEvent(event.location))
            is LocationEmptyEvent -> sink.emit(LocationOpenedEvent(event.location))
            is LocationFailedEvent -> sink.emit(LocationPositionEvent(event.location, event.page))
            is LoadedBulletinsEvent -> sink.emit(LocationCategoryEvent(event.location, event.page, event.bulletinCategory))
            is LocationPageEvent -> sink.emit(LocationIndexEvent(event.location, event.page))
            SimpleRecommendationEvent.RESET -> sink.emit(SimpleDashboardEvent.dismissed)
            SimpleRecommendationEvent.STARTED -> sink.emit(SimpleDashboardEvent.collapsed)
            // Clearing state emits three values in order: the start-screen action,
            // Singletons.FIRST and then the default theme action.
            SimpleRecommendationEvent.CLEAR_STATE -> {
                sink.emit(OpenStartScreenAction.INSTANCE)
                sink.emit(Singletons.FIRST)
                sink.emit(ThemeAction.defaultInstance)
            }
            is DeeplinkOpenEvent -> sink.emit(DeeplinkAction(event.deeplink))
            // This mirrors CLEAR_STATE with Singletons.SECOND and the alternate theme, but it
            // emits no start-screen action.
            SimpleRecommendationEvent.OPEN_DEEPLINK -> {
                sink.emit(Singletons.SECOND)
                sink.emit(ThemeAction.alternateInstance)
            }
        }
    }

    /**
     * A null input throws NoWhenBranchMatchedException before anything is emitted. Any other input
     * yields a navigation to its deeplink, followed by a refresh.
     */
    suspend fun handleInput(input: DeeplinkEvent?) {
        sink.emit(
            when (input) {
                null -> throw NoWhenBranchMatchedException()
                else -> DeeplinkNavigation(input.deeplink)
            }
        )

        // The refresh is emitted only after the navigation emit has returned, so it always follows
        // the navigation.
        sink.emit(SimpleDashboardEvent.refreshed)
    }

    /**
     * A null envelope throws before anything is emitted. Otherwise the envelope's value is checked
     * against the known banner kinds, and each kind maps to its own emission.
     */
    suspend fun handleResult(envelope: AppearEvent?) {
        if (envelope == null) throw NoWhenBranchMatchedException()
        // Payloads that are not dashboard banners are ignored.
        when (val event = envelope.value as? DashboardBanner) {
            is RecommendationBulletin -> sink.emit(
                BulletinShownEvent(
                    event.bulletinId,
                    event.bulletinCategory,
                    event.recommendationType,
                    event.position
                )
            )
            // The placeholder and hidden banners are single instances, compared by equality, and
            // they map to viewed and retried.
            PlaceholderBanner.INSTANCE -> sink.emit(SimpleDashboardEvent.viewed)
            HiddenBanner.INSTANCE -> sink.emit(SimpleDashboardEvent.retried)
            is InformationBanner -> sink.emit(BannerTypeEvent(event.bannerId, event.bannerType))
            is GeoBanner -> {
                // The flag is true exactly when a hint is present. For example, a hint with
                // daysDelay 3 gives VisibilityChangedEvent(true, 3).
                sink.emit(VisibilityChangedEvent(event.hint != null, event.daysDelay))
                // The banner is built from the same cityId, daysDelay and hint, and it is emitted
                // after the visibility change.
                val geo = Banner(event.cityId, event.daysDelay, event.hint)
                sink.emit(GeoBannerHolder(geo))
            }
            EmptyBanner.INSTANCE -> sink.emit(SimpleDashboardEvent.expanded)
            // This also covers an envelope whose value is null, since the safe cast then yields
            // null.
            null -> Unit
        }
    }
}
