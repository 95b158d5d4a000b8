package app.coroutine

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs [block] in the scope it is launched in and completes [deferred] with its result, or with
 * the exception it throws.
 */
@Suppress("UNCHECKED_CAST")
class BlockCompletionCoroutine(
    private val deferred: CompletableDeferred<Any?>,
    private val block: Function2<*, *, *>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            deferred.complete((block as suspend CoroutineScope.() -> Any?)(scope))
        } catch (e: Throwable) {
            deferred.completeExceptionally(e)
        }
    }
}
