package ru.mibevia.pdd.paid.themes.ui.list

import state.StateRegistry
import statedelegate.StateDelegate
import statefactory.StateKeyValidator
import statefactory.StatePropertyFactory
import kotlin.properties.PropertyDelegateProvider
import kotlin.reflect.KProperty

/**
 * Provides a delegate that keeps a Boolean property in [StateRegistry],
 * stored under [propertyName] or, if it is null, under the property's own name.
 */
class PurchaseFlagDelegateProvider<T, D>(
    private val propertyName: String?,
    private val stateRegistry: StateRegistry,
    private val defaultValue: D
) : PropertyDelegateProvider<Any, StateDelegate<Boolean>> {

    /**
     * Both validation and storage use the explicit name when given, otherwise the property's own
     * name, so the key stays the same between launches.
     */
    override fun provideDelegate(
        thisRef: Any,
        property: KProperty<*>
    ): StateDelegate<Boolean> {
        // The key is validated before the property is created, so an invalid key fails at
        // delegation time rather than on first access.
        StateKeyValidator(Boolean::class, propertyName ?: property.name).validate()
        val stateProperty = StatePropertyFactory(
            Boolean::class,
            propertyName ?: property.name,
            stateRegistry,
            defaultValue
        ).create()
        return StateDelegate(stateProperty)
    }
}
