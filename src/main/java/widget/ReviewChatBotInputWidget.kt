package widget

/** The chat bot's input for the school review text, with the draft the user typed. */
interface ReviewChatBotInputWidget {
    fun getDraft(): String?
    fun setDraft(draft: String?)
    fun setOnReviewSubmitted(listener: (String) -> Unit)
    fun setOnShowListener(listener: () -> Unit)
    fun show()

    /** Shows the input; [callback] runs once it is on screen. */
    fun showWithCallback(callback: () -> Unit)
}
