package in;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import loadstate.PendingAction;

/**
 * Watches for the result of the action being waited on (SwitchLambda kind 12 is its result
 * callback): the result that belongs to {@link #current()} is emitted in {@link #scope} on
 * {@link #context} (EmitResultBlock).
 */
public final class ResultWatcher {

    public final CoroutineScope scope;
    public final CoroutineContext context;
    private final AtomicReference<PendingAction> pending = new AtomicReference<>();

    public ResultWatcher(CoroutineScope scope, CoroutineContext context) {
        this.scope = scope;
        this.context = context;
    }

    /** The action waited on, or null. */
    public PendingAction current() {
        return pending.get();
    }

    /** Waits on the result of {@code request} from now on. */
    public PendingAction watch(Object request) {
        PendingAction next = new PendingAction(request);
        pending.set(next);
        return next;
    }
}
