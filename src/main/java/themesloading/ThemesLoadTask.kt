package themesloading

import paidcontent.DorneNoRepository
import paidcontent.ThemesResult
import task.Task

/** Loads the paid themes with their statuses for this device (the free themes list's first step). */
class ThemesLoadTask(val repo: DorneNoRepository) : Task<ThemesResult> {
    override fun run(): ThemesResult = repo.loadThemes()
}
