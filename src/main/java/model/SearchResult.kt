package model

/**
 * One rule found by the rules search: the rule and its chapter (section) ids, its title, and the
 * part of its text around the query with [highlightText] the query as it was matched.
 */
data class SearchResult(
    val ruleId: Int,
    val chapterId: Int?,
    val title: String,
    val text: String?,
    val highlightText: String
)
