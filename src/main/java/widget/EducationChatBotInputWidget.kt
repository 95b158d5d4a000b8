package widget

/** The chat bot's input for the cost of the driving school education (or a skip). */
interface EducationChatBotInputWidget {
    /** The cost typed so far; null when the field holds no number. */
    fun getCost(): Int?
    fun setCost(cost: Int?)
    fun setOnCostSubmitted(listener: (Int) -> Unit)
    fun setOnSkipClicked(listener: () -> Unit)

    /** Shows the input; [callback] runs once it is on screen. */
    fun showWithCallback(callback: () -> Unit)
}
