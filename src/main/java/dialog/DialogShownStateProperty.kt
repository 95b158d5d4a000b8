/*
 * Saves whether a dialog is showing under the given key and restores that flag into shown,
 * registering itself with the registry as soon as it is built. saveState reads the live dialog
 * through schemeColor.tertiary rather than the stored flag.
 */
package dialog

import android.os.Bundle
import app.dispatch2.SwitchHolder
import savedstate2.SavedStateProvider
import savedstate2.SavedStateRegistry

class DialogShownStateProperty(
    private val key: String,
    private val schemeColor: SwitchHolder,
    registry: SavedStateRegistry,
) : SavedStateProvider {

    @JvmField
    var shown = false

    init {
        registry.registerProvider(this)
    }

    override fun restoreState(bundle: Bundle?) {
        shown = bundle?.getBoolean(key, false) ?: false
    }

    override fun saveState(outState: Bundle) {
        // tertiary must be a DialogProvider, or the cast throws ClassCastException.
        val dialogProvider = schemeColor.tertiary as DialogProvider
        val dialogInfo = dialogProvider.dialog
        // A missing dialog holder or dialog is saved as not shown.
        val dialogShown = dialogInfo?.dialog?.isShowing ?: false

        outState.putBoolean(key, dialogShown)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DialogShownStateProperty) return false

        // Only the key decides equality, which matches hashCode.
        return key == other.key
    }

    override fun hashCode(): Int {
        return key.hashCode()
    }
}
