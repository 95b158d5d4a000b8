package bulls

import region.Region
import ru.mibevia.pdd.android.app.dashboard.model.DashboardBulls

/** Loads the dashboard's bulls for a region (at most a limit of them) and keeps the last ones. */
interface BullsInteractor {
    fun loadBulls(region: Region, limit: Int)
    fun cachedBulls(): DashboardBulls?
    fun setOnBullsLoadedListener(listener: (DashboardBulls?) -> Unit)
    fun setOnBullsErrorListener(listener: () -> Unit)
}
