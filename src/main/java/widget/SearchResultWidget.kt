package widget

import adapter.Composer
import model.SearchResult

/**
 * The rules search results list: [render] hands the block a [Composer] over the list's current
 * items and shows what the block left in it; the show* members add their rows to that composer.
 */
interface SearchResultWidget {
    fun render(block: (Composer) -> Unit)
    fun clear()
    fun showTitle(title: String, updater: Composer)
    fun showResults(results: List<SearchResult>, updater: Composer)
    fun showLimitReached(updater: Composer)
    fun showLoadAdditionalButton(updater: Composer)
    fun setOnInteractionListener(listener: () -> Unit)
    fun setOnResultClickListener(listener: (SearchResult) -> Unit)
    fun setOnLoadAdditionalClickListener(listener: () -> Unit)
}
