package webcore;

import androidx.lifecycle.Lifecycle;

import kotlinx.coroutines.CoroutineScope;

/** Coroutine scope of a screen's background work, bound to its lifecycle. */
public final class AsyncScope {
    public final CoroutineScope scope;
    public final Lifecycle lifecycle;

    public AsyncScope(CoroutineScope scope, Lifecycle lifecycle) {
        this.scope = scope;
        this.lifecycle = lifecycle;
    }
}
