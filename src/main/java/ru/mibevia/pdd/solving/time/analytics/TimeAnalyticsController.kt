/*
 * Measures how long the user spends on each question of a session and reports it to analytics. A
 * single TimeTracker times whichever question is current; it pauses on pause-controller and timer
 * events, when the timer finishes, and on lifecycle pause. On lifecycle resume it restarts unless
 * the pause controller reports a pause. Elapsed time is added to the TimeQuestion being left or
 * answered, and the current index is stored in the state holder. setQuestions must be called
 * first, because both index methods return early while the list is shorter than the index.
 */
package ru.mibevia.pdd.solving.time.analytics

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import d30.SessionQuestion
import e30.PauseController
import e30.PauseListener
import e30.Timer
import g30.TimeQuestion
import g30.TimeTracker
import g30.toTimeQuestion
import ja.AnalyticsEvent
import k6.IntStateProperty
import k6.StateHolder
import la.Analytics
import q20.Events

class TimeAnalyticsController(
    private val questionScreenId: Int,
    private val timer: Timer?,
    private val pauseController: PauseController?,
    private val analytics: Analytics,
    stateRegistry: StateHolder,
    lifecycle: Lifecycle,
) : DefaultLifecycleObserver {
    private val timeTracker = TimeTracker(stateRegistry)
    /**
     * The current position is kept in the state holder, so it survives restoration and starts at
     * 0.
     */
    private val currentPositionState = IntStateProperty("time_analytics_current_question", 0, stateRegistry)

    private var questions: List<TimeQuestion> = listOf()

    init {
        registerListeners()
        lifecycle.addObserver(this)
    }

    private fun registerListeners() {
        // One listener object is shared by the pause controller and the timer, so both control the
        // same tracker.
        val pauseListener = object : PauseListener {
            override fun onPaused() {
                timeTracker.pause()
            }

            override fun onResumed() {
                timeTracker.resume()
            }
        }

        pauseController?.addListener(pauseListener)

        timer?.run {
            setOnFinished { timeTracker.pause() }
            addListener(pauseListener)
        }
    }

    private fun reportElapsedTime(elapsed: Long) {
        analytics.report(
            AnalyticsEvent(
                screenId = questionScreenId,
                eventId = Events.question_time,
                metricData = String.format("%.0f", elapsed / 1000.0)
            )
        )
    }

    fun markQuestionAnswered(index: Int) {
        // Nothing happens if setQuestions has not supplied a question for this index.
        if (index >= questions.size) {
            return
        }

        val question = questions[index]
        question.answered = true

        timeTracker.pause()
        // The current segment is added to the question's running total, and that total is what
        // gets reported.
        question.elapsed += timeTracker.getElapsedMillis()
        reportElapsedTime(question.elapsed)
        timeTracker.stop()
    }

    override fun onResume(owner: LifecycleOwner) {
        if (pauseController?.isPaused != true) {
            timeTracker.resume()
        }
    }

    fun selectQuestion(index: Int) {
        if (index >= questions.size) {
            return
        }

        val currentPosition = currentPositionState.get()
        // This is the question being left; its time is banked before the tracker is restarted for
        // the new index.
        val currentQuestion = questions[currentPosition]
        // Time of an answered question has already been counted
        if (!currentQuestion.answered) {
            timeTracker.pause()
            currentQuestion.elapsed += timeTracker.getElapsedMillis()
        }
        // The tracker is stopped even when the question was already answered, so the next question
        // starts from zero.
        timeTracker.stop()

        currentPositionState.set(index)
        timeTracker.resume()
    }

    override fun onPause(owner: LifecycleOwner) {
        timeTracker.pause()
    }

    fun setQuestions(currentSessionQuestions: List<SessionQuestion>) {
        // Replaces the whole list; currentPositionState is not reset here.
        this.questions = currentSessionQuestions.map { toTimeQuestion(it) }
    }
}
