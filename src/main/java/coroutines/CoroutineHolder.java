package coroutines;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds the coroutine scope that a module's background work runs in.
 */
public final class CoroutineHolder {

    public final CoroutineScope scope;

    public CoroutineHolder(CoroutineScope scope) {
        this.scope = scope;
    }
}
