package lessonview

import app.lesson.model.LessonRule
import app.lesson.model.LessonTheme

/**
 * The lesson screen's view: its loading and error states, the clicks on its sections, and the
 * sections themselves, added in [render] (video, titles, rules, themes and theme tests).
 */
interface LessonRenderScope {
    fun setOnLessonClick(listener: () -> Unit)
    fun setOnRuleClick(listener: (ruleId: Int) -> Unit)
    fun setOnThemeClick(listener: (themeId: Int) -> Unit)
    fun setOnThemeTestClick(listener: (themeId: Int) -> Unit)
    fun showLoading()
    fun showError()

    /** Rebuilds the sections: [block] runs with this scope and the list's updater. */
    fun render(block: LessonRenderScope.(updater: LessonUpdater) -> Unit)

    fun addTitle(title: String, updater: LessonUpdater)
    fun addVideo(updater: LessonUpdater)
    fun addRules(rules: List<LessonRule>, updater: LessonUpdater)
    fun addThemes(themes: List<LessonTheme>, updater: LessonUpdater)
    fun addThemeTests(themes: List<LessonTheme>, updater: LessonUpdater)
}
