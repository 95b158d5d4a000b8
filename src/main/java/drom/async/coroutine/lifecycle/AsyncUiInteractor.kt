/*
 * Connects coroutine tracking to lifecycle-aware task observers. Each registered
 * LifecycleTaskObserver is matched by its filter and its required lifecycle state, and matching
 * tracker events or stored coroutines become start(), callback onCompleted or complete() calls.
 * The inner LifecycleObserver, added in init, registers the tracker listener on create and on each
 * later start, and removes it on stop. On create it also awaits every stored coroutine and reports
 * its result.
 */
package drom.async.coroutine.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import core.Coroutine
import core.CoroutineLauncher
import core.SuspendingTask
import internalstate.InternalStateStorage
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import taskobserver.LifecycleTaskObserver
import tracking.CoroutineTracker
import tracking.CoroutineTracker.CoroutineTrackerListener
import tracking.CoroutinesStorage

class AsyncUiInteractor(
    private val lifecycle: Lifecycle,
    private val launcher: CoroutineLauncher,
    private val tracker: CoroutineTracker,
    private val coroutinesStorage: CoroutinesStorage,
    internalStateStorage: InternalStateStorage
) : UiInteractor {

    private val statefulInteractor: StatefulTaskUiInteractor
    /**
     * Declared before the init block so the list already exists if adding the lifecycle observer
     * dispatches onCreate at once, which happens when the lifecycle is already past INITIALIZED.
     */
    private val observers: ArrayList<LifecycleTaskObserver<*, *>> = ArrayList()

    init {
        lifecycle.addObserver(LifecycleObserver())
        statefulInteractor = StatefulTaskUiInteractor(
            lifecycle,
            coroutinesStorage,
            internalStateStorage,
            tracker
        )
    }

    override fun <TASK : SuspendingTask<DATA>, DATA> addObserver(observer: LifecycleTaskObserver<TASK, DATA>) {
        observers.add(observer)
        // Lifecycle states are ordered, so an observer needing STARTED is served at once when the
        // owner is STARTED or RESUMED. Otherwise it waits for notifyObservers to reach its exact
        // state.
        if (!lifecycle.currentState.isAtLeast(observer.state())) return
        startMatchingTasks(observer, coroutinesStorage.coroutines())
    }

    override fun <TASK : SuspendingTask<DATA>, DATA> createTask(
        task: TASK,
        start: CoroutineStart
    ): Coroutine<TASK, DATA> {
        return launcher.createTask(task, start = start)
    }

    private fun notifyObservers() {
        val coroutines = coroutinesStorage.coroutines()
        observers.forEach { observer ->
            if (observer.state() == lifecycle.currentState)
                startMatchingTasks(observer, coroutines)
        }
    }

    private fun startMatchingTasks(
        observer: LifecycleTaskObserver<*, *>,
        coroutines: Collection<Coroutine<*, *>>
    ) {
        // Calls start() once per matching coroutine and passes no coroutine. Three matches give
        // three calls, and no match gives none.
        coroutines.filter { observer.filter(it) }
            .forEach { _ -> observer.start() }
    }

    private fun onCoroutineCompleted(coroutine: Coroutine<*, *>, result: Result<Any?>) =
        lifecycle.coroutineScope.launch {
            observers.forEach { observer ->
                if (!lifecycle.currentState.isAtLeast(observer.state())) return@forEach
                if (!observer.filter(coroutine)) return@forEach
                if (result.isSuccess) {
                    observer.callback()?.onCompleted(coroutine.id(), result.getOrNull())
                }
                if (result.exceptionOrNull() != null)
                    observer.complete()
            }
        }


    private fun onCoroutineStarting(coroutine: Coroutine<*, *>) =
        lifecycle.coroutineScope.launch {
            observers.forEach { observer ->
                if (!lifecycle.currentState.isAtLeast(observer.state())) return@forEach
                if (!observer.filter(coroutine)) return@forEach
                observer.start()
            }
        }

    inner class LifecycleObserver : DefaultLifecycleObserver {

        private val listener: CoroutineTrackerListener = CoroutineListener()
        private var stopped = false

        override fun onCreate(owner: LifecycleOwner) {
            // The listener is registered from onCreate until onStop and again from each later
            // onStart, so tracker events while stopped reach no observer.
            tracker.addListener(listener)
            // Waits for the already stored coroutines and reports their results to observers.
            coroutinesStorage.coroutines().forEach {
                lifecycle.coroutineScope.launch {
                    @Suppress("UNCHECKED_CAST")
                    val result = (it as Coroutine<out SuspendingTask<Any>, Any>).run()
                    onCoroutineCompleted(it, result)
                }
            }
            notifyObservers()
        }

        override fun onStart(owner: LifecycleOwner) {
            // Skipped on the first start, because onCreate has already registered the listener.
            // The flag keeps the listener from being added twice.
            if (stopped) {
                tracker.addListener(listener)
                stopped = false
            }
            notifyObservers()
        }

        override fun onResume(owner: LifecycleOwner) {
        }

        override fun onPause(owner: LifecycleOwner) {
        }

        override fun onStop(owner: LifecycleOwner) {
            tracker.removeListener(listener)
            stopped = true
        }

        override fun onDestroy(owner: LifecycleOwner) {
            notifyObservers()
        }
    }

    private inner class CoroutineListener : CoroutineTrackerListener {

        /**
         * The outer methods launch rather than suspend, so the tracker's suspend calls return
         * without waiting for observers to be handled.
         */
        override suspend fun <DATA> onCoroutineStarting(coroutine: Coroutine<out SuspendingTask<DATA>, DATA>) {
            this@AsyncUiInteractor.onCoroutineStarting(coroutine)
        }

        override suspend fun <DATA> onCoroutineCompleted(
            coroutine: Coroutine<out SuspendingTask<DATA>, DATA>,
            result: Result<DATA>
        ) {
            this@AsyncUiInteractor.onCoroutineCompleted(coroutine, result)
        }
    }
}
