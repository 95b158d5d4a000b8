package ru.mibevia.pdd.android.app.donate.banner.data

import android.content.SharedPreferences

/**
 * The donate banner's state in [preferences]: turned off for good (closed, or the store opened),
 * an install of the promoted app still pending, and that install done.
 */
class DonateBannerRepository(private val preferences: SharedPreferences) {

    fun disableBanner() {
        preferences.edit().putBoolean(KEY_DISABLED, true).apply()
    }

    fun isInstallPending(): Boolean = preferences.getBoolean(KEY_INSTALL_PENDING, false)

    fun markInstalled() {
        preferences.edit().putBoolean(KEY_INSTALLED, true).putBoolean(KEY_INSTALL_PENDING, false).apply()
    }

    /** Whether the banner is still to be shown: not turned off and the promoted app not installed. */
    fun isBannerEnabled(): Boolean =
        !preferences.getBoolean(KEY_DISABLED, false) && !preferences.getBoolean(KEY_INSTALLED, false)

    private companion object {
        const val KEY_DISABLED = "donate_banner_disabled"
        const val KEY_INSTALL_PENDING = "donate_banner_install_pending"
        const val KEY_INSTALLED = "donate_banner_installed"
    }
}
