package eo

import store.BehaviorInteractor
import store.ObservableState
import app.dispatch2.InteractorSetup
import kotlin.reflect.KClass as e_2

class InteractorsSetup {

    @JvmField
    val setups = ArrayList<RangeCallback>()

    @Suppress("UNCHECKED_CAST")
    fun <STATE> onInteractorInitialized(router: ObservableState, interactor: BehaviorInteractor<STATE>) {
        for (range in setups) {
            // Setups whose type does not match this interactor are skipped.
            if (!range.type.d(interactor)) {
                continue
            }
            val setup = range.setup as InteractorSetup<STATE, BehaviorInteractor<STATE>>
            // A static setup keeps exactly one interactor, so a second initialization fails
            // instead of replacing it.
            check(setup.interactor == null) { "Static Interactors can be initialized only once. Use DynamicInteractorSetup instead" }
            setup.interactor = interactor
            val store = setup.storeFactory.create(interactor)
            // The store observes the router before the initializer runs, so state changes made
            // during initialization reach it.
            router.addObserver(store)
            setup.initializer.onInitialized(interactor)
        }
    }

    fun addSetup(type: e_2, setup: InteractorSetup<*, *>) {
        val range = RangeCallback(type, setup)
        setups.add(range)
    }

}
