package question.util;

import java.util.List;

import question.model.QuestionItem;
import question.model.QuestionMode;

/**
 * Reads the answer state of a mistakes-correction session's questions (see
 * {@link questions.QuestionItems}).
 */
public final class QuestionItems {

    private QuestionItems() {
    }

    /** Whether every question is answered. */
    public static boolean isAllAnswered(QuestionItem[] items, QuestionMode mode) {
        return questions.QuestionItems.isFinished(items);
    }

    /** The correctly answered questions, in order. */
    public static List<QuestionItem> correctItems(QuestionItem[] items) {
        return questions.QuestionItems.getCorrect(items);
    }

    /** Whether some question is answered wrongly, so there are mistakes left to review. */
    public static boolean hasReviewable(QuestionItem[] items, QuestionMode mode) {
        for (QuestionItem item : items) {
            if (questions.QuestionItems.isAnswered(item) && !questions.QuestionItems.isCorrect(item)) {
                return true;
            }
        }
        return false;
    }

    /** The index of the next unanswered question after {@code current} (see {@link questions.QuestionItems#nextIndex}). */
    public static int nextPosition(QuestionItem[] items, int current) {
        return questions.QuestionItems.nextIndex(items, current);
    }
}
