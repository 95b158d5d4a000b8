package disposal;

import app.events.DisposableBag;

/**
 * A posted step over the object it is built with, told apart by its kind. Kind 2: the deferred
 * visibility check of a widgets-appear controller (EventDispatchLambda posts it on DisposeDeferred),
 * run on the bag's main-thread handler.
 */
public final class DeferredDispose implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredDispose(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((DisposableBag) target).refreshVisibleItems();
            return;
        }
        throw new IllegalStateException("DeferredDispose kind " + kind + " has no step");
    }
}
