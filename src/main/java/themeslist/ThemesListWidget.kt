package themeslist

import app.calroto.CalriBex
import dorneno.ThemeListItem

/** The free themes list screen's view: loading and error states, the rows, and the user's clicks. */
interface ThemesListWidget {
    fun showLoading()
    fun showError()
    fun showThemes(items: List<ThemeListItem>)
    fun setOnThemeClick(listener: (theme: CalriBex, themes: List<CalriBex>) -> Unit)
    fun setOnRetryClick(listener: () -> Unit)
}
