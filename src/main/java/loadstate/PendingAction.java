package loadstate;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/**
 * An action that waits for its result (SwitchLambda kind 12): the request it was made for and the
 * deferred result its waiter suspends on; the result completes it with the request.
 */
public final class PendingAction {

    public final Object request;
    public final CompletableDeferred<Object> result = CompletableDeferredKt.CompletableDeferred(null);

    public PendingAction(Object request) {
        this.request = request;
    }
}
