package drom.async.coroutine.lifecycle

import core.Coroutine
import core.SuspendingTask
import kotlinx.coroutines.CoroutineStart
import taskobserver.LifecycleTaskObserver

/** A screen's access to the async library: observe kinds of tasks, and start tasks. */
interface UiInteractor {
    fun <TASK : SuspendingTask<DATA>, DATA> addObserver(observer: LifecycleTaskObserver<TASK, DATA>)

    fun <TASK : SuspendingTask<DATA>, DATA> createTask(task: TASK, start: CoroutineStart): Coroutine<TASK, DATA>

    /** Starts [task] at once. */
    fun <TASK : SuspendingTask<DATA>, DATA> launch(task: TASK): Coroutine<TASK, DATA> =
        createTask(task, CoroutineStart.DEFAULT)
}
