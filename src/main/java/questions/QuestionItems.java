package questions;

import java.util.ArrayList;
import java.util.List;

import question.model.QuestionItem;
import question.model.QuestionMode;

/**
 * Reads the answer state of a session's questions: which are answered, which correctly, whether
 * the session can show its result and which question comes next.
 */
public final class QuestionItems {

    private QuestionItems() {
    }

    /** Whether the question has an answer. */
    public static boolean isAnswered(QuestionItem item) {
        return item.selectedAnswer != null;
    }

    /** Whether the question's answer is the correct one. */
    public static boolean isCorrect(QuestionItem item) {
        return item.selectedAnswer != null && item.selectedAnswer == item.question.getCorrectAnswer();
    }

    /** Whether every question is answered. */
    public static boolean isFinished(QuestionItem[] items) {
        for (QuestionItem item : items) {
            if (!isAnswered(item)) {
                return false;
            }
        }
        return true;
    }

    /** Whether the session of this mode can show its result: every question is answered. */
    public static boolean isReadyForResult(QuestionItem[] items, QuestionMode mode) {
        return isFinished(items);
    }

    /** The correctly answered questions, in order. */
    public static List<QuestionItem> getCorrect(QuestionItem[] items) {
        ArrayList<QuestionItem> correct = new ArrayList<>();
        for (QuestionItem item : items) {
            if (isCorrect(item)) {
                correct.add(item);
            }
        }
        return correct;
    }

    /** Whether the session of this mode is passed: every question is answered correctly. */
    public static boolean isPassed(QuestionItem[] items, QuestionMode mode) {
        return getCorrect(items).size() == items.length;
    }

    /**
     * The index of the first unanswered question after {@code current}, looking from the start
     * again when there is none after it; {@code current} when every question is answered.
     */
    public static int nextIndex(QuestionItem[] items, int current) {
        int size = items.length;
        for (int step = 1; step <= size; step++) {
            int index = (current + step) % size;
            if (!isAnswered(items[index])) {
                return index;
            }
        }
        return current;
    }
}
