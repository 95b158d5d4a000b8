/*
 * Ties a coroutine cache to a lifecycle: on create it starts the tracker, relaunches the stored
 * coroutines in the lifecycle scope and routes each result back through the tracker, then empties
 * the store. The store is also emptied on each start and resume, and the tracker stops on destroy.
 */
package drom.async.coroutine.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import cache.CoroutineTracker
import cache.CoroutinesStorage
import drom.async.coroutine.core.Coroutine
import drom.async.coroutine.core.SuspendingTask
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AsyncCachingUiInteractor(
        private val lifecycle: Lifecycle,
        private val repository: CoroutinesStorage,
        private val coroutineRunner: CoroutineTracker
) : UiInteractor {

    init {
        lifecycle.addObserver(LifecycleObserver())
    }

    /**
     * Result delivery runs in its own coroutine in the lifecycle scope, so it is cancelled along
     * with that scope.
     */
    private fun handleTaskResult(coroutine: Coroutine<*, *>, result: Result<Any>): Job =
            lifecycle.coroutineScope.launch {
                coroutineRunner.onResult(coroutine, result)
            }

    private fun resetState() {
        repository.clear()
    }

    private inner class LifecycleObserver : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) = resetState()

        override fun onStop(owner: LifecycleOwner) = Unit

        override fun onPause(owner: LifecycleOwner) = Unit

        override fun onResume(owner: LifecycleOwner) = resetState()

        override fun onCreate(owner: LifecycleOwner) {
            coroutineRunner.start(this@AsyncCachingUiInteractor)

            // relaunch the cached coroutines and hand their results back
            repository.coroutines().forEach {
                lifecycle.coroutineScope.launch {
                    // The unchecked cast lets execute yield Result<Any> for a coroutine stored
                    // with wildcard types.
                    val result = (it as Coroutine<out SuspendingTask<Any>, Any>).execute()
                    handleTaskResult(it, result)
                }
            }

            // The loop has already read the store, so clearing it now leaves the relaunched
            // coroutines running.
            resetState()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            coroutineRunner.stop(this@AsyncCachingUiInteractor)
        }
    }

    companion object
}
