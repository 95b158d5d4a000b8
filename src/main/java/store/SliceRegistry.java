package store;

/**
 * Hook of the root store that its slices hand on to their own slices: kind 0 queues an interactor
 * created on a slice for initialisation at the root's next drain, kind 1 adds an init listener.
 */
public final class SliceRegistry {
    public final StoreImpl store;
    public final int kind;

    public SliceRegistry(StoreImpl store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    public void add(Object item) {
        if (this.kind == 0) {
            // same queue the root's own createInteractor fills
            this.store.pendingUpdates.add(item);
        } else {
            this.store.initListeners.add(item);
        }
    }
}
