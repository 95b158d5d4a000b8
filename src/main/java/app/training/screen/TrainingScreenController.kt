package app.training.screen

import app.analytics2.AnalyticsEvent as Analytic
import app.analytics2.AnalyticsPriority
import app.analytics5.Analytic as AnalyticContainer
import question.model.QuestionMode
import ru.mibevia.pdd.android.app.R

class TrainingScreenController(
    questionNumber: Int?,
    analyticsContainer: AnalyticContainer,
    questionMode: QuestionMode
) {

    private val analyticsContainer = analyticsContainer

    private val questionNumber = questionNumber

    private val questionMode = questionMode

    // Image-directories role (ui.list.QuestionAdapter and ImageNameLoader read it): the context
    // whose assets hold the bundled question images, the directory of the downloaded ones (set by
    // the screen that shows the images), and the two name lists, each listed once on first use.
    @JvmField
    var context: Any? = null

    @JvmField
    var imageDir: Any? = null

    @JvmField
    val assetImageNames: Lazy<Array<String>> = lazy { ui.list.ImageNameLoader(this, 1).invoke() as Array<String> }

    @JvmField
    val storedImageNames: Lazy<Array<String>> = lazy { ui.list.ImageNameLoader(this, 0).invoke() as Array<String> }

    // Категория событий зависит от режима вопросов
    private val category: Int =
        if (questionMode == QuestionMode.DICTATION) R.string.dictation_category else R.string.ga_question


    fun sendFirstQuestionEvent() {
        // With no question number there is nothing to report, so no event is sent.
        questionNumber ?: return
        // Unlike the other events, this one uses the question number itself as the first Analytic
        // argument in place of the mode-dependent category.
        analyticsContainer.track(
            Analytic(
                questionNumber,
                R.string.ga_train_screen_first_question,
                null,
                HashMap<Any, Any>(),
                null, null, null, null, null, null,
                AnalyticsPriority.NORMAL
            )
        )
    }

    fun sendHintShownEvent() {
        analyticsContainer.track(
            Analytic(
                category,
                R.string.ga_question_hint_shown,
                questionMode.titleRes,
                HashMap<Any, Any>(),
                null, null, null, null, null, null,
                AnalyticsPriority.NORMAL
            )
        )
    }

    /**
     * currentTime is passed as the event's third Analytic argument, where the other events pass a
     * string resource or null.
     */
    fun sendNextQuestionEvent(currentTime: Int) {
        analyticsContainer.track(
            Analytic(
                category,
                R.string.ga_next_question,
                currentTime,
                HashMap<Any, Any>(),
                null, null, null, null, null, null,
                AnalyticsPriority.NORMAL
            )
        )
    }

    /** An event of this screen's category with the given action, labelled with the question mode. */
    fun trackEvent(action: Int) {
        analyticsContainer.track(
            Analytic(
                category,
                action,
                questionMode.titleRes,
                HashMap<Any, Any>(),
                null, null, null, null, null, null,
                AnalyticsPriority.NORMAL
            )
        )
    }

    fun sendBackPressedEvent() {
        analyticsContainer.track(
            Analytic(
                category,
                R.string.ga_question_back_pressed,
                questionMode.titleRes,
                HashMap<Any, Any>(),
                null, null, null, null, null, null,
                AnalyticsPriority.NORMAL
            )
        )
    }

    /**
     * When the result is shown without the button, the third argument is null, so only
     * button-triggered results carry the extra label.
     */
    fun sendShowResultEvent(isByButton: Boolean) {
        analyticsContainer.track(
            Analytic(
                category,
                R.string.ga_show_result,
                if (isByButton) R.string.ga_question_by_show_result_button else null,
                HashMap<Any, Any>(),
                null, null, null, null, null, null,
                AnalyticsPriority.NORMAL
            )
        )
    }

    /** The user left the session through the exit dialog (its confirm button). */
    fun logCompleted() {
        trackEvent(R.string.ga_result_action_confirm_exit)
    }

    /** The user went on after the time of the session ran out (the time dialog's retry). */
    fun logRetry() {
        trackEvent(R.string.ga_train_dialog_no_time)
    }

}
