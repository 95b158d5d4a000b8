package nps

import android.content.SharedPreferences

/**
 * Decides when the paid themes NPS survey is asked: once a theme was opened in this session, and
 * only while the survey was never shown (kept in [preferences]).
 */
class NpsResolver(private val preferences: SharedPreferences) {

    private var themeOpened = false

    fun onThemeOpened() {
        themeOpened = true
    }

    fun shouldAskNps(): Boolean = themeOpened && !preferences.getBoolean(KEY_SHOWN, false)

    fun onNpsAsked() {
        preferences.edit().putBoolean(KEY_SHOWN, true).apply()
    }

    /** [onThemeOpened] under the name the free themes list uses. */
    fun registerThemeOpen() = onThemeOpened()

    /** [shouldAskNps] under the name the free themes list uses. */
    fun isNpsRequired(): Boolean = shouldAskNps()

    /** [onNpsAsked] under the name the free themes list uses. */
    fun markNpsShown() = onNpsAsked()

    private companion object {
        const val KEY_SHOWN = "paid_content_nps_shown"
    }
}
