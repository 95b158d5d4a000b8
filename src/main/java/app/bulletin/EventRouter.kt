package app.bulletin

import androidx.lifecycle.LifecycleCoroutineScope as n_2
import com.norlavia.android.alrevio.mvi.AlrevioOutEvent
import coroutine.CoroutineUtil
import flow.EventFlow
import flow.EventSink
import recommendations.MoreRecommendationsAction
import recommendations.OpenBulletinAction
import search.SearchService

/**
 * Forwards bulletin related out events back into the in-events sink as screen actions.
 */
class EventRouter(
    @JvmField val searchService: SearchService?,
    inEventsFlow: EventFlow,
    coroutineScope: n_2,
    outEventsFlow: EventFlow,
) {

    @JvmField
    val inEvents: EventSink = inEventsFlow

    init {
        // Collection starts in the constructor and lasts as long as the given coroutine scope.
        CoroutineUtil.collectIn(outEventsFlow, coroutineScope, ::handleEvent)
    }

    suspend fun handleEvent(event: AlrevioOutEvent) {
        // A payload that is not a BulletinSource becomes null through the safe cast, so it is
        // ignored in the same way as an explicit null.
        when (val payload = event.payload as? BulletinSource) {
            is OpenBulletinSource -> inEvents.send(
                OpenBulletinAction(
                    payload.screen,
                    payload.selectedTab,
                )
            )
            BulletinSource.DEFAULT -> inEvents.send(MoreRecommendationsAction)
            null -> Unit
        }
    }
}
