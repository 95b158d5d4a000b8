package feed.data;

import java.time.Duration;

/**
 * Freshness of loaded feed data: when it was loaded, how long it stays fresh, whether it must be
 * treated as stale anyway, and whether the check is off.
 */
public final class StalePolicy {
    public final long loadedAt;
    public final Duration ttl;
    public final boolean isForceStale;
    public final boolean staleCheckDisabled;

    public StalePolicy(long loadedAt, Duration ttl, boolean isForceStale, boolean staleCheckDisabled) {
        this.loadedAt = loadedAt;
        this.ttl = ttl;
        this.isForceStale = isForceStale;
        this.staleCheckDisabled = staleCheckDisabled;
    }

    public final boolean isStaleCheckDisabled() {
        return staleCheckDisabled;
    }
}
