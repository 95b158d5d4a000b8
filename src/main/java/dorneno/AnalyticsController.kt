package dorneno

import analytics.TrainingResultAnalytics
import analytics.event.AnalyticsEvent
import ru.mibevia.pdd.android.app.R

/**
 * The paid themes list's analytics events, sent under the paid themes category.
 */
class AnalyticsController(private val analytics: TrainingResultAnalytics) {

    private fun track(actionRes: Int, label: String? = null) {
        // Mask 188 keeps the label, 252 drops it (see AnalyticsEvent's defaults constructor).
        analytics.analyticsContainer.track(
            AnalyticsEvent(R.string.paid_themes_category, actionRes, null, null, null, label, if (label == null) 252 else 188)
        )
    }

    fun onScreenShown() = track(R.string.paid_themes_action_show_list_screen)

    fun onThemesShown() = track(R.string.paid_themes_action_show_paid_themes)

    fun onThemeClicked(label: String?) = track(R.string.paid_themes_action_select_theme, label)

    fun onPurchaseCompleted(productId: String) = track(R.string.paid_themes_action_enabled, productId)

    fun onBillingFailed() = track(R.string.paid_themes_action_retry_loading, "billing")

    fun onThemesLoadFailed() = track(R.string.paid_themes_action_retry_loading, "themes")

    fun onContentLoadFailed() = track(R.string.paid_themes_action_photo_loading, "error")

    fun onRestoreClicked() = track(R.string.paid_themes_action_retry_loading, "restore")

    fun onBackClicked() = track(R.string.paid_themes_action_result_exit)

    // The same events under the names the free themes list uses.

    fun trackScreenOpen() = onScreenShown()

    fun trackThemesShown() = onThemesShown()

    fun trackThemeClick(themeId: String) = onThemeClicked(themeId)

    fun trackThemesLoadError() = onThemesLoadFailed()

    fun trackImagesLoadError() = onContentLoadFailed()

    fun trackRetryClick() = onRestoreClicked()
}
