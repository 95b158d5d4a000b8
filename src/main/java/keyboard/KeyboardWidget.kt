package keyboard

/** Hides the soft keyboard of a screen. */
interface KeyboardWidget {
    fun hide()
}
