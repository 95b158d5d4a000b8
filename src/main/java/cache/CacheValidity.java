package cache;

/** Tells whether cached data is still fresh: written less than the timeout ago (in milliseconds). */
public final class CacheValidity {
    private CacheValidity() {
    }

    public static boolean isFresh(long writtenAt, long timeoutMs) {
        long age = System.currentTimeMillis() - writtenAt;
        return writtenAt > 0 && age >= 0 && age < timeoutMs;
    }
}
