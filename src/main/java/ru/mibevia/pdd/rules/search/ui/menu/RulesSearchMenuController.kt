/*
 * Connects a search widget, which is created lazily, to a search text that is kept in the state
 * registry. When the widget is created, it gets a title, listeners for typing, submitting and
 * clearing, a results action, and the stored text. Typed or submitted text is saved to the state
 * property first, and then passed to the optional external listener. On resume after a state
 * restore, the menu collapses, but only if the widget already exists.
 */
package ru.mibevia.pdd.rules.search.ui.menu

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import lazywidget.LazyWidget
import widget.RulesSearchWidget
import router.SearchRouter as Router
import keyboard.KeyboardWidget
import analytics.event.screenEvent as AnalyticsEvent
import state.StateRegistry
import state.StateProperty as StringStateProperty
import analytics.Analytics
import resources.Strings as Res

class RulesSearchMenuController(
    private val lazySearchMenuWidget: LazyWidget<RulesSearchWidget>,
    private val keyboardWidget: KeyboardWidget,
    private val analyticsContainer: Analytics,
    private val router: Router,
    private val stateRegistry: StateRegistry,
    lifecycle: Lifecycle,
) : DefaultLifecycleObserver {

    /**
     * The text survives state restoration because it is kept in the registry under a fixed key,
     * not in a plain field.
     */
    private val searchTextState = StringStateProperty(RESTORED_SEARCH_TEXT_KEY, "", stateRegistry)

    private var searchTextListener: ((String) -> Unit)? = null
    private var submitListener: ((String) -> Unit)? = null
    var clearListener: (() -> Unit)? = null

    init {
        // Configures the search menu every time the widget gets created
        lazySearchMenuWidget.doOnCreate { widget ->
            widget.setTitle(Res.search_title)
            widget.setSearchListeners(
                onTextChanged = { newTextSearch ->
                    if (searchText != newTextSearch) {
                        updateSearchText(newTextSearch)
                        true
                    } else {
                        false
                    }
                },
                onSubmit = { text ->
                    submitSearchText(text)
                    true
                },
                onClear = {
                    searchTextState.set("")
                    clearListener?.invoke()
                    true
                }
            )
            widget.setResultsAction {
                analyticsContainer.report(
                    AnalyticsEvent(
                        screenId = Res.search_screen_id,
                        eventId = Res.search_results_event
                    )
                )
                router.openSearchResults()
            }
            // This runs after the listeners are set, and passes the stored text together with
            // whether the registry was restored.
            widget.restoreSearchText(searchText, stateRegistry.isRestored)
        }
        // The observer is registered after the creation callback is set up.
        lifecycle.addObserver(this)
    }

    override fun onResume(owner: LifecycleOwner) {
        if (stateRegistry.isRestored) {
            collapseMenu()
        }
    }

    fun collapseMenu() {
        // ifCreated avoids creating the widget only in order to collapse it.
        lazySearchMenuWidget.ifCreated { it.collapse() }
    }

    fun setSubmitListener(listener: ((String) -> Unit)?) {
        submitListener = listener
    }

    fun setSearchTextListener(listener: ((String) -> Unit)?) {
        searchTextListener = listener
    }

    private fun updateSearchText(newText: String) {
        searchTextState.set(newText)
        searchTextListener?.invoke(newText)
    }

    private fun submitSearchText(text: String) {
        // The keyboard is hidden before the state is updated and the submit listener is called.
        keyboardWidget.hide()
        searchTextState.set(text)
        submitListener?.invoke(text)
    }

    val searchText: String
        get() = searchTextState.get()

    companion object {
        private const val RESTORED_SEARCH_TEXT_KEY = "restoredSearchText"
    }
}
