package chatwidgets

/**
 * The chat bot's bottom sheet on the papers screen: shown/expanded/collapsed by the chat
 * controllers, it reports when the user opens or closes it.
 */
interface ChatBotSheetWidget {
    fun show()
    fun expand()
    fun collapse()
    fun isExpanded(): Boolean
    fun setOnOpenListener(listener: () -> Unit)
    fun setOnCloseListener(listener: () -> Unit)

    /** The sheet finished opening (the controller has started the chat). */
    fun onOpened()

    /** The sheet finished closing (the controller has stopped the chat). */
    fun onClosed()
}
