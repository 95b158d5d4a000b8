package e10

/** The quiz step screen's error block: shows a message in place of the content. */
interface ErrorWidget {
    fun showMessage(message: String)
}
