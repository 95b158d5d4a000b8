package repository

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import model.SearchResult
import model.SearchResults
import model.SearchState

/**
 * Searches the rules text through the rules database's full-text index (rules_fts over rules):
 * within a section (its direct rules, when [searchId] is given) and, for the additional search,
 * in the rest of the rules. The last search is kept, so the screen shows it again after
 * re-creation without a new query.
 */
class RulesSearchRepository(private val database: RoomDatabase) {

    @Volatile
    private var lastState: SearchState? = null

    /** The kept search of this query and section; null when the last search was another one. */
    fun getState(query: String, searchId: Int?): SearchState? =
        lastState?.takeIf { it.query == query && it.searchId == searchId }

    fun search(query: String, searchId: Int?, limit: Int): SearchState {
        val state = SearchState(query, searchId, find(query, searchId, false, limit))
        lastState = state
        return state
    }

    /** The rules outside the section [searchId] that match [query]. */
    fun searchAdditional(query: String, searchId: Int, limit: Int): SearchResults {
        val results = find(query, searchId, true, limit)
        getState(query, searchId)?.additionalResults = results
        return results
    }

    private fun find(query: String, searchId: Int?, outside: Boolean, limit: Int): SearchResults {
        val expression = matchExpression(query)
        // A query without letters or digits matches nothing.
        if (expression.isEmpty()) {
            return SearchResults(emptyList(), false)
        }
        val sectionFilter = when {
            searchId == null -> ""
            outside -> " AND (r.`parent_id` IS NULL OR r.`parent_id` != ?)"
            else -> " AND r.`parent_id` = ?"
        }
        val sql = "SELECT r.`id`, r.`parent_id`, r.`title`, r.`text_raw` FROM `rules_fts`" +
            " JOIN `rules` r ON r.`id` = `rules_fts`.`docid`" +
            " WHERE `rules_fts` MATCH ?" + sectionFilter +
            " ORDER BY r.`position` LIMIT ?"
        val found = performBlocking(database, true, false) { connection ->
            val statement = connection.prepare(sql)
            try {
                var index = 1
                statement.bindText(index++, expression)
                if (searchId != null) {
                    statement.bindLong(index++, searchId.toLong())
                }
                // One row more than the limit tells whether the limit was passed.
                statement.bindLong(index, (limit + 1).toLong())
                val rows = ArrayList<SearchResult>()
                while (statement.step()) {
                    rows.add(
                        SearchResult(
                            ruleId = statement.getLong(0).toInt(),
                            chapterId = if (statement.isNull(1)) null else statement.getLong(1).toInt(),
                            title = statement.getText(2),
                            text = if (statement.isNull(3)) null else statement.getText(3),
                            highlightText = query
                        )
                    )
                }
                rows
            } finally {
                statement.close()
            }
        }
        return SearchResults(found.take(limit), found.size > limit)
    }

    /**
     * Each word of the query (its letters and digits) as a prefix term, so "скор огр" finds
     * "скорость ограничена"; the terms are ANDed by the full-text index.
     */
    private fun matchExpression(query: String): String =
        query.split(Regex("\\s+"))
            .map { word -> word.filter { it.isLetterOrDigit() } }
            .filter { it.isNotEmpty() }
            .joinToString(" ") { word -> "$word*" }
}
