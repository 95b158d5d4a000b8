/*
 * Shows recommended bulls on the dashboard and forwards location events to an output flow. On
 * construction, it subscribes to location changes and refresh requests, then reads the last known
 * location. If none exists, it requests one; if one does, it starts loading bulls for it. Every
 * location change also reloads bulls and emits a LocationChanged event, and every refresh request
 * emits RefreshRequested. On each resume, whatever bulls the interactor currently holds are shown,
 * truncated to a limit that depends on the recommender variant.
 */
package ru.mibevia.pdd.android.app.dashboard.ui.recommendation

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope as g_2
import dashboardbulls.DashboardBullsInteractor
import events.OutEvent
import flows.emitIn
import kotlinx.coroutines.flow.FlowCollector as d_2
import geo.UserLocation
import recommend.AnalyticsController
import recommend.RecommendWidget
import recommender.RecommenderOrientationVariant
import session.UserSessionStorage
import userlocation.UserLocationInteractor

class RecommendBullsController(
        private val widget: RecommendWidget,
        private val userLocationInteractor: UserLocationInteractor,
        private val dashboardBullsInteractor: DashboardBullsInteractor,
        lifecycle: Lifecycle,
        private val analyticsController: AnalyticsController,
        private val userSessionStorage: UserSessionStorage,
        private val outEventFlow: d_2<in RecommendationEvent>,
        private val coroutineScope: g_2,
        private val recommenderOrientationVariant: RecommenderOrientationVariant
) : DefaultLifecycleObserver {

    init {
        // The controller is registered before its handlers and subscriptions, so onResume calls
        // depend only on the bulls interactor's current state.
        lifecycle.addObserver(this)

        widget.setOnMoreClick {
            analyticsController.onMoreClicked()
        }
        widget.setOnRetryClick {
            analyticsController.onRetryClicked()
        }

        // Callbacks are registered before the last location is read, so a requestLocation call is
        // made with the listeners already in place.
        subscribeToLocation()
        loadLastLocation()
    }

    /**
     * DEFAULT and OLD allow 20 bulls and NEW allows 6, so a list of 15 is shown in full for OLD
     * but cut to 6 for NEW.
     */
    private fun getBullLimit(): Int {
        return when (recommenderOrientationVariant) {
            RecommenderOrientationVariant.DEFAULT -> 20
            RecommenderOrientationVariant.OLD -> 20
            RecommenderOrientationVariant.NEW -> 6
        }
    }

    private fun subscribeToLocation() {
        userLocationInteractor.onLocationChanged { location ->
            saveLocation(location)
            // The event goes out through emitIn with the injected coroutine scope, not directly
            // from this callback.
            outEventFlow.emitIn(coroutineScope, RecommendationEvent.LocationChanged(location))
        }

        userLocationInteractor.onRefreshRequested {
            outEventFlow.emitIn(coroutineScope, RecommendationEvent.RefreshRequested)
        }
    }

    private fun loadLastLocation() {
        val location = userLocationInteractor.getLastLocation()
        if (location == null) {
            // No bulls are loaded here. Loading waits for a location to arrive through
            // onLocationChanged.
            userLocationInteractor.requestLocation()
        } else {
            saveLocation(location)
        }
    }

    private fun saveLocation(location: UserLocation) {
        dashboardBullsInteractor.loadBulls(location)
    }

    override fun onResume(owner: LifecycleOwner) {
        val bulls = dashboardBullsInteractor.getBulls()
        // False when the bulls object is null or its list is null or empty. That makes the !!
        // below reachable only with a non-null value.
        val isVisible = !bulls?.bulls.isNullOrEmpty()
        widget.setBullsVisible(isVisible)
        if (isVisible) {
            widget.showBulls(bulls!!.truncate(getBullLimit()))
            analyticsController.onBullsShown()
        } else {
            // The empty-state event fires only from the tenth session on. A session count of 9
            // logs nothing.
            if (userSessionStorage.getSessionCount() >= 10) {
                analyticsController.onEmptyShown()
            }
        }
    }

    /**
     * These are the two events written to outEventFlow: a new location, or a refresh request with
     * no data.
     */
    sealed interface RecommendationEvent : OutEvent {
        class LocationChanged(val location: UserLocation) : RecommendationEvent
        object RefreshRequested : RecommendationEvent
    }

}
