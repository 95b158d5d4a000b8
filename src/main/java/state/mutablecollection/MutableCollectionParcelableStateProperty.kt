package state.mutablecollection

import android.os.Bundle
import java.io.Serializable
import savedstate2.SavedStateProvider
import savedstate2.SavedStateRegistry

/**
 * Saved state property holding a map, stored in and restored from a [Bundle] under [propertyName].
 * Registers itself with the given registry, if any.
 */
class MutableCollectionParcelableStateProperty(private val propertyName: String, value: LinkedHashMap<*, *>?, registry: SavedStateRegistry?) :
        SavedStateProvider {
    @JvmField
    var value : java.io.Serializable?

    init {
        this.value = value
        registry?.registerProvider(this)
    }

    // Keeps the current value when the bundle has no non-null entry for this property.
    override fun restoreState(savedState: Bundle?) {
        savedState?.let {
            if (it.containsKey(propertyName)) {
                // A stored null is skipped, so restoring never clears a value set before the
                // registry calls back.
                it.getSerializable(propertyName)?.let { restored ->
                    this.value = restored
                }
            }
        }
    }

    // Always writes the entry; anything that is not a HashMap is stored as null.
    override fun saveState(outState: Bundle) {
        // LinkedHashMap is a HashMap, so a map passed in is saved as is; a restored value of any
        // other Serializable type is written as null.
        outState.putSerializable(propertyName, this.value as? HashMap<*, *>)
    }

    // Properties are equal when they share the same property name.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match rather than an is-check, so a subclass never equals this type.
        if (MutableCollectionParcelableStateProperty::class.java != other?.javaClass) return false
        val that = other as MutableCollectionParcelableStateProperty
        return if (propertyName != that.propertyName) false else true
    }

    /**
     * Hashes the name alone to stay consistent with equals, which ignores the value.
     */
    override fun hashCode(): Int = propertyName.hashCode()
}
