package screenstate

/** The state of one selectable element of a screen, as the screen is told it in StateChanged. */
sealed interface State {
    val id: Any?
}

/** An element with its value, display mode, list position and check / enabled flags. */
data class ScreenState(
    override val id: Any?,
    val value: Any?,
    val mode: Mode,
    val position: Int,
    val checked: Boolean,
    val enabled: Boolean,
) : State

/** An element whose selection was applied: the chosen value and where it sits. */
data class ResultState(
    override val id: Any?,
    val value: Any?,
    val position: Int,
    val checked: Boolean,
) : State

/** An element with nothing selected: only its id is kept. */
data class EmptyState(override val id: Any?) : State

/** How an element is shown: the standard way or a custom mode set by the user. */
sealed interface Mode

data class CustomMode(val mode: Any?) : Mode

enum class StandardMode : Mode {
    DEFAULT,
}
