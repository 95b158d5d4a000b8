package app.events;

/** Check the visible widgets at once (DisposableBag.refreshVisibleItems). */
public final class DisposeRequested extends DisposeEvent {
    public static final DisposeRequested INSTANCE = new DisposeRequested();

    private DisposeRequested() {
    }
}
