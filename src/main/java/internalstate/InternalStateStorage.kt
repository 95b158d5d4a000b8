package internalstate

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.StateFlow

/** The internal state flows of the stateful tasks, by the id of the coroutine that runs each. */
class InternalStateStorage {

    private val flows = ConcurrentHashMap<String, StateFlow<*>>()

    fun putStateFlow(id: String, flow: StateFlow<*>) {
        flows[id] = flow
    }

    fun getStateFlow(id: String): StateFlow<*>? = flows[id]

    fun removeStateFlow(id: String) {
        flows.remove(id)
    }
}
