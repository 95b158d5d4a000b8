/*
 * Builds the result screen for a finished theme run and wires its buttons. At construction it
 * turns ResultInfo into a passed or failed ResultState and binds click handlers by the state's
 * type. It then installs a fallback for an unavailable recommender, binds the state to
 * ResultController and registers for lifecycle events. Handlers route through MelveVoRouter and
 * record analytics. The screen view is tracked on each start, and online courses get an extra
 * event logged at construction.
 */
package ru.mibevia.pdd.android.app.theme.result.ui

import android.content.res.Resources
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import formatting.ErrorsFormatter
import resultscreen.ResultController
import resultstate.ResultState
import resultstate.ResultType
import melvevo.NextThemeInteractor
import melvevo.ResultInfo
import themerouting.MelveVoRouter
import analytics.event.AnalyticsEvent
import analytics.event.ScreenEvent
import contacts.ContactsRequestShowController
import analytics.Analytics
import themes.ThemeInfo
import ru.mibevia.pdd.android.app.R

class MelveVoControllerNew(
    private val resultInfo: ResultInfo,
    private val resultController: ResultController,
    private val melveVoRouter: MelveVoRouter,
    private val contactsRequestShowController: ContactsRequestShowController,
    private val nextThemeInteractor: NextThemeInteractor,
    private val analytics: Analytics,
    private val resources: Resources,
    lifecycle: Lifecycle
) : DefaultLifecycleObserver {

    private fun buildFailedResultState() = ResultState(
        type = ResultType.FAILED,
        testName = resources.getString(R.string.paper_result_fail),
        counters = formatErrorCount(),
        primaryActionText = resources.getString(R.string.training_result_not_passed_primary_action),
        secondaryActionText = resources.getString(R.string.result_not_passed_retry)
    )

    /**
     * The first matching case decides the button texts, and the online-course check comes before
     * the exam check. Example: an online-course exam theme gets the retry text as primary and a
     * null secondary text.
     */
    private fun buildPassedResultState() = ResultState(
        type = ResultType.COMPLETED_WITHOUT_MISTAKES,
        testName = resources.getString(R.string.paper_filter_result_passed_title),
        counters = formatErrorCount(),
        primaryActionText = when {
            resultInfo.isOnlineCourse() -> resources.getString(R.string.result_not_passed_retry)
            resultInfo.themeInfo().isExam -> resources.getString(R.string.result_passed_to_exam)
            else -> resources.getString(R.string.theme_result_passed_primary_action)
        },
        secondaryActionText = when {
            resultInfo.isOnlineCourse() -> null
            resultInfo.themeInfo().isExam -> resources.getString(R.string.result_not_passed_retry)
            else -> resources.getString(R.string.result_passed_to_exam)
        }
    )

    private fun buildResultState() = if (resultInfo.isPassed()) {
        buildPassedResultState()
    } else {
        buildFailedResultState()
    }

    init {
        // Type and texts are fixed here once, while click handlers read resultInfo again each time
        // they run.
        val resultState = buildResultState()

        bindResultActions(resultState)
        // When the recommender can't be shown, the screen closes, moves on to the next screen for
        // this result and records that event.
        resultController.setOnRecommenderUnavailable {
            navigateAfterResult()
            analytics.track(AnalyticsEvent(R.string.ga_drom_auto, R.string.recommender_not_showed_bulls))
        }
        resultController.bind(resultState)
        lifecycle.addObserver(this)

        if (resultInfo.isOnlineCourse()) {
            trackMelveVo()
        }
    }

    private fun formatErrorCount(): String =
        ErrorsFormatter.formatCountErrors(resultInfo.commonCount - resultInfo.correctCount(), resultInfo.commonCount)

    private fun navigateAfterResult() {
        // The router is closed first and then asked for the next screen, while routeToRecommender
        // and retryTheme open before closing.
        melveVoRouter.close()
        melveVoRouter.openNextScreen(resultInfo)
    }

    private fun bindResultActions(resultState: ResultState) {

        when (resultState.type) {
            ResultType.COMPLETED_WITH_MISTAKES, ResultType.FAILED -> {
                resultController.setOnPrimaryClick {
                    openMyErrorsScreen()
                }
                resultController.setOnSecondaryClick {
                    retryTheme(resultInfo.themeInfo())
                }
            }

            ResultType.COMPLETED_WITHOUT_MISTAKES -> {
                resultController.setOnPrimaryClick {
                    // Follows the primary text order: an online course retries the same theme, an
                    // exam opens the recommender, and any other theme starts the next theme.
                    when {
                        resultInfo.isOnlineCourse() -> {
                            retryTheme(resultInfo.themeInfo())
                        }

                        resultInfo.themeInfo().isExam -> {
                            routeToRecommender()
                        }

                        else -> {
                            // When there is no next theme, the click does nothing, with no
                            // navigation and no analytics.
                            val nextTheme = nextThemeInteractor.nextTheme() ?: return@setOnPrimaryClick
                            retryTheme(nextTheme)
                        }
                    }
                }
                resultController.setOnSecondaryClick {
                    when {
                        resultInfo.themeInfo().isExam -> {
                            retryTheme(resultInfo.themeInfo())
                        }
                        else -> {
                            routeToRecommender()
                        }
                    }
                }
            }
        }
    }

    private fun trackMelveVo() {
        // Called only from init for online courses; the labels come from the passed flag and
        // whether the run covered the full theme.
        analytics.logEvent(
            R.string.online_course_category,
            if (resultInfo.isPassed()) R.string.theme_result_passed else R.string.theme_result_failed,
            if (resultInfo.isFullTheme()) R.string.ga_question_mode_full_theme else R.string.ga_question_mode_theme
        )
    }

    private fun routeToRecommender() {
        melveVoRouter.openRecommender()
        melveVoRouter.close()
    }

    private fun openMyErrorsScreen() {
        melveVoRouter.openMyErrors(resultInfo.themeInfo().id())
        analytics.track(AnalyticsEvent(R.string.ga_result, R.string.ga_result_button_myerrors))
    }

    private fun retryTheme(themeInfo: ThemeInfo) {
        // Every retry path, including starting the next theme, tracks the same theme-retry event.
        // It then opens the retry with the online-course flag, closes this screen and asks the
        // contacts controller to show itself.
        analytics.track(AnalyticsEvent(R.string.ga_result, R.string.ga_result_button_themeretry))
        melveVoRouter.openThemeRetry(themeInfo, resultInfo.isOnlineCourse())
        melveVoRouter.close()
        contactsRequestShowController.show()
    }

    override fun onStart(owner: LifecycleOwner) {
        // Tracked on every start, so returning to the screen repeats the event.
        analytics.track(ScreenEvent(R.string.ga_screen_theme_result, null, 126))
    }

}
