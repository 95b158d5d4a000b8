package navigation

/** What a quiz step screen reports to the quiz's navigation: back, continue (next step) and restart. */
interface NavigationCallbacks {
    fun onBackPressed()
    fun onContinueClicked()
    fun onRestartClicked()

    /** Goes on to the next step, as the continue button does. */
    fun navigateNext() = onContinueClicked()
}
