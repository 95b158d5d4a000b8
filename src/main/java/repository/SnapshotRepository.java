package repository;

/**
 * Reads back the snapshot stored under a key; {@code remove} takes it out as well.
 */
public interface SnapshotRepository {
    Object load(Object key, boolean remove);
}
