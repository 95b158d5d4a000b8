package progress;

import java.util.List;

import question.model.QuestionItem;
import question.model.QuestionMode;

import questions.QuestionItems;

/**
 * The answer state of a mistakes session's questions (see {@link QuestionItems}), and the
 * ordering of loaded questions by their ids.
 */
public final class QuestionStats {

    private QuestionStats() {
    }

    /** Whether every question is answered. */
    public static boolean isAllAnswered(QuestionItem[] items, QuestionMode mode) {
        return QuestionItems.isFinished(items);
    }

    /** Whether every question is answered correctly. */
    public static boolean isAllCorrect(QuestionItem[] items, QuestionMode mode) {
        return QuestionItems.isPassed(items, mode);
    }

    /** The correctly answered (resolved) questions, in order. */
    public static List<QuestionItem> resolvedItems(QuestionItem[] items) {
        return QuestionItems.getCorrect(items);
    }

    /** The index of the next unanswered question after current (current when none is left). */
    public static int nextIndex(QuestionItem[] items, int current) {
        return QuestionItems.nextIndex(items, current);
    }

    /** Sorts the questions in place into the order of ids (see {@link util.ListUtils#sortByIds}). */
    public static void sortByIds(List questions, Long[] ids) {
        util.ListUtils.sortByIds(questions, ids);
    }
}
