/*
 * Runs a multiple-choice thumbnail question step. Construction sizes the widget to the answer
 * count, wires toggles to add or remove ids in the shared QuizState, and draws the title and
 * thumbnails with any ids already selected there. The next button advances StepStorage, starts the
 * progress animation that navigates on, saves each selected id and sends one analytics event.
 */
package ru.mibevia.pdd.quiz.questions.types.thumbnail

import androidx.lifecycle.DefaultLifecycleObserver

import e10.ProgressController
import quizflow.QuizState
import quizflow.StepStorage

import quizresult.ProgressResult

import navigation.NavigationCallbacks

import ja.AnalyticsEvent

import la.Analytics

import q00.QuizConstants

import x00.ThumbnailMultipleQuestionWidget

@SuppressWarnings("LongParameterList")
internal class ThumbnailMultipleQuestionQuizController(
    private val widget: ThumbnailMultipleQuestionWidget,
    private val stepStorage: StepStorage,
    private val progressController: ProgressController,
    private val quizNavigator: NavigationCallbacks,
    private val question: ProgressResult,
    private val userAnswersStorage: QuizState,
    private val analytics: Analytics,
) : DefaultLifecycleObserver {
    init {
        setupWidget()
        bindQuestion(question)
    }

    private fun setupWidget() {
        widget.setupOptions(
            multipleChoice = true,
            itemsCount = question.answers().size,
        )

        widget.setOnThumbnailToggleListener { isChecked, index ->
            if (isChecked) {
                userAnswersStorage.selectId(index)
            } else {
                userAnswersStorage.deselectId(index)
            }
        }

        widget.setOnNextClickListener {
            stepStorage.setCurrentStep(stepStorage.currentStep() + 1)
            progressController.animateStep { quizNavigator.navigateNext() }
            // This walks the same selection the toggle listener edits, calling saveId once per
            // selected id.
            userAnswersStorage.selectedIds().forEach { userAnswersStorage.saveId(it) }
            sendAnalyticsEvent()
        }
    }

    @Suppress("detekt:UnusedPrivateMember")
    private fun sendAnalyticsEvent() {
        // Selected answers' labels are joined in question order, so ids 2 and 5 labelled A and B
        // give A_B. With nothing selected, the fixed next-button text is sent instead.
        val value =
            if (userAnswersStorage.selectedIds().isNotEmpty()) {
                question.answers()
                    .filter { it.id in userAnswersStorage.selectedIds() }
                    .joinToString("_") { it.label }
            } else {
                "Далее"
            }

        analytics.send(
            AnalyticsEvent(
                id = QuizConstants.CATEGORY_QUIZ,
                title = question.label,
                value = value,
            ),
        )
    }

    private fun bindQuestion(question: ProgressResult) {
        // The ids QuizState already holds are passed in, so earlier selections are reflected when
        // the thumbnails are drawn.
        val selected = userAnswersStorage.selectedIds()
        widget.setQuestionTitle(question.label)
        widget.showThumbnails(question.answers(), selected)
    }
}
