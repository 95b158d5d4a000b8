package chatwidgets

/** The chat bot's text input row: cleared when the sheet opens, enabled while the screen runs. */
interface ChatBotInputWidget {
    fun clearInput()
    fun setInputEnabled(enabled: Boolean)
}
