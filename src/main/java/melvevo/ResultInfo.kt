package melvevo

import themes.ThemeInfo

/**
 * The outcome of one theme test for its result screen: how many questions there were and were
 * answered right, whether it was passed, and what kind of test it was.
 */
class ResultInfo(
    private val theme: ThemeInfo,
    val commonCount: Int,
    private val correct: Int,
    private val passed: Boolean,
    private val onlineCourse: Boolean,
    private val fullTheme: Boolean,
) : java.io.Serializable {
    fun themeInfo(): ThemeInfo = theme
    fun correctCount(): Int = correct
    fun isPassed(): Boolean = passed
    fun isOnlineCourse(): Boolean = onlineCourse
    fun isFullTheme(): Boolean = fullTheme
}
