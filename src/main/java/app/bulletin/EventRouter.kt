/*
 * Turns appear events that carry a bulletin source into actions emitted on the shared in-events
 * flow. The constructor also starts collecting the out-events flow in the caller's coroutine
 * scope. An OpenBulletinSource passes its screen and selected tab into the action, and DEFAULT
 * asks for more recommendations.
 */
package app.bulletin

import androidx.lifecycle.LifecycleCoroutineScope as n_2
import app.events.AppearEvent
import coroutines.CoroutineUtil
import coroutines.flow.FragmentNavigator
import eventsources.EventsSource
import feed.input.FeedInputEventHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import recommendations.MoreRecommendationsAction
import recommendations.OpenBulletinAction

class EventRouter(
    @JvmField val view: EventsSource?,
    inEventsFlow: FragmentNavigator,
    coroutineScope: n_2,
    outEventsFlow: FragmentNavigator,
) {

    /**
     * Cast once at construction, so a navigator whose events are not a MutableSharedFlow fails
     * here with ClassCastException, not at the first emit.
     */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val inEvents: MutableSharedFlow<Any> = inEventsFlow.events as MutableSharedFlow<Any>

    init {
        // Collection starts in the constructor and lasts as long as the given coroutine scope; the
        // dispatching lambda (kind 4) hands app events to handleAppEvent and shared actions to view.
        CoroutineUtil.collectIn(
            outEventsFlow.events as Flow<*>, coroutineScope,
            FeedInputEventHandler(
                2, this, EventRouter::class.java, "handleAction",
                "handleAction(Lapp/action/Action;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0, 4
            )
        )
    }

    suspend fun handleAppEvent(event: AppearEvent) {
        // A value that is not a BulletinSource, or is null, becomes null through as? and takes the
        // no-op branch.
        when (val payload = event.value as? BulletinSource) {
            is OpenBulletinSource -> inEvents.emit(
                OpenBulletinAction(
                    payload.screen,
                    payload.selectedTab,
                )
            )
            BulletinSource.DEFAULT -> inEvents.emit(MoreRecommendationsAction.instance)
            null -> Unit
        }
    }
}
