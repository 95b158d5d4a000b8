package scopes;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * A coroutine scope that lives as long as the part of the app that owns it (the app itself, the
 * network or the connection layer); work launched in it is cancelled with its job.
 */
public final class AppScope implements CoroutineScope {

    public final CoroutineContext coroutineContext;

    public AppScope(CoroutineContext coroutineContext) {
        this.coroutineContext = coroutineContext;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
