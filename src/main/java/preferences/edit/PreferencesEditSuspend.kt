@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package preferences.edit

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Suspending transform over [MutablePreferences].
 * Mode 0 applies [transform] to the input and freezes the returned preferences;
 * any other mode applies [transform] to a mutable, unfrozen copy of the input and returns that copy.
 */
class PreferencesEditSuspend(
    private val transform: suspend (MutablePreferences) -> Any?,
    private val mode: Int
) : suspend (MutablePreferences) -> MutablePreferences {

    /**
     * The input is never copied in mode 0, so a transform that edits its argument changes the
     * caller's preferences.
     */
    override suspend fun invoke(preferences: MutablePreferences): MutablePreferences =
        when (mode) {
            0 -> {
                // The transform must return MutablePreferences in mode 0, or this cast throws.
                val transformed = transform(preferences) as MutablePreferences
                transformed.freeze()
                transformed
            }
            else -> {
                // Copies the entries into a new unfrozen map so the transform never touches the
                // caller's instance.
                val copy = MutablePreferences(preferences.asMap().toMutableMap(), false)
                transform(copy)
                copy
            }
        }
}
