package com.norlavia.android.alrevio.lifecycle.activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Lifecycle whose observers are also registered on an inner owner, so they can be moved to a fresh
 * owner after destroy. Its state is that of [parentLifecycle].
 */
class LifecycleWatcher(private val parentLifecycle: Lifecycle) : Lifecycle() {

    /**
     * Kept separately so every observer can be re-added when the inner owner is replaced.
     */
    private val observers = ArrayList<LifecycleObserver>()

    private var owner = ActivityLifecycleOwner()

    init {
        // Hands each event of the parent on to the inner owner, and replaces the owner after destroy
        parentLifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Event) {
                owner.handleLifecycleEvent(event)

                if (event == Event.ON_DESTROY) {
                    recreateOwner()
                }
            }
        })
    }

    override fun addObserver(observer: LifecycleObserver) {
        observers.add(observer)
        owner.lifecycle.addObserver(observer)
    }

    override fun removeObserver(observer: LifecycleObserver) {
        observers.remove(observer)
        owner.lifecycle.removeObserver(observer)
    }

    private fun recreateOwner() {
        // A new owner starts from its initial state; the re-added observers then follow it from
        // there.
        owner = ActivityLifecycleOwner()

        observers.forEach {
            owner.lifecycle.addObserver(it)
        }
    }

    override val currentState: State
        get() = parentLifecycle.currentState
}
