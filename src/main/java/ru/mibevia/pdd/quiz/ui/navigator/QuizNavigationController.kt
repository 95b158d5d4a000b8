/*
 * Drives a quiz screen by sending question requests through a background interactor, showing
 * loading and error states, and passing each step result to the router. The init block subscribes
 * to QuestionRequest results, wires the retry button, makes sure a QuizState is stored, and only
 * then registers for lifecycle events so that onResume can call syncWithLoadState. Each request
 * takes its position from the step storage and its sign, theme and answers from the saved quiz
 * state. Step storage is updated before the router shows a result. The continue and restart
 * callbacks close the open step and request the next question.
 */
package ru.mibevia.pdd.quiz.ui.navigator

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import com.norlavia.android.alrevio.interact.BgInteractor

import com.norlavia.android.alrevio.widget.loading.LoadingView

import quizflow.QuizRouter
import quizflow.QuizState
import quizflow.StepStorage

import quizresult.CorrectAnswerResult
import quizresult.ProgressResult
import quizresult.StepResult
import quizresult.TestFinishedResult
import quizresult.WrongAnswerResult

import navigation.NavigationCallbacks

import savedstate.SavedLessonState

import questions.QuestionLoadState
import questions.QuestionRepository
import questions.QuestionRequest

import quizmode.QuizMode

class QuizNavigationController(
    private val loadingView: LoadingView,
    private val quizRouter: QuizRouter,
    private val stepStorage: StepStorage,
    private val questionRepository: QuestionRepository,
    private val userAnswersStorage: SavedLessonState<QuizState>,
    private val bgInteractor: BgInteractor,
    lifecycle: Lifecycle
) : DefaultLifecycleObserver, NavigationCallbacks {

    init {
        // Every request started by requestQuestion reports back here: on start the loading view
        // shows, on success it hides and the result is routed, and on error the error state shows
        // with its retry button.
        bgInteractor.observe(QuestionRequest::class.java)
            .onStart { _ ->
                loadingView.showLoading()
            }
            .onSuccess { _, result ->
                loadingView.hide()

                // A finished test skips step routing and opens results in TEST mode, while a null
                // result counts as a failure.
                if (result is TestFinishedResult) {
                    quizRouter.openResults(QuizMode.TEST)
                } else if (result != null) {
                    navigateToResult(result)
                } else {
                    loadingView.showError()
                }
            }
            .onError { _, _ ->
                loadingView.showError()
            }
            .subscribe()

        // A retry rebuilds the request from the current position and the saved answers.
        loadingView.setRetryClickListener { requestQuestion() }

        // A QuizState is set only when none is stored, so an existing one is not overwritten.
        // requestQuestion reads this value with get() and needs it to be present.
        if (!userAnswersStorage.hasValue()) {
            userAnswersStorage.set(QuizState())
        }

        // This runs last because addObserver can deliver onResume at once when the lifecycle is
        // already resumed, and that path needs the subscription and the state to be in place.
        lifecycle.addObserver(this)
    }

    /**
     * The repository is passed inside the request, and the result arrives through the observer set
     * up in init, not as a return value.
     */
    private fun requestQuestion() {
        val quizState = userAnswersStorage.get()

        val questionRequest = QuestionRequest(
            request = questionRepository,
            position = stepStorage.currentPosition(),
            sign = quizState.sign(),
            theme = quizState.theme(),
            userAnswers = quizState.userAnswers()
        )

        bgInteractor.execute(questionRequest)
    }

    /**
     * Each of the three step kinds saves its state under its step index before the router shows
     * it, which keeps the step storage in line with the screen.
     */
    private fun navigateToResult(result: StepResult) {
        if (result is WrongAnswerResult) {
            stepStorage.saveStep(result.stepIndex(), result.stepState())
            quizRouter.showWrongAnswer(result)
        } else if (result is CorrectAnswerResult) {
            stepStorage.saveStep(result.stepIndex(), result.stepState())
            quizRouter.showCorrectAnswer(result)
        } else if (result is ProgressResult) {
            stepStorage.saveStep(result.stepIndex(), result.stepState())
            quizRouter.showProgress(result)
        } else {
            if (result == TestFinishedResult) {
                // the finished test is routed where the result is loaded
            }
        }
    }

    /**
     * Called on resume, this mirrors the repository's LOADING or ERROR state on the view. When the
     * state is IDLE, it requests a question only if no step is shown, so an open step is not
     * reloaded.
     */
    private fun syncWithLoadState() {
        when (questionRepository.loadState()) {
            QuestionLoadState.LOADING -> {
                loadingView.showLoading()
            }
            QuestionLoadState.ERROR -> {
                loadingView.showError()
            }
            QuestionLoadState.IDLE -> {
                if (!quizRouter.isStepShown()) {
                    requestQuestion()
                }
            }
            else -> Unit
        }
    }

    override fun onBackPressed() {
        quizRouter.back()
    }

    override fun onContinueClicked() {
        // Once the step storage reports the test as finished, results open in place of another
        // question.
        if (stepStorage.isFinished()) {
            quizRouter.openResults(QuizMode.TEST)
        } else {
            quizRouter.closeStep()
            requestQuestion()
        }
    }

    override fun onRestartClicked() {
        // Answers and step progress are cleared before the new request, so it starts from the
        // reset position with empty answers.
        userAnswersStorage.get().clear()
        stepStorage.reset()

        quizRouter.closeStep()

        requestQuestion()
    }

    override fun onResume(owner: LifecycleOwner) {
        syncWithLoadState()
    }
}
