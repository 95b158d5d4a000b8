package g9

import analytics.event.AnalyticsEvent
import app.analytics2.AnalyticsPriority
import app.analytics5.Analytic

/** Sends the quiz's analytics events, given as plain category, action and label texts. */
class AnalyticsLogger(private val analytic: Analytic) {
    fun logEvent(category: String, action: String, label: String) {
        analytic.track(AnalyticsEvent(null, null, null, null, category, action, label, null, null, null, AnalyticsPriority.NORMAL))
    }
}
