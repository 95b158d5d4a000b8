package flows

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Emits a value into a flow from a coroutine launched in the given scope, so callers that cannot
 * suspend still deliver it in order of launch.
 */
object FlowEmitter {
    @JvmStatic
    fun emit(flow: FlowCollector<Any?>, scope: CoroutineScope, value: Any?) {
        scope.launch { flow.emit(value) }
    }
}
