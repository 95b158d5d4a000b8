package resultscreen

import resultstate.ResultState

/**
 * The result screen's view part: shows a [ResultState] and reports the taps on its two buttons,
 * and that the recommendations block could not be shown.
 */
interface ResultController {
    fun bind(state: ResultState)
    fun setOnPrimaryClick(listener: () -> Unit)
    fun setOnSecondaryClick(listener: () -> Unit)
    fun setOnRecommenderUnavailable(listener: () -> Unit)
}
