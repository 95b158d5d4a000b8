package builders

import kotlin.reflect.KClass

/** The saved-state key of a value of [type] named [name]: the name itself. */
class StateKeyBuilder(private val type: KClass<*>, private val name: String) {
    fun build(): String = name
}
