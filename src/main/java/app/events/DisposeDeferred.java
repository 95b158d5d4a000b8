package app.events;

/**
 * Check the visible widgets after the current main-thread message, so layout done in it is seen
 * (posted through DisposableBag's handler as a DeferredDispose).
 */
public final class DisposeDeferred extends DisposeEvent {
    public static final DisposeDeferred INSTANCE = new DisposeDeferred();

    private DisposeDeferred() {
    }
}
