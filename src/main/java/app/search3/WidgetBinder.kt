/*
 * Binds a ready widget to its target object, with kind choosing which types both are cast to and
 * which listeners, texts and images are set on the widget. The casts are unchecked, so pairing a
 * kind with the wrong target or widget throws ClassCastException. Kind 5 rebuilds a list whose
 * rows each get a new binder of kind 6, so one binder creates others. Any kind outside 0–15 falls
 * to the final branch, which binds the voc question dialog.
 */
package app.search3

import app.background.DebouncedClickAction
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.autoupdate.ChangelogDialogView
import app.autoupdate.ChangelogHeaderView
import app.autoupdate.UiChangelog
import app.autoupdate.UiDatabaseChanges
import app.chatbot2.TaskRouter
import app.dashboard2.DashboardCardView
import app.dashboard2.LessonCardState
import app.dictionary.ui.ActionClickListener
import app.form.VocQuestionView
import app.menu3.MenuItemWrapper
import dashboard.DashboardSettingsTask as SessionMetrics
import app.queue.ConnectivityChecker
import app.rules.search2.ModelHolder
import app.rules.search2.RulesSearchController
import app.rules3.ImagePresenterHolder
import app.rules3.RuleTitleWidget
import app.rules3.RuleWithTitleWidget
import app.rules3.RulesPresenter
import app.screens.TaskDispatcher
import dashboard.themes.DorneNoController
import dashboard.themes.ThemeItem
import dashboard.themes.ThemeViewHolder
import dashboard.themes.ViewClickBinder
import dialogs.ClickAction
import dialogs.DialogWidget
import dispatch.ComposedHandler
import photopicker.DialogCallbacks
import photopicker.ImagePickerPresenter
import photopicker.PickImageAction
import quiz.result.ui.QuizResultAction
import quiz.result.ui.QuizResultPresenter
import session.SessionState
import storage.ClickHandler
import storage.StorageWarningObserver
import storagewarning.StorageWarningWidget
import survey.voc.dialog.OptionChangeHandler
import survey.voc.dialog.StepAdvanceTask
import survey.voc.dialog.VocDialogViewModel
import ui.widget.Widget
import ui.widget.WidgetListener
import jalmero.JalmeRo
import listwidget.ResultBinder
import widget.list.ListEditor
import widget.list.ListRenderTarget
import ru.mibevia.pdd.android.app.R

/**
 * kind is fixed per instance, so one instance always takes the same branch on every onWidget call.
 */
class WidgetBinder(val kind: Int, val target: Any) : WidgetListener {

