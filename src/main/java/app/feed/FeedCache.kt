package app.feed

/**
 * Keeps the loaded pages of feeds, one entry per key: [get] serves a valid stored entry or loads
 * the first page, [loadPages] extends an entry to the given page count, [invalidateAll] marks every
 * entry stale and [clear] drops them all.
 */
interface FeedCache {
    /** The stored entry for the key, or null when none is stored. */
    fun getCached(request: Any): FeedData?

    suspend fun get(key: Any?, force: Boolean): FeedData

    suspend fun loadPages(pageCount: Int, key: Any?): FeedData

    suspend fun invalidateAll()

    /** Whether a stored entry may still be served. */
    fun isValid(entry: FeedData): Boolean

    fun clear()
}
