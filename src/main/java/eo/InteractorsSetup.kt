/*
 * Wires each initialized interactor into every registered setup whose class it is an instance of:
 * the setup records it, a store built from it is added as an observer of the router, and then the
 * initializer receives it. Setups therefore have to be added before the interactor arrives.
 */
package eo

import store.Interactor
import store.ObservableState
import app.dispatch2.InteractorSetup
import kotlin.reflect.KClass as e_2

class InteractorsSetup {

    /** One setup per interactor class: (class, setup). */
    @JvmField
    val setups = ArrayList<Pair<e_2<*>, InteractorSetup<*, Interactor>>>()

    @Suppress("UNCHECKED_CAST")
    fun onInteractorInitialized(router: ObservableState, interactor: Interactor) {
        for ((type, setup) in setups) {
            // isInstance also matches subclasses, so one interactor may fill several setups.
            if (!type.isInstance(interactor)) {
                continue
            }
            // A second matching interactor for the same setup throws IllegalStateException here.
            check(setup.interactor == null) { "Static Interactors can be initialized only once. Use DynamicInteractorSetup instead" }
            setup.interactor = interactor
            val store = setup.storeFactory.provide(interactor)
            router.addObserver(store)
            setup.initializer.provideExtra(interactor)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun addSetup(type: e_2<*>, setup: InteractorSetup<*, *>) {
        setups.add(Pair(type, setup as InteractorSetup<*, Interactor>))
    }

    /** The same as [addSetup] (the name the training result screen registers with). */
    fun register(type: e_2<*>, setup: InteractorSetup<*, *>) = addSetup(type, setup)

}
