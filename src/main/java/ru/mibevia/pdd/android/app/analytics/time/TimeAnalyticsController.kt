/*
 * Measures how long the user spends on each quiz question and sends that time to analytics when
 * the question is answered. setQuestions must run first to build one QuestionTime per question.
 * After that, selectQuestion and markAnswered move one shared Stopwatch between questions and add
 * its elapsed time to the current question's duration. The stopwatch runs while the screen is
 * resumed, and the two session dialogs start or pause it through their listeners.
 */
package ru.mibevia.pdd.android.app.analytics.time

import analytics.Analytics
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import quiz.Question
import ru.mibevia.pdd.android.app.R
import session.SessionDialog
import session.SessionListener
import state.SavedValue
import state.StateRegistry
import timing.QuestionTime
import timing.QuestionTimes
import timing.Stopwatch

class TimeAnalyticsController(

    // The screen's exit dialog and its finished-session dialog (both confirmation dialogs).
    private val question_timer: SessionDialog?,
    private val session_state: SessionDialog?,
    private val analytics: Analytics,
    stateRegistry: StateRegistry,
    lifecycle: Lifecycle

) : DefaultLifecycleObserver {

    private var questions = listOf<QuestionTime>()

    private val time_tracker = Stopwatch(stateRegistry)
    /**
     * This is the index of the question being timed. It starts at 0 and is kept in the state
     * registry under its key.
     */
    private val current_index = SavedValue("time_analytics_current_question", 0, stateRegistry)

    init {

        registerListeners()

        lifecycle.addObserver(this)
    }

    fun setQuestions(currentSessionQuestions: Array<Question>) {
        this.questions = currentSessionQuestions.map { QuestionTimes.from(it) }
    }

    fun selectQuestion(selected_index: Int) {

        // Indexes at or past the end are ignored, and so is every call made before setQuestions
        // fills the list.
        if (selected_index >= questions.size) {
            return
        }

        val current_question = questions[current_index.get()]

        // Time spent on a question that is already answered is thrown away by the reset below.
        if (!current_question.isAnswered) {
            time_tracker.pause()
            current_question.duration = current_question.duration + time_tracker.elapsed()
        }

        time_tracker.reset()

        current_index.set(selected_index)

        time_tracker.start()
    }

    fun markAnswered(index: Int) {

        if (index >= questions.size) {
            return
        }

        val question = questions[index]

        question.isAnswered = true

        time_tracker.pause()
        question.duration = question.duration + time_tracker.elapsed()

        // The whole accumulated duration is reported, not just the last stretch. For example,
        // 12,345 ms becomes 12.345 s and is sent as "12".
        reportElapsed(question.duration)

        // The stopwatch stays stopped until the next selectQuestion, resume or dialog start.
        time_tracker.reset()
    }

    override fun onResume(owner: LifecycleOwner) {

        // A null session dialog counts as not finished, so in that case the stopwatch starts.
        if (session_state?.isFinished() != true) {
            time_tracker.start()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        time_tracker.pause()
    }

    private fun registerListeners() {

        val listener = object : SessionListener {

            override fun onStarted() {
                time_tracker.start()
            }

            override fun onResumed() {
                time_tracker.start()
            }
        }

        session_state?.addListener(listener)

        question_timer?.setOnStopListener { time_tracker.pause() }
        question_timer?.addListener(listener)
    }

    private fun reportElapsed(duration_ms: Long) {
        analytics.sendEvent(
            R.string.ga_question,
            R.string.question_time_action,
            String.format("%.0f", duration_ms / 1000.0)
        )
    }
}
