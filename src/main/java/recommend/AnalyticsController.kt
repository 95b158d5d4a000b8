package recommend

/** The analytics of the dashboard's recommended bulls block. */
interface AnalyticsController {
    fun onMoreClicked()
    fun onRetryClicked()
    fun onBullsShown()
    fun onEmptyShown()
}
