/*
 * Drives a rules search screen: it turns text from the search menu into background SearchTask and
 * AdditionalSearchTask jobs and draws what they return into the result widget. Typed text is
 * delayed through a Handler, while submitted text is sent at once, and both paths first call
 * cancelPendingSearch. Results come back through bgInteractor subscriptions set up in init; they
 * update searchState and the saved flags, then render inside searchResultWidget.render blocks. The
 * flags didLoadAdditional and triedToFind are kept in stateRegistry and decide whether the
 * load-more button appears and whether a short query clears the screen.
 */
package ru.mibevia.pdd.rules.search.ui.controller

import adapter.Composer
import analytics.Analytics
import android.content.res.Resources
import android.os.Handler
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.norlavia.android.alrevio.controller.back.BackButtonController
import com.norlavia.android.alrevio.interact.BgInteractor
import analytics.event.AnalyticsEvent
import interactor.subscribe
import interactor.subscribeWithStart
import keyboard.KeyboardWidget
import model.SearchResults
import model.SearchState
import text.QuantityStringParser
import repository.RulesSearchRepository
import resources.Plurals
import resources.Strings
import router.SearchRouter
import ru.mibevia.pdd.rules.search.ui.menu.RulesSearchMenuController
import state.SavedStateValue
import state.StateRegistry
import task.AdditionalSearchTask
import task.SearchTask
import widget.SearchResultWidget

