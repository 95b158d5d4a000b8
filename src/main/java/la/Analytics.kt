/*
 * Converts the app's own event into the tracker's event form and hands it to the tracker.
 */
package la

import app.analytics2.AnalyticsPriority
import app.analytics5.Analytic
import ja.AnalyticsEvent

/** Sends [AnalyticsEvent]s to the app's analytics. */
class Analytics(private val analytic: Analytic) {
    fun send(event: AnalyticsEvent) {
        // Only id, title and value carry over; every other field stays null, and the priority is
        // NORMAL.
        analytic.track(
            analytics.event.AnalyticsEvent(null, null, null, null, event.id, event.title, event.value, null, null, null, AnalyticsPriority.NORMAL)
        )
    }
}
