/*
 * Connects state collection for stateful tasks to an Android lifecycle. Task observers are matched
 * against running coroutines. For each match, a job in the lifecycle's coroutine scope collects
 * the coroutine's internal state flow and passes each value to the observer's state listener.
 * Lifecycle callbacks start these collectors when the lifecycle reaches an observer's observing
 * state and cancel them on pause or stop. The tracker listener, added on create and removed on
 * destroy, starts or cancels collectors as coroutines start or are cancelled.
 */
package drom.async.coroutine.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import core.Coroutine
import core.SuspendingTask
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import observer.TaskStateObserver
import stateful.InternalStateStorage
import stateful.StatefulTask
import tracking.CoroutineTracker
import tracking.CoroutinesStorage

class StatefulTaskUiInteractor(
    private val lifecycle: Lifecycle,
    private val coroutinesStorage: CoroutinesStorage,
    private val internalStateStorage: InternalStateStorage,
    private val coroutineTracker: CoroutineTracker,
) {
    private val coroutineObserver = CoroutineObserver()
    private val tasks = arrayListOf<TaskStateObserver<*, *,*>>()
    /**
     * Each entry pairs an observer, the coroutine it follows and the job collecting that
     * coroutine's state. Removing an entry must go together with cancelling its job.
     */
    private val collectors: ArrayList<Collector<*, *, *>> = ArrayList()

    init {
        lifecycle.addObserver(LifecycleObserver())
    }

    private fun cancelCollectors(task: TaskStateObserver<*, *, *>) {
        // Cancels and drops every collector of this observer, whichever coroutines it had matched.
        collectors.removeAll {
            if (task == it.task) {
                it.job.cancel()
                true
            } else {
                false
            }
        }
    }

    private fun <TASK : StatefulTask<DATA, STATE>, DATA, STATE> startMatchingCollectors(
        task: TaskStateObserver<TASK, DATA, STATE>,
        coroutines: Collection<Coroutine<*, *>>,
    ) {
        coroutines.forEach { coroutine ->
            if (task.matches(coroutine)) {
                // The cast is unchecked and is reached only for coroutines the observer reports as
                // matching.
                launchCollector(task, coroutine as Coroutine<TASK, DATA>)
            }
        }
    }

    private fun <TASK : StatefulTask<DATA, STATE>, DATA, STATE> launchCollector(
        task: TaskStateObserver<TASK, DATA, STATE>,
        coroutine: Coroutine<TASK, DATA>,

    ) {
        // Throws at once when no state flow is registered under the coroutine id, instead of
        // launching a collector with nothing to collect.
        val internalState =
            internalStateStorage.getStateFlow(coroutine.id) as StateFlow<STATE>?
                ?: throw IllegalStateException("Coroutine context without internal state. Launch stateful task on StatefulCoroutineLauncher")
        // Jobs in the lifecycle coroutine scope are cancelled when the lifecycle is destroyed, so
        // onDestroy does not cancel collectors itself.
        val job = lifecycle.coroutineScope.launch {
            internalState.collect {
                // A StateFlow emits its current value to each new collector, so the listener gets
                // the latest state right after every restart.
                task.stateListener()(coroutine.task() as TASK, coroutine.data(), it)
            }
        }
        collectors.add(Collector(task, coroutine, job))
    }

    private fun resumeActiveCoroutines() {
        coroutinesStorage.getCoroutines().let { coroutines ->
            tasks.forEach { task ->
                if (task.observingState().toLifecycleState() == lifecycle.currentState) {
                    startMatchingCollectors(task, coroutines)
                }
            }
        }
    }


    private inner class LifecycleObserver : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            resumeActiveCoroutines()
        }

        override fun onCreate(owner: LifecycleOwner) {
            coroutineTracker.addListener(coroutineObserver)
            resumeActiveCoroutines()
        }

        /**
         * RESUMED-bound collectors stop here, and onResume starts them again.
         */
        override fun onPause(owner: LifecycleOwner) {
            tasks.forEach {
                if (it.observingState() == ObservingState.RESUMED) {
                    cancelCollectors(it)
                }
            }
        }

        override fun onStop(owner: LifecycleOwner) {
            tasks.forEach {
                // STARTED-bound collectors stop here, and onStart starts them again.
                if (it.observingState() == ObservingState.STARTED) {
                    cancelCollectors(it)
                }
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            coroutineTracker.removeListener(coroutineObserver)
        }

        override fun onResume(owner: LifecycleOwner) {
            resumeActiveCoroutines()
        }
    }

    private inner class CoroutineObserver : CoroutineTracker.CoroutineTrackerListener {

        override suspend fun <DATA> onCoroutineStarted(coroutine: Coroutine<out SuspendingTask<DATA>, DATA>) {
            tasks.forEach { taskObserver ->
                if (taskObserver.matches(coroutine) && lifecycle.currentState.isAtLeast(taskObserver.observingState().toLifecycleState())) {
                    launchCollector(
                        taskObserver as TaskStateObserver<StatefulTask<Any, Any?>, Any, Any?>,
                        coroutine as Coroutine<StatefulTask<Any, Any?>, Any>,
                    )
                }
            }
        }

        override suspend fun <DATA> onCoroutineCancelled(
            coroutine: Coroutine<out SuspendingTask<DATA>, DATA>,
            status: Any
        ) {
            tasks.forEach { task ->
                if (task.matches(coroutine) && lifecycle.currentState.isAtLeast(task.observingState().toLifecycleState())) {
                    // Removes collectors by coroutine rather than by observer, so the first
                    // matching observer cancels that coroutine's collectors for all observers, and
                    // later iterations find none left.
                    collectors.removeAll {
                        if (coroutine == it.coroutine) {
                            it.job.cancel()
                            true
                        } else {
                            false
                        }
                    }
                }
            }
        }

    }

}
