package builders

import kotlin.reflect.KClass
import savedstate2.SavedStateRegistry
import state.ValueStateProperty

/** Builds the saved-state value of [type] named [name], registered with [registry]. */
class ValueStatePropertyBuilder<T : Any>(
    private val type: KClass<T>,
    private val name: String,
    private val registry: SavedStateRegistry,
    private val defaultValue: Any?
) {
    @Suppress("UNCHECKED_CAST")
    fun build(): ValueStateProperty<*> = ValueStateProperty(name, defaultValue as T?, registry)
}
