package paidcontent

import app.calroto.CalriBex
import app.sync.SharedTaskHolder
import app.theme4.ThemeConfig
import dorneno.ThemeEntry
import dorneno.ThemeState
import dradezo.ThemeStatusLoader
import task.Task

/** Gives each theme its solving state (the free themes list's last step). */
class ThemesListTask(
    val themes: List<CalriBex>,
    val repo: SharedTaskHolder,
) : Task<List<ThemeEntry>> {
    override fun run(): List<ThemeEntry> {
        @Suppress("UNCHECKED_CAST")
        val configs = ThemeStatusLoader(themes, repo).run() as List<ThemeConfig>
        return configs.map { ThemeEntry(it.theme, ThemeState.of(it.styleResolver)) }
    }
}
