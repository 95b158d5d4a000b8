package questionlist;

import java.util.List;

import question.model.QuestionItem;
import question.model.QuestionMode;

import questions.QuestionItems;

/**
 * The answer state of a session's questions (see {@link QuestionItems}).
 */
public final class QuestionLists {

    private QuestionLists() {
    }

    /** Whether some question is answered. */
    public static boolean hasAnswers(QuestionItem[] items) {
        for (QuestionItem item : items) {
            if (QuestionItems.isAnswered(item)) {
                return true;
            }
        }
        return false;
    }

    /** Whether every question is answered. */
    public static boolean allAnswered(QuestionItem[] items, QuestionMode mode) {
        return QuestionItems.isFinished(items);
    }

    /** The correctly answered questions, in order. */
    public static List<QuestionItem> correctAnswers(QuestionItem[] items) {
        return QuestionItems.getCorrect(items);
    }

    /** Whether the session is passed: every question answered correctly. */
    public static boolean isPassed(QuestionItem[] items, QuestionMode mode) {
        return QuestionItems.isPassed(items, mode);
    }

    /** The index of the next unanswered question after current (current when none is left). */
    public static int nextUnanswered(QuestionItem[] items, int current) {
        return QuestionItems.nextIndex(items, current);
    }
}
