/*
 * Drives a single question screen: it shows the question with the stored selected answer, reacts
 * to answer taps, and keeps the submit control and stats in step. Answer taps arrive through the
 * variant presenter's listener. In dictation, or in exam mode with strict settings, a tap is
 * submitted at once, saved in registered lesson state and reported to the analytics listener when
 * it can show results. Other modes only record the selection and redraw. initState replays a saved
 * submitted answer, and onFragmentChanged clears it in strict or dictation modes when the state
 * was not modified.
 */
package ru.mibevia.pdd.android.app.question.ui;

import android.view.View;

import androidx.fragment.app.e_2;
import androidx.lifecycle.LifecycleObserver;

import analytics.AnalyticsLogger;

import answerselection.AnswerSelection;

import answerstate.AnswerVariantState;

import examflow.AnswerResultPresenter;
import examflow.ExamSettings;
import examflow.OnVariantSelectedListener;

import questionanalytics.QuestionAnalytics;

import questionmode.QuestionMode;

import questionscreen.HintController;
import questionscreen.QuestionScreen;
import questionscreen.RulesNavigator;
import questionscreen.ScreenState;
import questionscreen.StatsTracker;
import questionscreen.VariantPresenter;

import questionstate.QuestionState;

import ru.mibevia.pdd.android.app.R;

import savedstate.SavedLessonState;
import savedstate.StateRegistry;

public class QuestionModeController implements LifecycleObserver {

    private final QuestionScreen questionScreen;
    private final QuestionState questionStore;
    private final ScreenState screenState;
    private final VariantPresenter variantPresenter;
    /**
     * Derived once from the mode in the constructor and passed to the screen whenever controls or
     * the submit state are drawn.
     */
    private final boolean isExam;
    private final AnswerSelection answerSelection;
    private final StatsTracker statsTracker;
    private final HintController hintController;
    private final ExamSettings examFlow;
    private final QuestionAnalytics analyticsListener;
    private final QuestionMode questionMode;
    /**
     * Callback handed to the answer-result presenter; choosing a variant there makes it the
     * selected answer and redraws the question with animation.
     */
    private final OnVariantSelectedListener onAnswerSelected;
    /**
     * Holds the submitted answer and variant; it is registered with the state registry in the
     * constructor before initState reads it.
     */
    private SavedLessonState<AnswerVariantState> answerVariantState = new SavedLessonState<>("answer_variant_state");

    public QuestionModeController(
            QuestionState questionStore,
            ScreenState screenState,
            VariantPresenter variantPresenter,
            QuestionScreen questionScreen,
            RulesNavigator rulesNavigator,
            AnswerSelection answerSelection,
            StatsTracker statsTracker,
            HintController hintController,
            QuestionAnalytics analyticsListener,
            QuestionMode questionMode,
            ExamSettings examFlow,
            StateRegistry stateRegistry,
            AnalyticsLogger rulesLogger
    ) {
        this.screenState = screenState;
        this.variantPresenter = variantPresenter;
        this.questionStore = questionStore;
        this.questionScreen = questionScreen;
        this.isExam = QuestionMode.isExam(questionMode);
        this.answerSelection = answerSelection;
        this.statsTracker = statsTracker;
        this.hintController = hintController;
        this.analyticsListener = analyticsListener;
        this.examFlow = examFlow;
        this.questionMode = questionMode;
        this.questionScreen.setOnSubmitClickListener(v -> this.onSubmitClicked(questionStore, questionScreen, v));
        this.onAnswerSelected = variant -> this.selectVariant(answerSelection, variant);
        this.questionScreen.setOnRuleClickListener(category -> openRuleHint(rulesLogger, rulesNavigator, category));

        // Registration comes before initState, which reads this state to decide whether to replay
        // a submitted answer.
        stateRegistry.register(this.answerVariantState);

        initState();
    }

