package util;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import question.model.QuestionItem;
import question.model.QuestionMode;

import questions.QuestionItems;

import ru.mibevia.pdd.android.app.question.data.Question;

/**
 * List helpers of the question screens: the answer state of a session's questions (see
 * {@link QuestionItems}) and the ordering of loaded questions by their ids.
 */
public final class ListUtils {

    private ListUtils() {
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

    /**
     * Sorts the questions in place into the order of ids; questions whose id is not among ids go
     * to the end.
     */
    public static void sortByIds(List questions, Long[] ids) {
        Map<Long, Integer> positions = new HashMap<>();
        for (int i = 0; i < ids.length; i++) {
            positions.put(ids[i], i);
        }
        Collections.sort((List<Question>) questions, (a, b) -> Integer.compare(
                positions.getOrDefault(a.getId(), Integer.MAX_VALUE), positions.getOrDefault(b.getId(), Integer.MAX_VALUE)));
    }
}
