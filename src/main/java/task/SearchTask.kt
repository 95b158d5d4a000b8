package task

import model.SearchState
import repository.RulesSearchRepository

/** The rules search of [query] (within the section [searchId], when given), at most [limit] results. */
class SearchTask(
    private val repository: RulesSearchRepository,
    private val query: String,
    private val searchId: Int?,
    private val limit: Int
) : Task<SearchState> {
    override fun run(): SearchState = repository.search(query, searchId, limit)
}
