package router

/** The rules search screens' navigation: back, a found rule, and the search results screen. */
interface SearchRouter {
    fun back()
    fun openRule(ruleId: Int, chapterId: Int?, title: String, highlightText: String)
    fun openSearchResults()
}
