package cache;

/**
 * How long the saved user location stays fresh (app.userlocation.UserLocationResolver: a saved
 * location older than this is fetched again). The release value is not in the tree; one day is
 * the plainest choice for a city-level location.
 */
public final class CacheConfig {
    public static final long TTL = 24L * 60L * 60L * 1000L;

    private CacheConfig() {
    }
}
