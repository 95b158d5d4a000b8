/*
 * Shows one question with the stored selected answer and redraws it whenever a variant is tapped.
 * A tap stores the answer in the question's answer set, reports it to the stats logger and redraws
 * with animation; the first draw in the constructor uses no animation. A rule tap is logged and
 * then opens the rule for its category.
 */
package ru.mibevia.pdd.solving.question.ui;

import androidx.lifecycle.LifecycleObserver;

import questionviews.AnswerStats;
import questionviews.AnswerVariantsView;
import questionviews.ProgressTracker;
import questionviews.RuleAnalytics;
import questionviews.RuleOpener;
import questionviews.SolvingQuestionScreen;

import savedstate.SavedLessonState;
import savedstate.StateRegistry;

import solvinganswers.QuestionAnswers;

public class QuestionModeController implements LifecycleObserver {

    private final ProgressTracker progressTracker;
    private final SolvingQuestionScreen screen;
    private final AnswerVariantsView answerView;
    private final QuestionAnswers variantSet;
    private final AnswerStats answerLogger;
    private final SavedLessonState<Object> answerVariantState = new SavedLessonState<>("answer_variant_state");

    public QuestionModeController(
            ProgressTracker progressTracker,
            AnswerVariantsView answerView,
            SolvingQuestionScreen screen,
            RuleOpener ruleOpener,
            QuestionAnswers variantSet,
            AnswerStats answerLogger,
            StateRegistry stateRegistry,
            RuleAnalytics rulesLogger
    ) {
        this.progressTracker = progressTracker;
        this.answerView = answerView;
        this.screen = screen;
        this.variantSet = variantSet;
        this.answerLogger = answerLogger;

        this.screen.setOnRuleClickListener(category -> openRule(rulesLogger, ruleOpener, category));

        stateRegistry.register(answerVariantState);

        initializeView();
    }

    private void initializeView() {
        // The listener is set before the first draw, which shows the saved selection without
        // animation.
        this.answerView.setOnAnswerListener(this::onVariantSelected);
        this.showQuestion(variantSet.getSelectedAnswer(), false);
    }

    private static void openRule(RuleAnalytics rulesLogger, RuleOpener ruleOpener, String category) {
        rulesLogger.logRuleOpened();
        ruleOpener.openRule(category);
    }

    private void onVariantSelected(int answer, int variant) {
        // The answer is stored before logging and redrawing; initializeView reads the same value
        // through getSelectedAnswer.
        variantSet.setSelectedAnswer(answer);

        answerLogger.onAnswer(answer, variant);

        showQuestion(answer, true);
    }

    private void refreshAnswerState(boolean animate) {
        screen.updateVariants();

        answerLogger.update(animate);
    }

    /**
     * Clears the screen and resets the progress tracker before the view draws, then refreshes
     * variants and stats with the given animation flag.
     */
    private void showQuestion(Integer answer, boolean animate) {
        screen.clear();
        progressTracker.reset();

        answerView.showQuestion(variantSet.getQuestion(), answer);

        refreshAnswerState(animate);
    }
}
