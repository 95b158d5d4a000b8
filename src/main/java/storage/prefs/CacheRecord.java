/*
 * Immutable value holding a key, a time, a size and a completion flag, each set only by the
 * constructor.
 */
package storage.prefs;

public final class CacheRecord {
    public final String key;
    public final long timeMillis;
    public final long sizeBytes;
    public final boolean complete;

    public CacheRecord(String key, long timeMillis, long sizeBytes, boolean complete) {
        this.key = key;
        this.timeMillis = timeMillis;
        this.sizeBytes = sizeBytes;
        this.complete = complete;
    }
}
