package ja

/** An analytics event given as plain texts: its category (id), action (title) and label (value). */
data class AnalyticsEvent(
    val id: String,
    val title: String,
    val value: String,
)
