package model

/**
 * A rules search of one query: the results in the section it was limited to, and the results
 * elsewhere in the rules once the additional search ran.
 */
class SearchState(
    val query: String,
    val searchId: Int?,
    val results: SearchResults,
    var additionalResults: SearchResults? = null
)
