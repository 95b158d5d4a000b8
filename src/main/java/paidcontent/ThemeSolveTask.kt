package paidcontent

import app.calroto.CalriBex
import calribex.presenter.CalroToImagesRepository
import dradezo.CalroToImagesLoader
import task.Task

/** Loads the question images of the themes the user may solve (the free themes list's second step). */
class ThemeSolveTask(
    val themes: List<CalriBex>,
    val repo: CalroToImagesRepository,
) : Task<Any> {
    override fun run(): Any = CalroToImagesLoader(themes, repo).run()
}
