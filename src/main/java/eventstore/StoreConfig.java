package eventstore;

/**
 * The event store's limits (datatransport's EventStoreConfig role): the database size at which
 * new events are dropped as CACHE_FULL, and the largest payload kept inline in an events row
 * (larger ones are split into event_payloads chunks of that size). DEFAULT = the library's
 * defaults (10 MB, 80 KB).
 */
public final class StoreConfig {
    public static final StoreConfig DEFAULT = new StoreConfig(10L * 1024 * 1024, 80 * 1024);

    public final long maxStorageBytes;
    public final int maxBlobBytesPerRow;

    public StoreConfig(long maxStorageBytes, int maxBlobBytesPerRow) {
        this.maxStorageBytes = maxStorageBytes;
        this.maxBlobBytesPerRow = maxBlobBytesPerRow;
    }
}
