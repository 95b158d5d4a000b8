package asynctask

import androidx.lifecycle.Lifecycle
import core.Coroutine
import core.SuspendingTask
import drom.async.coroutine.lifecycle.UiInteractor
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import taskobserver.LifecycleTaskObserver

/** Starts an observer of the tasks of [taskClass] on this interactor (see [TaskObserverBuilder]). */
fun <TASK : SuspendingTask<DATA>, DATA> UiInteractor.forTask(taskClass: KClass<TASK>): TaskObserverBuilder<TASK, DATA> =
    TaskObserverBuilder(this, taskClass.java)

/**
 * Builds a screen's observer of one kind of task: what to do when one starts, with its result
 * and after a failure; [register] adds it to the interactor (observing from STARTED on).
 */
class TaskObserverBuilder<TASK : SuspendingTask<DATA>, DATA>(
    private val interactor: UiInteractor,
    private val taskClass: Class<TASK>
) {
    private var onStart: () -> Unit = {}
    private var onResult: ((TASK, DATA) -> Unit)? = null
    private var onError: () -> Unit = {}
    private var state: Lifecycle.State = Lifecycle.State.STARTED

    fun onStart(action: () -> Unit): TaskObserverBuilder<TASK, DATA> {
        onStart = action
        return this
    }

    fun onResult(action: (TASK, DATA) -> Unit): TaskObserverBuilder<TASK, DATA> {
        onResult = action
        return this
    }

    fun onError(action: () -> Unit): TaskObserverBuilder<TASK, DATA> {
        onError = action
        return this
    }

    fun state(state: Lifecycle.State): TaskObserverBuilder<TASK, DATA> {
        this.state = state
        return this
    }

    @Suppress("UNCHECKED_CAST")
    fun register() {
        // The task of each coroutine the observer let through, so its result goes out with its task.
        val tasks = ConcurrentHashMap<Any, TASK>()
        val resultAction = onResult
        val callback = LifecycleTaskObserver.Callback { id, result ->
            val task = tasks.remove(id)
            if (task != null && resultAction != null) {
                resultAction(task, result as DATA)
            }
        }
        val observer = object : LifecycleTaskObserver<TASK, DATA>(taskClass, state, onStart, callback, onError) {
            override fun filter(coroutine: Coroutine<*, *>): Boolean {
                val matched = super.filter(coroutine)
                if (matched) {
                    tasks[coroutine.id] = taskClass.cast(coroutine.task())
                }
                return matched
            }
        }
        interactor.addObserver(observer)
    }
}
