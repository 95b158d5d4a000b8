package holders

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * A store of one screen group's state: [dispatch] hands it a command, [reset] returns it to its
 * initial state, and one-off [effects] are emitted in [scope].
 */
interface GroupHolder {
    val effects: FlowCollector<Any?>
    val scope: CoroutineScope

    fun reset()

    fun dispatch(command: Any?)
}
