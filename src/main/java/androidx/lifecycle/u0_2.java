package androidx.lifecycle;

/**
 * One posted lifecycle event of a service: when run, it moves the registry to the event, at most
 * once, so a dispatch that was run early is not repeated when the handler gets to it.
 */
public final class u0_2 implements Runnable {
    public final LifecycleRegistry registry;
    public final Lifecycle.Event event;
    public boolean wasExecuted;

    public u0_2(LifecycleRegistry registry, Lifecycle.Event event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!wasExecuted) {
            registry.handleLifecycleEvent(event);
            wasExecuted = true;
        }
    }
}
