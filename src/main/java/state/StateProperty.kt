package state

import com.norlavia.android.alrevio.state.PersistentValue
import savedstate2.SavedStateRegistry

/**
 * A screen value kept in the screen's saved state under [key] (registered with [registry] at once,
 * so a value saved before re-creation is restored); it reads as [defaultValue] until one is set.
 */
open class StateProperty<T>(
    key: String,
    private val defaultValue: T,
    registry: SavedStateRegistry
) : PersistentValue<T>(key) {

    init {
        registry.registerProvider(this)
    }

    override fun get(): T = get(defaultValue)
}

/** A saved-state value of the rules search screen (the same as [StateProperty]). */
class SavedStateValue<T>(key: String, defaultValue: T, registry: SavedStateRegistry) :
    StateProperty<T>(key, defaultValue, registry)

/** A typed saved-state value built by builders.ValueStatePropertyBuilder (the same as [StateProperty]). */
class ValueStateProperty<T>(key: String, defaultValue: T, registry: SavedStateRegistry) :
    StateProperty<T>(key, defaultValue, registry)
