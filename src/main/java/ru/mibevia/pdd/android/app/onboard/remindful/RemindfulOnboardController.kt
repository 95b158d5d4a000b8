/*
 * Decides when to show a reminder onboarding dialog, driven by a count of answered questions. Each
 * resume posts an ObserveResultCount request. The subscription made at construction receives the
 * count, checks it against thresholds and session rules, then records the session and shows the
 * dialog. Confirming sets the stored flag that blocks every later show, opens the dashboard and
 * hides the dialog. Cancelling only tracks a dismissal.
 */
package ru.mibevia.pdd.android.app.onboard.remindful

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import widgets.WidgetHolder
import com.norlavia.android.alrevio.interact.BgInteractor
import remindfuldialog.RemindfulDialogWidget
import onboardstorage.DorneNoOnboardsStorage
import onboardstorage.RemindfulOnboardStorage
import onboardstorage.ResultQuestionsCountRepository
import onboardinteract.ObserveResultCount
import onboardanalytics.AnalyticsController
import session.UserSessionStorage
import dashboard.DashboardRouter

class RemindfulOnboardController(
        private val remindfulDialogWidget: WidgetHolder<RemindfulDialogWidget>,
        private val dorneNoOnboardsStorage: DorneNoOnboardsStorage,
        private val resultQuestionsCountRepository: ResultQuestionsCountRepository,
        private val userSessionStorage: UserSessionStorage,
        private val remindfulOnboardStorage: RemindfulOnboardStorage,
        dashboardRouter: DashboardRouter,
        lifecycle: Lifecycle,
        private val dbBgInteractor: BgInteractor,
        private val analyticsController: AnalyticsController
): DefaultLifecycleObserver {

    init {
        bindDashboardActions(dashboardRouter)
        subscribeToQuestionResults()
        lifecycle.addObserver(this)
    }

    private fun bindDashboardActions(dashboardRouter: DashboardRouter) {
        // Callbacks are attached only once the widget reports ready; the router is passed along
        // because it isn't kept as a field.
        remindfulDialogWidget.whenReady().subscribe {
            setupWidgetCallbacks(it, dashboardRouter)
        }
    }

    private fun setupWidgetCallbacks(widget: RemindfulDialogWidget, dashboardRouter: DashboardRouter) {
        widget.setOnConfirmListener {
            analyticsController.trackAccept()
            dorneNoOnboardsStorage.isShown = true
            dashboardRouter.openDashboard()
            remindfulDialogWidget.hide()
        }
        widget.setOnCancelListener { trackDismissal() }
    }

    /**
     * Example: 12 sessions and shownCount 7 give 5, and 5 mod 5 is 0, so this is true, while 13
     * sessions give 6 and false. Kotlin mod with a positive divisor never returns a negative
     * value.
     */
    private fun shouldShowEveryFifthSession(): Boolean = (userSessionStorage.sessionCount() - dorneNoOnboardsStorage.shownCount).mod(5) == 0

    private fun trackDismissal() = analyticsController.trackDismiss()

    private fun hasNoNewSessionsSinceOnboard(): Boolean = dorneNoOnboardsStorage.shownCount == userSessionStorage.sessionCount()

    private fun subscribeToQuestionResults() {
        // Receives the output of ObserveResultCount requests, such as the one posted on each
        // resume; the subscription is started once here.
        dbBgInteractor.forClass(ObserveResultCount::class.java).subscribe { _, output ->
            onResultCountChanged(output)
        }.start()
    }

    private fun onResultCountChanged(resultCount: Int?) {
        // A null count is ignored.
        resultCount?.apply {
            if (shouldShowOnboard(this)) showOnboard()
        }
    }

    /**
     * A difference of 0 between sessions and shownCount passes the fifth-session test, but the
     * last check still rejects it, so only differences of 5, 10 and so on allow a repeat show.
     */
    private fun shouldShowOnboard(resultCount: Int): Boolean = hasEnoughResults(resultCount) && !isDorneNoOnboardShown() &&
            (!hasPreviousOnboardings() || shouldShowEveryFifthSession()) &&
            !hasNoNewSessionsSinceOnboard()

    private fun showOnboard() {
        analyticsController.trackShow()
        dorneNoOnboardsStorage.lastShownSession = userSessionStorage.sessionCount()
        remindfulDialogWidget.show()
    }

    private fun hasEnoughResults(resultCount: Int): Boolean = resultCount >= remindfulOnboardStorage.minQuestionsCount()

    private fun isDorneNoOnboardShown(): Boolean = dorneNoOnboardsStorage.isShown

    private fun hasPreviousOnboardings(): Boolean = dorneNoOnboardsStorage.shownCount > 0


    override fun onResume(owner: LifecycleOwner) {
        dbBgInteractor.post(ObserveResultCount(resultQuestionsCountRepository))
    }
}
