package paging

/**
 * Loads pages of a feed and merges a loaded page into the pages loaded before it.
 */
interface PagedLoader {
    suspend fun loadPage(page: Int, state: Any?, force: Boolean): Any?

    fun mergePages(pages: Any?, nextPage: Any?): Any
}
