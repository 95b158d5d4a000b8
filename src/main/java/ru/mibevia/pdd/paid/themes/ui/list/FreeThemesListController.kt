/*
 * Runs the free themes list screen as a chain of three background tasks. ThemesLoadTask fetches
 * themes, ThemeSolveTask handles them with the question images repository, and ThemesListTask
 * builds the items that are shown. Each task's success starts the next one through bgInteractor
 * subscriptions made in init, and onCreate starts the chain. A load error falls back to cached
 * themes, and a null or failed list result falls back to default-state items. Closing the screen
 * also reports the NPS result to the router while NPS is still required.
 */
package ru.mibevia.pdd.paid.themes.ui.list

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.norlavia.android.alrevio.interact.BgInteractor
import nps.NpsResolver
import app.sync.SharedTaskHolder as SolvingRepository
import toolbar.ToolbarWidget2
import paidcontent.ContentCacheStorage as ContentCache
import paidcontent.ThemesResult as ContentState
import calribex.presenter.CalroToImagesRepository as QuestionImagesRepository
import paidcontent.ThemeSolveTask
import paidcontent.ThemesListTask
import paidcontent.DorneNoRepository as ThemesRepository
import themesloading.ThemesLoadTask
import app.calroto.CalriBex
import dorneno.CalriBexRouter
import dorneno.ThemeEntry as ThemeItem
import dorneno.ThemeListItem
import dorneno.AnalyticsController as ThemesAnalytics
import dorneno.ThemeState as ThemeStatus
import com.norlavia.android.bg.BackgroundError as LoadError
import ru.mibevia.pdd.paid.themes.ui.list.ThemesListPresenter
import themeslist.ThemesListWidget

