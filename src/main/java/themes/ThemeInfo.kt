package themes

/**
 * A theme as the theme result screen sees it: its id and name, and whether it is the exam (the
 * last step of the themes, after which the exam is offered instead of a next theme).
 */
class ThemeInfo(
    private val themeId: Int,
    val name: String,
    val isExam: Boolean,
) : java.io.Serializable {
    fun id(): Int = themeId
}
