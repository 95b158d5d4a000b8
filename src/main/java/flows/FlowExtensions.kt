package flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Emits [value] into this flow from a coroutine launched in [scope], for callers that cannot suspend. */
fun <T> FlowCollector<T>.emitIn(scope: CoroutineScope, value: T): Job =
    scope.launch { emit(value) }

/** The same as [emitIn], with the scope first. */
fun <T> FlowCollector<T>.emit(scope: CoroutineScope, value: T): Job = emitIn(scope, value)

/** Collects this flow in a coroutine launched in [scope], handing each value to [action]. */
fun <T> Flow<T>.collectIn(scope: CoroutineScope, action: (T) -> Unit): Job =
    scope.launch { collect { action(it) } }
