package pages

/**
 * One loaded page of a paged feed: its [data], either plain or tagged with how the cache served it.
 */
sealed class PageResult {
    abstract val data: Any?
}

/** A page with no cache information. */
data class PlainPage(override val data: Any?) : PageResult()

/** A page tagged with its [cacheStatus]; null when the status does not apply (later pages). */
data class CachedPage(override val data: Any?, val cacheStatus: CacheStatus?) : PageResult()
