/*
 * Declares the view side of the bulls block: the more and retry click hooks, its visibility and
 * the bulls it shows.
 */
package recommend

import ru.mibevia.pdd.android.app.dashboard.model.DashboardBulls

/** The dashboard's recommended bulls block. */
interface RecommendWidget {
    fun setOnMoreClick(listener: () -> Unit)
    fun setOnRetryClick(listener: () -> Unit)
    fun setBullsVisible(visible: Boolean)
    fun showBulls(bulls: DashboardBulls)
}
