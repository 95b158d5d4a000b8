package locator

import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import savedstate2.SavedStateProvider
import savedstate2.SavedStateRegistry

/**
 * State of the update process on the update screen: [dispatch] records the action (kept across
 * recreation through the saved-state registry), hands it to [callback] and emits it on [events],
 * which collectors observe on [scope].
 */
class ServiceLocatorState(
    registry: SavedStateRegistry,
    private val scope: CoroutineScope,
) : SavedStateProvider {

    @JvmField
    var callback: ((ServiceLocatorAction) -> Unit)? = null

    /** The last action dispatched, or null while none was. */
    var lastAction: ServiceLocatorAction? = null
        private set

    private val mutableEvents = MutableSharedFlow<ServiceLocatorAction>(extraBufferCapacity = 16)

    val events: SharedFlow<ServiceLocatorAction> = mutableEvents.asSharedFlow()

    init {
        registry.registerProvider(this)
    }

    fun dispatch(action: ServiceLocatorAction) {
        lastAction = action
        callback?.invoke(action)
        if (!mutableEvents.tryEmit(action)) {
            scope.launch { mutableEvents.emit(action) }
        }
    }

    override fun restoreState(bundle: Bundle?) {
        val name = bundle?.getString(KEY) ?: return
        lastAction = ServiceLocatorAction.values().firstOrNull { it.name == name }
    }

    override fun saveState(outState: Bundle) {
        lastAction?.let { outState.putString(KEY, it.name) }
    }

    private companion object {
        const val KEY = "service_locator_action"
    }
}
