/*
 * Drives a dashboard widget of recommended bulletins. On creation it either asks the location
 * source for a region or shows cached bulls, and loaded, failed and cached results all pass
 * through showBulls, which toggles the widget and emits Displayed. A click on a bull or on "more"
 * goes to the router when a particular app package is installed, and otherwise to the app store
 * with a referrer built from A/B test tags. Incoming BulletinSelected events collect ids into a
 * set that is handed to the blacklist interactor on lifecycle stop. All listeners are registered
 * in init before the first region request or cached display.
 */
package ru.mibevia.pdd.android.app.dashboard.ui.recommendation.abtest

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import apps.isAppInstalled
import builders.StateKeyBuilder
import builders.ValueStatePropertyBuilder
import bulletin.BlacklistedInteractor
import bulletin.ConsideredInteractor
import bulls.BullsInteractor
import delegates.ValueStatePropertyDelegate
import events.OutEvent as Event
import recommender.RecommenderOrientationVariant as DashboardRecommenderOrientation
import flows.collectIn
import flows.emit
import kotlin.properties.PropertyDelegateProvider
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import location.Location
import navigation.AbTestUtmTagGenerator
import navigation.MainRouter
import referrer.UtmReferrerGenerator
import region.Region
import ru.mibevia.pdd.android.app.dashboard.model.DashboardBull
import ru.mibevia.pdd.android.app.dashboard.model.DashboardBulls
import session.UserSessionStorage
import state.StateRegistry
import state.ValueStateProperty
import widget.BullsWidget

