package drom.async.coroutine.lifecycle

import core.Coroutine
import kotlinx.coroutines.Job
import observer.TaskStateObserver
import stateful.StatefulTask

/** One running collection of a stateful task's states for an observer (cancelled through [job]). */
class Collector<TASK : StatefulTask<DATA, STATE>, DATA, STATE>(
    val task: TaskStateObserver<TASK, DATA, STATE>,
    val coroutine: Coroutine<TASK, DATA>,
    val job: Job
)
