/*
 * Coordinates the rules screen: it takes sections from a RulesCallback loader, saves the current
 * one in a saved-state registry and renders it into the list view. showState picks a folder or
 * detail screen state from the number of children. When the screen opens from a text search, the
 * list scrolls to the rule text and highlights the phrase, but not after a restore. In init, the
 * listeners are attached before the loader callbacks are registered, and only then is a saved
 * section re-rendered or a new load requested.
 */
package app.rules2

import android.content.res.Resources
import app.analytics5.Analytic
import app.dispatch2.Analytics
import app.dorneno.ActionDispatcher
import app.images2.AppDatabase
import f6.AnalyticsTracker as TabRestoreController
import app.queue.ConnectivityChecker
import app.rules.RulesCallback
import app.rulesstate.RulesDetailState
import app.rulesstate.RulesFolderViewState
import app.rules3.RulesPresenter as RulesPresenterView
import app.search2.SearchField
import app.search4.SearchPhraseLocation
import app.state.ResultState
import ui.widget.WidgetDispatcher as LazyWidget
import com.norlavia.android.alrevio.widget.loading.LoadingView
import ru.mibevia.pdd.android.app.R
import app.rules3.RuleTitleWidget as RuleTextWidget
import savedstate2.BooleanPreference
import savedstate2.RootSavedStateRegistry
import sections.Section
import jalmero.Rule

class RulesPresenter(
    private var sectionChildrenCount: Int?,
    @JvmField val searchPhraseLocation: SearchPhraseLocation?,
    @JvmField val presenterView: RulesPresenterView,
    @JvmField val rulesLoader: RulesCallback,
    private val errorHandler: ConnectivityChecker,
    onBackPressed: TabRestoreController,
    @JvmField val router: Analytics,
    @JvmField val imagesMapper: AppDatabase,
    private val resources: Resources,
    @JvmField val analytics: Analytic,
    private val savedStateRegistry: RootSavedStateRegistry
) {

    /** The saved-state value behind [currentSection], registered under CURRENT_SECTION. */
    private val currentSectionState = BooleanPreference(CURRENT_SECTION, null, savedStateRegistry)

    /**
     * Because the section lives in the saved-state registry, a recreated presenter finds it here,
     * and init re-renders it without asking the loader again.
     */
    var currentSection: Section?
        get() = currentSectionState.get(null) as Section?
        set(value) {
            currentSectionState.value = value
        }

    init {
        onBackPressed.register { router.back() }
        // Rule taps go to the view's (ruleId, parentId) handler; link taps in rule text and the
        // retry button go to the RetryListener.
        presenterView.ruleTextState = ActionDispatcher(12, this)
        presenterView.ruleSectionState = RetryListener(this)
        presenterView.linkMovement.listener = presenterView.ruleSectionState
        // Makes the same rulesLoader.onCleared() call that init makes when no section is saved.
        presenterView.ruleState = { rulesLoader.onCleared() }

        // The three callbacks handle success, the state-only case and an error, in that order. On
        // success the section is stored before rendering, so it is saved even if rendering fails.
        rulesLoader.onLoaded(
            { section: Section ->
                currentSection = section
                loadSection(section)
            },
            { showState() },
            { presenterView.showError() }
        )

        errorHandler.callback = { rulesLoader.onCleared() }
        // The search item searches within the section shown: its rule (none at the root).
        errorHandler.source = LoadingAction(this, 0)

        // Without a saved section, the state is first chosen from the child count in the
        // arguments, and then the loader is triggered.
        val placeholder = currentSection
        if (placeholder != null) {
            loadSection(placeholder)
        } else {
            showState()
            rulesLoader.onCleared()
        }
    }

    fun titleFor(rule: Rule?): String {

        fun Rule?.getTitle(): String? {
            return this?.title
        }

        // Falls back to the rules_header string when the rule is null or its title is null.
        return rule.getTitle() ?: resources.getString(R.string.rules_header)
    }

    fun showState() {
        (errorHandler.first as ResultState).let { resultState ->
            if ((sectionChildrenCount ?: 0) != 0) {
                resultState.show(RulesFolderViewState())
            } else {
                resultState.show(RulesDetailState())
            }
        }
    }

    fun loadSection(currentSection: Section) {
        // The count comes from the loaded section, replacing the argument value, so the following
        // showState matches the section's actual children.
        sectionChildrenCount = currentSection.children.size

        showState()

        // Renders the section into the list's widget registry (the view's renderSection).
        val sectionContent = SectionRenderer(currentSection, 0, this)
        val view = presenterView
        (view.loadingView as LoadingView).hide()
        val widgets = view.itemDecoration
        widgets.submit { registry -> sectionContent.invoke(view, registry) }

        // The jump happens only for hits in the rule text, and only when the screen was not
        // restored from saved state.
        if (searchPhraseLocation != null
            && searchPhraseLocation.field == SearchField.TEXT
            && !savedStateRegistry.isRestored
        ) {
            // Пришли из поиска: прокрутить к тексту правила
            val startIndex = searchPhraseLocation.startIndex
            val rulesTextViewHolderToMoveTo = view.textItems

            // The position of the text item among the widget factories is used as the adapter
            // position, and -1 becomes null so nothing scrolls.
            val chatTextPositionInRecycler =
                (widgets.widgetFactories as ArrayList<*>).indexOf(
                    rulesTextViewHolderToMoveTo
                )
                    .takeUnless {
                        it == -1
                    }

            if (chatTextPositionInRecycler != null) {
                view.recyclerView.scrollToPosition(chatTextPositionInRecycler)

                // The listener list is read at the same index as the factory list, and once the
                // widget is delivered, highlightText marks the text from startIndex.
                val textWidget =
                    (widgets.widgetListeners as ArrayList<*>)[chatTextPositionInRecycler] as LazyWidget
                textWidget.addListener { widget -> view.highlightText(widget as RuleTextWidget, startIndex) }
            }
        }
    }

    private companion object {
        const val CURRENT_SECTION = "current_section"
    }
}
