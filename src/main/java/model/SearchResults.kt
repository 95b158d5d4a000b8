package model

/** The rules a search found (at most its limit) and whether more than the limit matched. */
data class SearchResults(
    val items: List<SearchResult>,
    val isOverLimit: Boolean
)
