/*
 * Forwards reads and writes of a delegated property to a ValueStateProperty's get() and set().
 */
package delegates

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import state.ValueStateProperty

/** A property backed by a saved-state value. */
class ValueStatePropertyDelegate<T>(private val property: ValueStateProperty<T>) : ReadWriteProperty<Any, T> {
    /**
     * this.property names the backing field; a plain property would be the KProperty parameter.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>): T = this.property.get()

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        this.property.set(value)
    }
}