    private void initState() {
        this.variantPresenter.setOnAnswerListener(this::handleAnswer);

        // A saved answer is replayed only in the immediate-submit modes; other modes ignore it and
        // show the currently selected answer without animation.
        if (isExamOrDictation() && answerVariantState.hasValue()) {
            AnswerVariantState lastVariantAnswer = this.answerVariantState.get();
            submitAnswer(lastVariantAnswer.getAnswer(), lastVariantAnswer.getVariant());
        } else {
            this.showQuestion(this.answerSelection.getSelectedAnswer(), false);
        }
    }

    private boolean isExamOrDictation() {
        // Exam mode counts only when the exam settings report strict mode; dictation always
        // counts.
        return (this.questionMode == QuestionMode.EXAM && examFlow.isStrictMode())
                || this.questionMode == QuestionMode.DICTATION;
    }

    private void handleAnswer(int answer, int variant) {
        if (isExamOrDictation()) {
            submitAnswer(answer, variant);
        } else {
            selectAnswerLocal(answer, variant);
        }
    }

    private void onSubmitClicked(QuestionState questionStore, QuestionScreen questionScreen, View v) {
        // The question state is toggled first, so the submit control is drawn from the new state.
        questionStore.toggle();
        questionScreen.showSubmitState(this.isExam, questionStore.getState());
    }

    private void selectVariant(AnswerSelection answerSelection, int variant) {
        answerSelection.setSelectedAnswer(variant);
        showQuestion(variant, true);
    }

    private static void openRuleHint(AnalyticsLogger rulesLogger, RulesNavigator rulesNavigator, String category) {
        rulesLogger.logEvent(R.string.rules_category, R.string.rules_open_rule_from_hint);
        rulesNavigator.openRule(category);
    }

    private void selectAnswerLocal(int answer, int variant) {
        answerSelection.setSelectedAnswer(answer);
        this.statsTracker.onAnswer(answer, variant);
        this.showQuestion(answer, true);
    }

    private void submitAnswer(int answer, int variant) {
        // Correctness is decided by comparing the tapped answer with the selection's correct
        // answer before anything is redrawn.
        boolean isRight = answer == answerSelection.getCorrectAnswer();

        questionScreen.switchModeDelayed(500);
        showVariant(answer);

        // Saved so initState can replay this answer; resetAnswer sets it back to null.
        this.answerVariantState.set(new AnswerVariantState(variant, answer));
        // only a presenter that can show the answer result is notified
        if (this.analyticsListener instanceof AnswerResultPresenter) {
            ((AnswerResultPresenter) this.analyticsListener)
                    .showAnswerResult(variant, answerSelection.getAnswerId(answer), isRight, onAnswerSelected);
        }
    }

    private void resetAnswer() {
        questionScreen.resetAnswer();
        this.answerVariantState.set(null);

        showQuestion(answerSelection.getSelectedAnswer(), false);
    }

    /**
     * Uses the same clear-and-reset sequence as showQuestion, but the presenter draws the answered
     * form and controls update without animation.
     */
    private void showVariant(Integer variant) {
        questionScreen.clear();
        screenState.reset();

        variantPresenter.showAnsweredQuestion(answerSelection.getQuestion(), variant);

        updateControls(false);
    }

    private void updateControls(boolean animate) {
        questionScreen.showControls(isExam, questionStore.getState());

        this.questionScreen.updateVariants();

        this.statsTracker.update(animate);
    }

    /**
     * Used for the initial draw, taps in non-submit modes and resets; animate is passed as true
     * only from selectVariant and selectAnswerLocal.
     */
    private void showQuestion(Integer answer, boolean animate) {
        questionScreen.clear();
        screenState.reset();

        variantPresenter.showQuestion(answerSelection.getQuestion(), answer);

        updateControls(animate);
    }

    public void onFragmentChanged(e_2 fragment, boolean isStateModified) {
        // Unlike isExamOrDictation, this check uses strict mode whatever the question mode is.
        // When the state was not modified, the submitted answer is cleared and the question is
        // redrawn unanswered.
        if ((examFlow.isStrictMode() || questionMode == QuestionMode.DICTATION) && !isStateModified) {
            this.resetAnswer();
        }
    }
}
