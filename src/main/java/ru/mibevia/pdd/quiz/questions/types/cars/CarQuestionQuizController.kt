/*
 * Runs one car-picking quiz step: each resume resets the widget, checks that the question has
 * exactly four answers, then loads the answer images or shows the error view, depending on an
 * integer screen state. Option toggles update the selection in the shared QuizState as they
 * happen. The next button logs analytics, advances StepStorage and lets the progress animation
 * trigger navigation. A successful load sets the state to 0, so a later resume restores the stored
 * selection instead of saving the answers again; a failure sets 2.
 */
package ru.mibevia.pdd.quiz.questions.types.cars

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import e10.ErrorWidget
import e10.ImageLoader
import e10.ProgressController
import quizflow.QuizState
import quizflow.StepStorage

import quizresult.CorrectAnswerResult

import navigation.NavigationCallbacks

import g9.AnalyticsLogger

import k6.IntStateProperty as StateHolder
import state.StateRegistry

import q00.QuizConstants

import app.analytics6.ErrorTracker

import v00.CarQuizWidget

@SuppressWarnings("LongParameterList")
internal class CarQuestionQuizController(
    private val widget: CarQuizWidget,
    private val errorWidget: ErrorWidget,
    private val errorTracker: ErrorTracker,
    private val imageLoader: ImageLoader,
    private val progressController: ProgressController,
    stateRegistry: StateRegistry,
    private val analytics: AnalyticsLogger,
    lifecycle: Lifecycle,
    private val stepStorage: StepStorage,
    private val quizNavigator: NavigationCallbacks,
    private val question: CorrectAnswerResult,
    private val userAnswersStorage: QuizState,
) : DefaultLifecycleObserver {

    // 0 — картинки загружены, 1 — первый показ, 2 — ошибка
    private val stateHolder = StateHolder("quiz_screen_state", 1, stateRegistry)
    /**
     * This is read once at construction, so every analytics event carries the step the screen was
     * built for, even after the next button has advanced StepStorage.
     */
    private val stepText = stepStorage.currentStep().toString()

    init {
        lifecycle.addObserver(this)
        bindListeners()
    }

    private fun prepareWidget(quizWidget: CarQuizWidget) {
        quizWidget.setOptionsEnabled(true)
        quizWidget.resetSelection()
    }

    private fun bindListeners() {
        widget.setOnOptionChangeListener { isChecked, option ->
            if (isChecked) {
                userAnswersStorage.selectCar(option.car())
            } else {
                userAnswersStorage.deselectCar(option.car())
            }
        }

        widget.setOnNextClickListener {
            logStats()
            stepStorage.setCurrentStep(stepStorage.currentStep() + 1)
            progressController.animateStep { quizNavigator.navigateNext() }
        }
    }

    private fun hasFourOptions(question: CorrectAnswerResult): Boolean {
        val optionsSize = question.answers().size
        return optionsSize == 4
    }

    private fun logStats() {
        analytics.logEvent(
            QuizConstants.CATEGORY_QUIZ,
            QuizConstants.ACTION_NEXT,
            stepText,
        )
        // One ACTION_ANSWER event is logged per mistake QuizState reports; with two mistakes this
        // step sends one NEXT and two ANSWER events, and with zero it sends only NEXT.
        repeat(userAnswersStorage.mistakeCount()) {
            analytics.logEvent(
                QuizConstants.CATEGORY_QUIZ,
                QuizConstants.ACTION_ANSWER,
                stepText,
            )
        }
    }

    private fun loadImages(
        question: CorrectAnswerResult,
        restoreSelection: Boolean,
    ) {
        val options = question.answers()
        // The stored selection is read only when restoring; on a first show null is passed
        // instead.
        val restoredSelection =
            if (restoreSelection) userAnswersStorage.selectedCars()
            else null

        val imageUrls = options.map { it.imageUrl() }
        imageLoader.load(
            urls = imageUrls,
            onSuccess = {
                stateHolder.set(0)
                if (!restoreSelection) {
                    // The answer cars are saved only on a first show; when restoring, the earlier
                    // successful load already saved them.
                    userAnswersStorage.saveAnswers(options.map { it.car() })
                }
                widget.showAnswers(options, restoredSelection)
                widget.showContent()
            },
            onError = { throwable ->
                showError()
                errorTracker.logError(
                    throwable
                        ?: IllegalStateException("Ошибка при скачивании картинок: $imageUrls"),
                )
            }
        )
    }

    private fun showError() {
        // State 2 sends every later resume straight back here, and disabling the options blocks
        // selection in the error view.
        stateHolder.set(2)
        widget.setOptionsEnabled(false)
        widget.resetSelection()
        errorWidget.showMessage(QuizConstants.ERROR_IMAGE)
        analytics.logEvent(
            QuizConstants.CATEGORY_QUIZ,
            QuizConstants.ACTION_FINISH,
            stepText,
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        prepareWidget(quizWidget = widget)

        // A question with any other answer count, for example three, goes to the error view
        // without loading images.
        if (!hasFourOptions(question = question)) {
            showError()
            return
        }

        // No branch handles other values, so any other state leaves only the reset widget.
        when (stateHolder.get()) {
            0 -> loadImages(
                question = question,
                restoreSelection = true,
            )

            1 -> loadImages(
                question = question,
                restoreSelection = false,
            )

            2 -> showError()
        }
    }
}
