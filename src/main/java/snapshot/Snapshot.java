package snapshot;

/**
 * A stored value read back by a {@link repository.SnapshotRepository}.
 */
public final class Snapshot {
    public final Object value;

    public Snapshot(Object value) {
        this.value = value;
    }
}
