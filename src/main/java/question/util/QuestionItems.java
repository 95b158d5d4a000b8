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

    /**
     * The questions whose mistake is not corrected (not answered right), in order: the presenter
     * hands their count on as the result's ERROR_COUNT (MistakesResultHelper.openResult), as the
     * older correction screen counted its mistakes.
     */
    public static List<QuestionItem> correctItems(QuestionItem[] items) {
        java.util.ArrayList<QuestionItem> left = new java.util.ArrayList<>();
        for (QuestionItem item : items) {
            if (!questions.QuestionItems.isCorrect(item)) {
                left.add(item);
            }
        }
        return left;
    }

    /**
     * Whether the correction is completed, every question answered right: the result's PASSED
     * (the older correction screen's "correction completed").
     */
    public static boolean hasReviewable(QuestionItem[] items, QuestionMode mode) {
        return questions.QuestionItems.isPassed(items, mode);
    }

    /** The index of the next unanswered question after {@code current} (see {@link questions.QuestionItems#nextIndex}). */
    public static int nextPosition(QuestionItem[] items, int current) {
        return questions.QuestionItems.nextIndex(items, current);
    }
}
