package common;

import snapshot.Snapshot;

/**
 * Loads snapshots from its repository.
 */
public final class SnapshotLoader {
    public final Object repository;

    public SnapshotLoader(Object repository) {
        this.repository = repository;
    }

    /** The snapshot's value, or null when nothing was stored. */
    public static Object toResult(SnapshotLoader loader, Snapshot snapshot) {
        return snapshot == null ? null : snapshot.value;
    }
}
