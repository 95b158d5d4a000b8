package widget

/** The rules screen's search menu item (its search view), made when the options menu is. */
interface RulesSearchWidget {
    fun setTitle(titleRes: Int)

    /** Each listener returns whether it handled the event. */
    fun setSearchListeners(
        onTextChanged: (String) -> Boolean,
        onSubmit: (String) -> Boolean,
        onClear: () -> Boolean
    )

    /** The action that opens the search results screen. */
    fun setResultsAction(action: () -> Unit)

    /** Shows [text] in the search view; [restored] tells a re-created screen from a fresh one. */
    fun restoreSearchText(text: String, restored: Boolean)

    fun collapse()
}
