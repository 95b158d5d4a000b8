/*
 * Passes the start, completion and cancellation of tasks on to registered listeners. The listeners
 * sit in a copy-on-write list, so adding or removing one during a notification does not change the
 * pass already under way. Each notify call suspends through the listeners one by one, in the order
 * they were added.
 */
package tracking

import core.Coroutine
import core.SuspendingTask
import java.util.concurrent.CopyOnWriteArrayList

/** Tells its listeners (the screens' interactors) that a task started, completed or was cancelled. */
class CoroutineTracker {

    private val listeners = CopyOnWriteArrayList<CoroutineTrackerListener>()

    fun addListener(listener: CoroutineTrackerListener) {
        // addIfAbsent keeps a listener that is added twice as one entry, so it hears each event
        // once.
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: CoroutineTrackerListener) {
        listeners.remove(listener)
    }

    suspend fun <DATA> notifyStarted(coroutine: Coroutine<out SuspendingTask<DATA>, DATA>) {
        // Each listener gets starting and then started before the next listener hears either one.
        // A throw stops the rest.
        listeners.forEach {
            it.onCoroutineStarting(coroutine)
            it.onCoroutineStarted(coroutine)
        }
    }

    suspend fun <DATA> notifyCompleted(coroutine: Coroutine<out SuspendingTask<DATA>, DATA>, result: Result<DATA>) {
        listeners.forEach { it.onCoroutineCompleted(coroutine, result) }
    }

    suspend fun <DATA> notifyCancelled(coroutine: Coroutine<out SuspendingTask<DATA>, DATA>, status: Any) {
        listeners.forEach { it.onCoroutineCancelled(coroutine, status) }
    }

    /** Hears of the tasks; each event is optional to handle. */
    interface CoroutineTrackerListener {
        /**
         * The empty defaults let a listener override only the events it needs.
         */
        suspend fun <DATA> onCoroutineStarting(coroutine: Coroutine<out SuspendingTask<DATA>, DATA>) {
        }

        suspend fun <DATA> onCoroutineStarted(coroutine: Coroutine<out SuspendingTask<DATA>, DATA>) {
        }

        suspend fun <DATA> onCoroutineCompleted(coroutine: Coroutine<out SuspendingTask<DATA>, DATA>, result: Result<DATA>) {
        }

        suspend fun <DATA> onCoroutineCancelled(coroutine: Coroutine<out SuspendingTask<DATA>, DATA>, status: Any) {
        }
    }
}
