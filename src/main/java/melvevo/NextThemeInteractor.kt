package melvevo

import themes.ThemeInfo

/** Picks the theme that follows the current one in the themes' order; none after the last. */
class NextThemeInteractor(
    private val themes: List<ThemeInfo>,
    private val current: ThemeInfo,
) {
    fun nextTheme(): ThemeInfo? {
        val index = themes.indexOfFirst { it.id() == current.id() }
        return if (index < 0) null else themes.getOrNull(index + 1)
    }
}
