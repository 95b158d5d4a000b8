package dashboardbulls

import geo.UserLocation
import ru.mibevia.pdd.android.app.dashboard.model.DashboardBulls

/** Loads the dashboard's recommended bulls for a location and keeps the last loaded ones. */
interface DashboardBullsInteractor {
    fun loadBulls(location: UserLocation)
    fun getBulls(): DashboardBulls?
}
