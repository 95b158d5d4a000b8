package app.pushsync;

/**
 * Holds a back-reference to a PushSyncScheduler; one is stored in the tracker's stop callbacks.
 */
public final class SyncManagerHolder {
    public final PushSyncScheduler syncManager;

    public SyncManagerHolder(PushSyncScheduler syncManager) {
        this.syncManager = syncManager;
    }
}
