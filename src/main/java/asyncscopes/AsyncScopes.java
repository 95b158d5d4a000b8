package asyncscopes;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;

import async.AsyncBag;

import webcore.AsyncScope;

/** Binds a screen's async work to a lifecycle: the work ends when the lifecycle is destroyed. */
public final class AsyncScopes {

    private AsyncScopes() {
    }

    public static AsyncScope bind(AsyncBag bag, Lifecycle lifecycle) {
        AsyncScope scope = new AsyncScope(LifecycleKt.getCoroutineScope(lifecycle), lifecycle);
        bag.add(scope);
        return scope;
    }
}
