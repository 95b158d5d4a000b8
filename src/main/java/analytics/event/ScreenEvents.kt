@file:JvmName("ScreenEvents")

package analytics.event

/**
 * The analytics event of a screen: [screenId] is its category, [eventId] the action (string
 * resources) and [metricData], when given, the label text.
 */
fun screenEvent(screenId: Int, eventId: Int, metricData: String? = null): AnalyticsEvent =
    // 252 keeps only the category and action; 188 keeps the text label too.
    AnalyticsEvent(screenId, eventId, null, null, null, metricData, if (metricData == null) 252 else 188)
