package task

import model.SearchResults
import repository.RulesSearchRepository

/** The rules search of [query] in the rest of the rules, outside the section [searchId]. */
class AdditionalSearchTask(
    private val repository: RulesSearchRepository,
    private val query: String,
    private val searchId: Int,
    private val limit: Int
) : Task<SearchResults> {
    override fun run(): SearchResults = repository.searchAdditional(query, searchId, limit)
}