class NewRecommendBullsController(
    private val userLocationInteractor: Location,
    private val dashboardBullsInteractor: BullsInteractor,
    private val considerInteractor: ConsideredInteractor,
    private val blacklistInteractor: BlacklistedInteractor,
    private val widget: BullsWidget,
    private val router: MainRouter,
    private val coroutineScope: CoroutineScope,
    private val outEventFlow: FlowCollector<OutEvent>,
    private val recommenderOrientationVariant: DashboardRecommenderOrientation,
    private val referrerGenerator: UtmReferrerGenerator,
    private val abTestUtmTagGenerator: AbTestUtmTagGenerator,
    userSessionStorage: UserSessionStorage,
    stateRegistry: StateRegistry,
    inEventFlow: Flow<InEvent>,
    lifecycle: Lifecycle,
) : DefaultLifecycleObserver {
    /**
     * Supplies a delegate backed by an Int state property from the registry, keyed by the given
     * name or, when name is null, by the delegated property's own name, with defaultValue passed
     * to the builder.
     */
    class StateDelegate<T, D>(
        private val name: String?,
        private val stateRegistry: StateRegistry,
        private val defaultValue: Any?
    ) : PropertyDelegateProvider<Any, ValueStatePropertyDelegate<Int>> {
        override operator fun provideDelegate(
            thisRef: Any,
            property: KProperty<*>
        ): ValueStatePropertyDelegate<Int> {
            StateKeyBuilder(Int::class, name ?: property.name).build()
            val stateProperty = ValueStatePropertyBuilder(
                Int::class, name ?: property.name, stateRegistry, defaultValue
            ).build() as ValueStateProperty<Int>
            return ValueStatePropertyDelegate(stateProperty)
        }
    }

    sealed interface InEvent {

        class BulletinSelected(val bulletinId: String?) : InEvent
    }

    sealed interface OutEvent : Event {
        object Requested : OutEvent

        object Displayed : OutEvent

        class LocationChanged(val location: Region) : OutEvent

        class BulletinClicked(val bulletinId: String) : OutEvent
    }

    /**
     * Holds ids reported through BulletinSelected. Being a hash set, repeated ids collapse to one
     * entry, and the set keeps growing for the controller's life, so each stop passes everything
     * gathered so far.
     */
    private val shownBulletinIds = hashSetOf<String>()

    /**
     * Persisted in the state registry under "last_user_session". The default of -1 makes the first
     * comparison in init succeed for any current session above -1.
     */
    private var lastUserSession: Int by StateDelegate<Int, Int>("last_user_session", stateRegistry, -1)

    init {
        inEventFlow.collectIn(coroutineScope, ::handleInEvent)

        lifecycle.addObserver(this)
        // Stays disabled until showBulls receives a non-empty result.
        widget.setEnabled(false)

        dashboardBullsInteractor.setOnBullsLoadedListener { showBulls(it) }
        dashboardBullsInteractor.setOnBullsErrorListener { showBulls(null) }
        // A resolved region starts a load sized by bulletinLimit. The result comes back through
        // the loaded or error listener registered above.
        userLocationInteractor.setOnRegionChangedListener { location ->
            loadBulls(location)
            outEventFlow.emit(coroutineScope, OutEvent.LocationChanged(location))
        }
        // When the region can't be resolved, cached bulls are shown instead and Requested is
        // emitted.
        userLocationInteractor.setOnRegionFailedListener {
            showBulls(dashboardBullsInteractor.cachedBulls())
            outEventFlow.emit(coroutineScope, OutEvent.Requested)
        }

        widget.setOnBullClickListener { bull ->
            openBulletin(bull)
        }

        widget.setOnMoreClickListener {
            openMoreBulls()
        }

        // A new user session triggers a fresh location request; otherwise cached bulls are shown
        if (lastUserSession < userSessionStorage.currentSession()) {
            userLocationInteractor.requestRegion()
            lastUserSession = userSessionStorage.currentSession()
        } else {
            showBulls(dashboardBullsInteractor.cachedBulls())
        }
    }

    /**
     * Null and empty results both disable the widget, while a non-empty list is truncated to
     * bulletinLimit before display. Displayed is emitted in either case.
     */
    private fun showBulls(bulls: DashboardBulls?) {
        val bullsResult = if (bulls == null || bulls.bulls.isEmpty()) null else bulls
        if (bullsResult != null) {
            widget.setEnabled(true)
            widget.setBulls(bullsResult.truncate(bulletinLimit()))
        } else {
            widget.setEnabled(false)
        }

        outEventFlow.emit(coroutineScope, OutEvent.Displayed)
    }

    private fun considerBulletinsFor(bulletinId: String) {
        // Without a current region nothing is considered.
        val location = userLocationInteractor.currentRegion() ?: return
        considerInteractor.consider(location, bulletinId)
    }

    private fun loadBulls(location: Region) {
        dashboardBullsInteractor.loadBulls(location, bulletinLimit())
    }

    /**
     * The same limit caps both loading and display. For example, the NEW variant loads and shows 6
     * bulls, while DEFAULT and OLD use 20.
     */
    private fun bulletinLimit(): Int {
        return when (recommenderOrientationVariant) {
            DashboardRecommenderOrientation.DEFAULT,
            DashboardRecommenderOrientation.OLD -> 20
            DashboardRecommenderOrientation.NEW -> 6
        }
    }

    private fun handleInEvent(event: InEvent) {
        when (event) {
            is InEvent.BulletinSelected -> {
                // A null id returns from the handler without marking anything.
                markShown(event.bulletinId ?: return)
            }
        }
    }

    private fun markShown(bulletinId: String) {
        shownBulletinIds.add(bulletinId)
    }

    /**
     * Opens the full bulletin list when the package is installed, otherwise the store with the
     * "more" tag.
     */
    private fun openMoreBulls() {
        if (isNorlaviaFilterInstalled()) {
            router.openMoreBulletins()
        } else {
            router.openAppStore(referrerGenerator.generate(abTestUtmTagGenerator.moreTag()))
        }
    }

    /**
     * Considering the bulletin happens only on the installed path, but BulletinClicked is emitted
     * whichever route was taken.
     */
    private fun openBulletin(bull: DashboardBull) {
        if (isNorlaviaFilterInstalled()) {
            considerBulletinsFor(bull.id)
            router.openBulletin(bull.id)
        } else {
            router.openAppStore(referrerGenerator.generate(abTestUtmTagGenerator.bulletinTag()))
        }
        outEventFlow.emit(coroutineScope, OutEvent.BulletinClicked(bull.id))
    }

    private fun isNorlaviaFilterInstalled(): Boolean {
        return isAppInstalled("ru.norlavia.dromfilter")
    }

    /**
     * Runs on every stop and skips the call when no ids were collected.
     */
    override fun onStop(owner: LifecycleOwner) {
        if (shownBulletinIds.isNotEmpty()) {
            blacklistInteractor.blacklist(shownBulletinIds)
        }
    }
}