internal class FreeThemesListController(
    private val toolbarWidget: ToolbarWidget2,
    lifecycle: Lifecycle,
    private val themesListWidget: ThemesListWidget,
    private val dorneNoRepository: ThemesRepository,
    private val calroToImagesRepository: QuestionImagesRepository,
    private val dorneNoSolvingRepository: SolvingRepository,
    private val contentCacheStorage: ContentCache,
    private val bgInteractor: BgInteractor,
    private val calriBexRouter: CalriBexRouter,
    private val analyticsController: ThemesAnalytics,
    private val npsResolver: NpsResolver
) : ThemesListPresenter, DefaultLifecycleObserver {

    init {
        bindWidgets()
        // Subscriptions come before addObserver, because adding the observer can dispatch onCreate
        // at once and start a task.
        subscribeToTasks()

        lifecycle.addObserver(this)
        analyticsController.trackScreenOpen()
    }

    private fun navigateToTheme(theme: CalriBex, themes: List<CalriBex>) {
        calriBexRouter.openTheme(theme, themes)
    }

    private fun subscribeToLoadTask() {
        bgInteractor.forClass(ThemesLoadTask::class.java)
            .onStart { handleReloadTask(it) }
            .onSuccess { _, state -> handleContentState(state) }
            .onError { _, err -> handleThemesRestored(err) }
            .subscribe()
    }

    private fun handleReloadTask(task: ThemesLoadTask) {
        themesListWidget.showLoading()
    }

    /**
     * Only a Success state moves on to solving. Any other state, or null, records a load error and
     * shows the error view.
     */
    private fun handleContentState(state: ContentState?) {
        if (state is ContentState.Success) {
            requestSolve(state.themes)
        } else {
            analyticsController.trackThemesLoadError()
            themesListWidget.showError()
        }
    }

    /**
     * Runs when the load task fails. Themes still in the cache, whether Cached or Stale, keep the
     * chain going, so the list can still appear; only when there are none is the error shown.
     */
    private fun handleThemesRestored(err: LoadError) {
        val cachedState = getCachedThemes()
        if (cachedState != null) {
            requestSolve(cachedState)
        } else {
            analyticsController.trackThemesLoadError()
            themesListWidget.showError()
        }
    }

    /**
     * On success the solve task's own themes are passed on, and the result value is ignored.
     */
    private fun subscribeToSolveTask() {
        bgInteractor.forClass(ThemeSolveTask::class.java)
            .onStart { handleSolveStart(it) }
            .onSuccess { task, _ -> requestThemesList(task.themes) }
            .onError { _, err -> handleSolveError(err) }
            .subscribe()
    }

    private fun handleSolveStart(task: ThemeSolveTask) {
        themesListWidget.showLoading()
    }

    private fun handleSolveError(err: LoadError) {
        analyticsController.trackImagesLoadError()
        themesListWidget.showError()
    }

    /**
     * This task has no start handler. A null result and an error both show the task's themes with
     * ThemeStatus.Default, so three themes become three default items.
     */
    private fun subscribeToListTask() {
        bgInteractor.forClass(ThemesListTask::class.java)
            .onSuccess { task, list -> showItems(list ?: task.themes.map { toThemeItem(it) }) }
            .onError { task, _ -> showItems(task.themes.map { toThemeItem(it) }) }
            .subscribe()
    }

    private fun subscribeToTasks() {
        subscribeToLoadTask()
        subscribeToSolveTask()
        subscribeToListTask()
    }

    private fun bindWidgets() {
        toolbarWidget.setOnBackClick { handleClose() }

        // The click is tracked and the theme open is registered with the NPS resolver before
        // navigating.
        themesListWidget.setOnThemeClick { theme, list ->
            analyticsController.trackThemeClick(theme.id)
            npsResolver.registerThemeOpen()

            navigateToTheme(theme, list)
        }

        // Retry always starts again from ThemesLoadTask and skips the cache check in loadThemes.
        themesListWidget.setOnRetryClick {
            analyticsController.trackRetryClick()

            requestLoad()
        }
    }

    private fun handleClose() {
        dismissNps()

        calriBexRouter.close()
    }

    /**
     * Does nothing unless NPS is required. In that case it sets the router result "false" under
     * "pdd_paid_content" and then marks NPS as shown.
     */
    private fun dismissNps() {
        if (!npsResolver.isNpsRequired()) return

        calriBexRouter.setResult("pdd_paid_content", "false")
        npsResolver.markNpsShown()
    }

    private fun showItems(items: List<ThemeItem>) {
        analyticsController.trackThemesShown()
        themesListWidget.showThemes(items.toListItems())
    }

    private fun toThemeItem(theme: CalriBex) = ThemeItem(theme, ThemeStatus.Default)

    /**
     * The task chain starts when the lifecycle reaches the created state.
     */
    override fun onCreate(owner: LifecycleOwner) {
        loadThemes()
    }

    /**
     * Starts at solving when usable cached themes are found, and otherwise fetches through
     * requestLoad.
     */
    private fun loadThemes() {
        val state = contentCacheStorage.state
        val cachedThemes = (state as? ContentState.Success)?.themes
        if (state is ContentState.Cached && cachedThemes != null) {
            requestSolve(cachedThemes)
        } else {
            requestLoad()
        }
    }

    // Themes still kept in the cache, used when loading fails
    private fun getCachedThemes(): List<CalriBex>? {
        val state = contentCacheStorage.state
        return when (state) {
            is ContentState.Cached -> state.themes
            is ContentState.Stale -> state.themes
            else -> null
        }
    }

    private fun requestSolve(list: List<CalriBex>) {
        bgInteractor.execute(
            ThemeSolveTask(
                themes = list,
                repo = calroToImagesRepository
            )
        )
    }

    private fun requestThemesList(list: List<CalriBex>) {
        bgInteractor.execute(
            ThemesListTask(
                themes = list,
                repo = dorneNoSolvingRepository
            )
        )
    }

    private fun requestLoad() {
        bgInteractor.execute(
            ThemesLoadTask(
                repo = dorneNoRepository
            )
        )
    }

    /**
     * Keeps order and carries each entry's state and theme into a ThemeListItem.
     */
    private fun List<ThemeItem>.toListItems() = map { ThemeListItem(it.state, it.theme) }
}
