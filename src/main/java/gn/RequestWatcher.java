package gn;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import loadstate.PendingRequest;

/**
 * Watches for the answer to the request being waited on (SwitchLambda kind 9 is its answer
 * callback): the answer that belongs to {@link #current()} is emitted in {@link #scope} on
 * {@link #context} (EmitRequestBlock).
 */
public final class RequestWatcher {

    public final CoroutineScope scope;
    public final CoroutineContext context;
    private final AtomicReference<PendingRequest> pending = new AtomicReference<>();

    public RequestWatcher(CoroutineScope scope, CoroutineContext context) {
        this.scope = scope;
        this.context = context;
    }

    /** The request waited on, or null. */
    public PendingRequest current() {
        return pending.get();
    }

    /** Waits on {@code request} from now on. */
    public PendingRequest watch(Object request) {
        PendingRequest next = new PendingRequest(request);
        pending.set(next);
        return next;
    }
}
