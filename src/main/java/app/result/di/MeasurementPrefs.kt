package app.result.di

import android.content.SharedPreferences
import measurement.MeasurementCore

/**
 * The store behind the persisted bundle (loadBundle/saveBundle of [ImageAttachmentAdapter], a copy
 * of the measurement SDK's body): [m] gives the preferences, [b] the measurement core whose log
 * reports the values that cannot be read or written.
 */
class MeasurementPrefs(private val prefs: SharedPreferences, @JvmField val b: MeasurementCore) {
    fun m(): SharedPreferences = prefs
}
