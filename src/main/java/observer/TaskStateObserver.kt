package observer

import core.Coroutine
import drom.async.coroutine.lifecycle.ObservingState
import stateful.StatefulTask

/**
 * A screen's observer of the states of one kind of stateful task: which coroutines it matches,
 * what it does with each state, and from which lifecycle state on it observes.
 */
class TaskStateObserver<TASK : StatefulTask<DATA, STATE>, DATA, STATE>(
    private val taskClass: Class<TASK>,
    private val state: ObservingState,
    private val listener: (TASK, DATA?, STATE) -> Unit
) {
    fun matches(coroutine: Coroutine<*, *>): Boolean = taskClass.isInstance(coroutine.task())

    fun stateListener(): (TASK, DATA?, STATE) -> Unit = listener

    fun observingState(): ObservingState = state
}
