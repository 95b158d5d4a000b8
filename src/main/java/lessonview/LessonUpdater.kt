package lessonview

/** The lesson screen's section list while it is rebuilt. */
interface LessonUpdater {
    /** Removes every section. */
    fun clear()
}
