package pages

/**
 * How a page was served: FORCE when a refresh bypassed the cache, MISS when the first page was
 * loaded without being forced.
 */
enum class CacheStatus {
    FORCE,
    MISS,
}
