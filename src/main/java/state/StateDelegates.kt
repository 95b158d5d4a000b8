package state

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import savedstate2.SavedStateRegistry

/** A property kept in the screen's saved state under [key] (see [StateProperty]). */
fun <T> stateDelegate(key: String, registry: SavedStateRegistry, defaultValue: T): ReadWriteProperty<Any?, T> {
    val property = StateProperty(key, defaultValue, registry)
    return object : ReadWriteProperty<Any?, T> {
        override fun getValue(thisRef: Any?, property2: KProperty<*>): T = property.get()

        override fun setValue(thisRef: Any?, property2: KProperty<*>, value: T) {
            property.set(value)
        }
    }
}
