package taskobserver

import androidx.lifecycle.Lifecycle
import core.Coroutine
import core.SuspendingTask

/**
 * A screen's observer of one kind of task, active from lifecycle state [state] on: [filter] says
 * which coroutines it hears of, [start] runs when one starts, [callback] gets a result and
 * [complete] runs after a failure.
 */
open class LifecycleTaskObserver<TASK : SuspendingTask<DATA>, DATA>(
    private val taskClass: Class<TASK>,
    private val state: Lifecycle.State,
    private val onStart: () -> Unit,
    private val callback: Callback?,
    private val onComplete: () -> Unit
) {
    fun state(): Lifecycle.State = state

    open fun filter(coroutine: Coroutine<*, *>): Boolean = taskClass.isInstance(coroutine.task())

    fun start() = onStart()

    fun callback(): Callback? = callback

    fun complete() = onComplete()

    /** Gets a task's result: the id of its coroutine and the value (which may be null). */
    fun interface Callback {
        fun onCompleted(id: Any, result: Any?)
    }
}