    override fun onWidget(widget: Widget) {
        when (kind) {
            0 -> {
                val presenter = target as SearchPresenter
                val menuWidget = widget as SearchMenuWidget
                val searchView = menuWidget.searchView
                searchView.queryHint = searchView.context.resources.getString(
                    R.string.rules_search_query_hint
                )
                // Register UI listeners
                menuWidget.expandListener = SearchTextHandler(presenter, 0)
                menuWidget.collapseListener = SearchTextHandler(presenter, 1)
                menuWidget.searchClickListener = SearchClearAction(presenter, 0)
                // This listener is removed at the detach step below and attached again after the
                // query is restored, so it ends up attached either way.
                searchView.setOnQueryTextListener(menuWidget.queryTextListener)
                menuWidget.clearListener = SearchClearAction(presenter, 1)

                // Apply current state
                val queryText = presenter.getSearchText()
                // The enabled flag only decides whether focus is blocked during expansion; both
                // paths expand the action view.
                val isSearchEnabled = presenter.features.isEnabled()
                val menuItem = menuWidget.menuItem

                // Detach the query listener while the state is restored
                searchView.setOnQueryTextListener(null)
                // Descendant focus is blocked only for the expandActionView call, so the query
                // field cannot take focus while the view expands; the saved focusability is then
                // put back.
                if (isSearchEnabled) {
                    val previousFocusability = searchView.descendantFocusability
                    searchView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
                    menuItem.expandActionView()
                    searchView.descendantFocusability = previousFocusability
                } else {
                    menuItem.expandActionView()
                }
                // Passing false puts the saved text in without submitting it, and because the
                // listener is detached, the restored text does not reach the query callbacks.
                searchView.setQuery(queryText, false)
                searchView.setOnQueryTextListener(menuWidget.queryTextListener)
            }
            1 -> {
                val presenter = target as RulesSearchController
                val modelHolder = widget as ModelHolder
                modelHolder.model = TaskDispatcher(6, presenter)
            }
            2 -> {
                val presenter = target as ImagePickerPresenter
                val dialogCallbacks = widget as DialogCallbacks
                // The dialog's positive and negative buttons map to PickImageAction variants 0 and
                // 1 on the same presenter.
                dialogCallbacks.positiveCallback = PickImageAction(presenter, 0)
                dialogCallbacks.negativeCallback = PickImageAction(presenter, 1)
            }
            3 -> {
                val cardState = target as LessonCardState
                val cardWidget = widget as DashboardCardView
                cardWidget.clickListener = TaskDispatcher(12, cardState)
                val cardView = cardWidget.root
                // The root must already have layout params, or the non-null assertion throws. They
                // are assigned back afterwards so the width change takes effect.
                val cardLayoutParams = cardView.layoutParams!!
                cardLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                cardView.layoutParams = cardLayoutParams
                cardWidget.title.setText(R.string.dashboard_card_test_title)
                cardWidget.subtitle.setText(R.string.dashboard_card_test_subtitle)
                cardWidget.icon.setImageResource(R.drawable.ic_dashboard_recommendation_test)
            }
            4 -> {
                val checker = target as ConnectivityChecker
                val menuWidget = widget as SearchMenuWidget
                // The search icon's click is wrapped twice: a dispatcher over the checker inside
                // an ActionClickListener of kind 18.
                val searchClickListener = TaskDispatcher(28, checker)
                menuWidget.searchView.setOnSearchClickListener(ActionClickListener(18, searchClickListener))
            }
            5 -> {
                val controller = target as DorneNoController
                val viewClickBinder = widget as ViewClickBinder
                viewClickBinder.pendingState = DebouncedClickAction(4, controller)
                val themes = controller.themes
                val renderTarget = viewClickBinder.clickAction.renderTarget as ListRenderTarget
                // applyChanges hands an editor over a copy of the current items; the copy replaces
                // the items before the renderer is told, so observers see the rebuilt list.
                renderTarget.applyChanges(ResultBinder { editor, _ ->
                    val list = editor as ListEditor
                    // The editor starts from the current items and is cleared, so the list ends up
                    // holding exactly one entry per theme; an empty theme list gives an empty list.
                    list.clear()
                    for (theme in themes) {
                        // Each theme must be non-null, or the assertion throws. Each row's parent
                        // is a kind-6 binder, so that row shows that theme's title and icon.
                        list.addWidget(viewClickBinder.eventSink).parent = WidgetBinder(6, theme!!)
                    }
                })
            }
            6 -> {
                val themeItem = target as ThemeItem
                val viewHolder = widget as ThemeViewHolder
                viewHolder.titleView.setText(themeItem.titleRes)
                viewHolder.iconView.setImageResource(themeItem.iconRes)
            }
            7 -> {
                val rule = target as JalmeRo
                val widgetWithTitle = widget as RuleWithTitleWidget
                val ruleTitle = rule.title
                val ruleText = rule.displayText
                widgetWithTitle.titleView.setText(ruleTitle)
                val textView = widgetWithTitle.textView
                textView.setText(ruleText)
                // The text view is hidden for null or empty text. For example, a displayText of ""
                // gives GONE, and "a" gives VISIBLE. The title is set in both cases.
                textView.visibility = when {
                    ruleText == null || ruleText.length == 0 -> View.GONE
                    else -> View.VISIBLE
                }
            }
            8 -> {
                val presenter = target as RulesPresenter
                val imagePresenterHolder = widget as ImagePresenterHolder
                imagePresenterHolder.presenter = DebouncedClickAction(10, presenter)
            }
            9 -> {
                val title = target as CharSequence
                val ruleTitleWidget = widget as RuleTitleWidget
                ruleTitleWidget.titleView.setText(title)
            }
            10 -> {
                val databaseChanges = target as UiDatabaseChanges
                val changelogDialog = widget as ChangelogDialogView
                val renderTarget = changelogDialog.adapter.renderTarget as ListRenderTarget
                // The changelog list is rebuilt from the database changes through the render
                // target, just as the theme list is in kind 5.
                renderTarget.applyChanges(ComposedHandler(databaseChanges, 3, changelogDialog))
            }
            11 -> {
                val changelog = target as UiChangelog
                val headerView = widget as ChangelogHeaderView
                val header = changelog.header
                headerView.textView.setText(header)
            }
            12 -> {
                val checker = target as ConnectivityChecker
                val dialogWidget = widget as DialogWidget
                // Retry and cancel share one checker and differ only in the ClickAction kind, 0 or
                // 1.
                dialogWidget.retryListener = ClickAction(0, checker)
                dialogWidget.cancelListener = ClickAction(1, checker)
            }
            13 -> {
                val presenter = target as QuizResultPresenter
                val menuWrapper = widget as MenuItemWrapper
                val freshStartAction = QuizResultAction(presenter, 0)
                val menuItem = menuWrapper.item
                // The action view is checked for null on each read. Without one, neither the click
                // handler nor the title is set.
                val actionView = menuItem.actionView
                if (actionView != null) {
                    actionView.setOnClickListener(ClickHandler(1, freshStartAction))
                }
                val actionView2 = menuItem.actionView
                if (actionView2 != null) {
                    // The lookup uses a nullable type, so an action layout without R.id.title just
                    // leaves the title unset.
                    val titleView = actionView2.findViewById<TextView?>(R.id.title)
                    if (titleView != null) {
                        titleView.setText(R.string.quiz_fresh_start)
                    }
                }
            }
            14 -> {
                val warningObserver = target as StorageWarningObserver
                val warningWidget = widget as StorageWarningWidget
                // The storage warning's callback routes to the observer through TaskRouter kind 4.
                warningWidget.callback = TaskRouter(4, warningObserver)
            }
            15 -> {
                val sessionMetrics = target as SessionMetrics
                val sessionState = widget as SessionState
                // Kind 15 binds session data the same way, through TaskRouter kind 13.
                sessionState.sessionData = TaskRouter(13, sessionMetrics)
            }
            else -> {
                // Reached by every kind not matched above, so an unexpected kind ends up casting
                // to the voc dialog types.
                val viewModel = target as VocDialogViewModel
                val questionView = widget as VocQuestionView
                questionView.presenter = viewModel::cancelDialog
                // Enter and exit each get a transition and a callback, with variant 0 for entering
                // and 1 for exiting, all bound to the same view and view model.
                questionView.enterTransition = StepAdvanceTask(viewModel, questionView, 0)
                questionView.enterCallback = OptionChangeHandler(viewModel, questionView, 0)
                questionView.exitTransition = StepAdvanceTask(viewModel, questionView, 1)
                questionView.exitCallback = OptionChangeHandler(viewModel, questionView, 1)

                // An index past the last step shows the content view instead of a question. With 3
                // steps, lastIndex is 2, so index 3 shows content while 0–2 bind that step. With
                // no steps, lastIndex is -1, so index 0 already shows content.
                if (viewModel.currentStepIndex() > viewModel.steps.lastIndex) {
                    questionView.showContent()
                } else {
                    questionView.bindQuestion(viewModel.currentStep())
                }
            }
        }
    }
}
