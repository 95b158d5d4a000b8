package k6

import com.norlavia.android.alrevio.state.PersistentValue
import state.StateRegistry

/**
 * An Int kept in a screen's saved state under [key]: [default] until set; registered with the
 * screen's state registry, which restores it after re-creation.
 */
class IntStateProperty(key: String, private val default: Int, registry: StateRegistry) {
    private val value = PersistentValue<Int>(key)

    init {
        registry.registerProvider(value)
    }

    fun get(): Int = value.get(default)

    fun set(newValue: Int) {
        value.set(newValue)
    }
}
