package quiz;

import java.util.ArrayList;

import question.model.QuestionItem;
import question.model.QuestionMode;

import questions.QuestionItems;
import questions.QuestionUtils;

/**
 * The ticket rules as the quiz screen callbacks ask them (see {@link QuestionUtils}).
 */
public final class QuestionRules {

    private QuestionRules() {
    }

    /** Whether every question is answered. */
    public static boolean isComplete(QuestionItem[] items) {
        return QuestionItems.isFinished(items);
    }

    /** Whether any question is answered. */
    public static boolean hasAnswers(QuestionItem[] items) {
        return QuestionUtils.hasAnswers(items);
    }

    /** Whether the ticket is over in this mode, so its result page is due. */
    public static boolean isFinished(QuestionItem[] items, QuestionMode mode) {
        return QuestionUtils.isCompleted(items, mode);
    }

    /** Whether the finished ticket is failed: not passed, and no extra questions can save it. */
    public static boolean isFailed(QuestionItem[] items, QuestionMode mode) {
        return !QuestionUtils.isPassed(items, mode) && !QuestionUtils.needsExtraQuestions(items);
    }

    /** Whether mistakes wait for their extra questions. */
    public static boolean hasPending(QuestionItem[] items) {
        return QuestionUtils.needsExtraQuestions(items);
    }

    /** The mistakes that extra questions are added for. */
    public static ArrayList<QuestionItem> pending(QuestionItem[] items) {
        return QuestionUtils.getMistakes(items);
    }
}
