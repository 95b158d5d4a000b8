package widget

import ru.mibevia.pdd.android.app.dashboard.model.DashboardBull
import ru.mibevia.pdd.android.app.dashboard.model.DashboardBulls

/** The dashboard's bulls block of the recommender experiment. */
interface BullsWidget {
    fun setEnabled(enabled: Boolean)
    fun setBulls(bulls: DashboardBulls)
    fun setOnBullClickListener(listener: (DashboardBull) -> Unit)
    fun setOnMoreClickListener(listener: () -> Unit)
}
