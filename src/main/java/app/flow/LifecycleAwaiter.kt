package app.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import locator.ServiceLocatorState
import app.settings2.DatabaseUpdatePresenter
import app.tasks.AppServices
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlin.coroutines.Continuation

/**
 * Launched by the update presenter as a coroutine block: kind 3 runs [runUpdates], any other kind
 * runs [run]. The continuation argument is the launch completion Java passes in (always null).
 */
class LifecycleAwaiter(
    private val host: DatabaseUpdatePresenter,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
    private val kind: Int = 1,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 3) runUpdates() else run()
    }

    /**
     * The cast throws ClassCastException if the provider is another type.
     */
    private suspend fun await() {
        (host.routerProvider as ServiceLocatorState).events.collect(LifecycleAwaitBlock(host, 0))
    }

    suspend fun run() {
        // Collection is cancelled when the owner drops below STARTED and restarts from scratch on
        // return.
        host.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            await()
        }
    }

    private suspend fun awaitUpdates() {
        ((host.updateWorkerInteractor as AppServices).handler as SharedFlow<*>).collect(LifecycleAwaitBlock(host, 1))
    }

    suspend fun runUpdates() {
        // CREATED keeps collecting while stopped, ending only on destroy.
        host.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            awaitUpdates()
        }
    }
}
