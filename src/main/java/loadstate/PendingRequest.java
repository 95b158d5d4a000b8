package loadstate;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * A request that waits for its answer (SwitchLambda kind 9): the request itself and the deferred
 * result its waiter suspends on; the answer completes it with the request.
 */
public final class PendingRequest {

    public final Object request;
    public final CompletableDeferred<Object> result = CompletableDeferredKt.CompletableDeferred(null);

    public PendingRequest(Object request) {
        this.request = request;
    }
}
