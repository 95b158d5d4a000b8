package blocks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlin.coroutines.Continuation

/**
 * A coroutine block chosen by kind: kind 5 waits for the [target] deferred and returns its value.
 */
class AwaitCoroutine(
    private val kind: Int,
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        5 -> (target as Deferred<*>).await()
        else -> throw IllegalStateException("Unknown kind $kind")
    }
}
