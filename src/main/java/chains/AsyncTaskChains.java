package chains;

import androidx.lifecycle.LifecycleRegistry;

import async.AsyncTaskChain;
import bag.AsyncBag;

/**
 * Creates a screen's async task chain from the screen's task bag and lifecycle.
 */
public final class AsyncTaskChains {

    private AsyncTaskChains() {
    }

    public static AsyncTaskChain create(AsyncBag bag, LifecycleRegistry lifecycle) {
        AsyncTaskChain chain = new AsyncTaskChain();
        chain.openedFrom = lifecycle;
        chain.proxy = bag;
        return chain;
    }
}