class RulesSearchController(
    private val searchId: Int?,
    private val searchRepository: RulesSearchRepository,
    private val searchResultWidget: SearchResultWidget,
    private val router: SearchRouter,
    private val searchMenuController: RulesSearchMenuController,
    private val bgInteractor: BgInteractor,
    private val keyboardWidget: KeyboardWidget,
    private val quantityStringParser: QuantityStringParser,
    private val resources: Resources,
    private val analyticsContainer: Analytics,
    backButtonController: BackButtonController,
    stateRegistry: StateRegistry,
    lifecycle: Lifecycle
) : DefaultLifecycleObserver {

    /**
     * Set to true when additional results arrive and back to false on each new main result; while
     * true, load-more is not offered after main results.
     */
    private val didLoadAdditional = SavedStateValue<Boolean>("did_load_additional", false, stateRegistry)
    /**
     * Becomes true once a query of three or more characters is typed, or any query is submitted;
     * with a short current query it makes rendering reset the screen.
     */
    private val triedToFind = SavedStateValue<Boolean>("tried_to_find", false, stateRegistry)

    /**
     * Restored from the repository for the menu's current text and searchId; while it is null,
     * nothing is drawn at start.
     */
    private var searchState: SearchState? = searchRepository.getState(searchMenuController.searchText, searchId)

    /**
     * Keeps the last delayed runnable so cancelPendingSearch can remove it from the handler.
     */
    private var pendingSearch: Runnable? = null
    private val handler = Handler()

    /**
     * Subscriptions are registered before the widget is bound, and bindWidgetCallbacks also draws
     * any restored state.
     */
    init {
        observeSearchEvents()
        bindMenuCallbacks()
        bindWidgetCallbacks()

        backButtonController.addListener {
            analyticsContainer.track(AnalyticsEvent(Strings.search_category, Strings.search_action_back))
            // Returning true marks the back press as handled after it is logged and routed.
            router.back()
            true
        }

        lifecycle.addObserver(this)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        cancelPendingSearch()
    }

    private fun cancelPendingSearch() {
        bgInteractor.clearSubscriptions(SearchTask::class.java)
        bgInteractor.clearSubscriptions(AdditionalSearchTask::class.java)
        pendingSearch?.let {
            handler.removeCallbacks(it)
        }
    }

    private fun bindWidgetCallbacks() {
        searchResultWidget.setOnInteractionListener {
            keyboardWidget.hide()
            searchMenuController.collapseMenu()
        }

        searchResultWidget.setOnResultClickListener { result ->
            keyboardWidget.hide()

            analyticsContainer.track(AnalyticsEvent(Strings.search_category, Strings.search_action_open_result))

            router.openRule(
                result.ruleId,
                result.chapterId,
                resources.getString(Strings.search_result_title),
                result.highlightText
            )
        }

        searchResultWidget.setOnLoadAdditionalClickListener {
            // Without a searchId there is no additional search to run, so the button is only
            // hidden.
            if (searchId == null) {
                searchResultWidget.render { updater ->
                    hideLoadAdditionalButton(updater)
                }
            } else {
                trackSearchStarted()
                // Reuses the menu text and searchId with a cap of 100; the task's start callback
                // hides the button and shows progress.
                bgInteractor.post(
                    AdditionalSearchTask(
                        searchRepository,
                        searchMenuController.searchText,
                        searchId,
                        100
                    )
                )
            }
        }

        // If the text is now under three characters after a search was tried, the screen is
        // cleared; otherwise main results are drawn first and additional ones after.
        if (shouldSkipSearch()) {
            resetSearch()
        } else {
            searchState?.results?.let { renderSearchResults(it) }
            searchState?.additionalResults?.let { renderAdditionalResults(it) }
        }
    }

    private fun renderAdditionalResults(additionalResults: SearchResults) {
        if (shouldSkipSearch()) {
            resetSearch()
            return
        }

        searchResultWidget.render { updater ->
            if (shouldRenderAdditional(additionalResults)) {
                updater.clear()
            } else {
                hideProgress(updater)
            }

            if (additionalResults.items.isEmpty()) {
                return@render
            }

            renderResults(
                updater,
                additionalResults,
                immediate = false
            )
        }
    }

    // The main results are missing or empty while the additional ones have items
    private fun shouldRenderAdditional(additionalResults: SearchResults): Boolean {
        return searchState?.results?.items?.isEmpty() != false && !additionalResults.items.isEmpty()
    }

    private fun renderSearchResults(results: SearchResults) {
        if (shouldSkipSearch()) {
            resetSearch()
            return
        }

        searchResultWidget.render { updater ->
            updater.clear()

            if (results.items.isEmpty()) {
                showEmpty(updater)

                // Load-more is offered only with a searchId and when additional results were not
                // loaded yet.
                if (searchId != null && !didLoadAdditional.get()) {
                    showLoadAdditionalButton(updater)
                }

                return@render
            }

            renderResults(
                updater,
                results,
                immediate = true
            )
        }
    }

    private fun renderResults(
        updater: Composer,
        results: SearchResults,
        immediate: Boolean
    ) {
        val resultsSize = results.items.size
        val limit = results.isOverLimit

        // For 42 items not over the limit, this passes 42 and "42"; when isOverLimit is true it
        // passes 100 and "100+" whatever the real size is.
        val label = quantityStringParser.get(
            if (immediate) {
                Plurals.search_results_count
            } else {
                Plurals.search_additional_results_count
            },
            if (limit) 100 else resultsSize,
            if (limit) "100+" else resultsSize.toString()
        )

        searchResultWidget.showTitle(label, updater)
        searchResultWidget.showResults(results.items, updater)

        // The limit notice replaces load-more, and load-more follows only main results.
        if (limit) {
            searchResultWidget.showLimitReached(updater)
        } else {
            if (immediate && searchId != null && !didLoadAdditional.get()) {
                searchResultWidget.showLoadAdditionalButton(updater)
            }
        }
    }

    private fun observeSearchEvents() {
        bgInteractor.subscribe(
            SearchTask::class.java,
            null,
            { state ->
                searchState = state
                // A fresh main result clears didLoadAdditional so load-more can show again for the
                // new query.
                didLoadAdditional.set(false)

                renderSearchResults(state.results)

                trackResultsCount(state.results.items.size, state.results.isOverLimit)
            },
            {
                // On failure the empty state is shown, and load-more whenever a searchId exists,
                // without checking didLoadAdditional.
                searchResultWidget.render { updater ->
                    updater.clear()

                    showEmpty(updater)

                    if (searchId != null) {
                        showLoadAdditionalButton(updater)
                    }
                }
            }
        )

        bgInteractor.subscribeWithStart(
            AdditionalSearchTask::class.java,
            {
                searchResultWidget.render { updater ->
                    hideLoadAdditionalButton(updater)
                    showProgress(updater)
                }
            },
            { additionalResults ->
                searchState?.additionalResults = additionalResults

                didLoadAdditional.set(true)

                renderAdditionalResults(additionalResults)

                trackResultsCount(
                    additionalResults.items.size,
                    additionalResults.isOverLimit
                )
            },
            {
                // On failure only the progress indicator is removed, leaving earlier content in
                // place.
                searchResultWidget.render { updater ->
                    hideProgress(updater)
                }
            }
        )
    }

    private fun bindMenuCallbacks() {
        // Typed text goes through the one-second delay.
        searchMenuController.setSearchTextListener { query ->
            performSearch(query, immediate = false)
        }

        // Submitted text skips the delay.
        searchMenuController.setSubmitListener { query ->
            performSearch(query, immediate = true)
        }

        searchMenuController.clearListener = {
            resetSearch()
        }
    }

    private fun trackSearchStarted() {
        analyticsContainer.track(AnalyticsEvent(Strings.search_category, Strings.search_action_start))
    }

    private fun trackResultsCount(count: Int, limit: Boolean) {
        analyticsContainer.track(
            AnalyticsEvent(
                Strings.search_category,
                Strings.search_action_results,
                when {
                    // A zero count wins over the limit, so count 0 with limit true is logged as
                    // nothing found.
                    count == 0 -> Strings.search_label_nothing_found
                    limit -> Strings.search_label_over_limit
                    else -> Strings.search_label_found
                }
            )
        )
    }

    private fun shouldSkipSearch(): Boolean {
        // Both must hold: a two-character text before any search was tried does not skip, so
        // restored results stay visible.
        return isQueryTooShort() && triedToFind.get()
    }

    // Queries shorter than three characters are only reset, and only on submit
    private fun performSearch(
        query: String,
        immediate: Boolean
    ) {
        // For example, typing "ab" does nothing, while submitting "ab" sets triedToFind and clears
        // the screen.
        if (query.length >= 3) {
            triedToFind.set(true)

            searchResultWidget.render { updater ->
                updater.clear()
                showProgress(updater)
            }

            scheduleSearch(query, immediate)
        } else if (immediate) {
            triedToFind.set(true)

            resetSearch()
        }
    }

    private fun resetSearch() {
        searchResultWidget.clear()
        cancelPendingSearch()
    }

    // Typed queries are debounced by one second, submitted ones run at once
    private fun scheduleSearch(query: String, immediate: Boolean) {
        // Removes the previous delayed runnable and clears task subscriptions before the new
        // request.
        cancelPendingSearch()

        if (immediate) {
            sendSearchRequest(query, searchId)
        } else {
            val runnable = Runnable {
                sendSearchRequest(query, searchId)
            }
            pendingSearch = runnable
            // Each new keystroke replaces this runnable, so only text left unchanged for 1000 ms
            // is sent.
            handler.postDelayed(runnable, 1000)
        }
    }

    private fun sendSearchRequest(query: String, searchId: Int?) {
        trackSearchStarted()

        // The main search is capped at 100, which matches the "100+" label in renderResults.
        bgInteractor.post(
            SearchTask(
                searchRepository,
                query,
                searchId,
                100
            )
        )
    }

    private fun isQueryTooShort(): Boolean {
        // Reads the menu's current text, not the query passed to performSearch.
        return searchMenuController.searchText.length < 3
    }
}
