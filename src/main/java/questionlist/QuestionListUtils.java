package questionlist;

import java.util.ArrayList;
import java.util.List;

import paidresult.CalroTo;

/**
 * The answer state of a paid theme's session questions.
 */
public final class QuestionListUtils {

    private QuestionListUtils() {
    }

    /** Whether every question is answered (false for no questions). */
    public static boolean allAnswered(List<CalroTo> questions) {
        if (questions == null || questions.isEmpty()) {
            return false;
        }
        for (CalroTo question : questions) {
            if (!question.isAnswered()) {
                return false;
            }
        }
        return true;
    }

    /** Whether every question is answered correctly. */
    public static boolean allCorrect(List<CalroTo> questions) {
        if (!allAnswered(questions)) {
            return false;
        }
        for (CalroTo question : questions) {
            if (!question.correct) {
                return false;
            }
        }
        return true;
    }

    /** Whether the session is over: every question answered. */
    public static boolean isFinished(List<CalroTo> questions) {
        return allAnswered(questions);
    }

    /** The correctly answered questions, in order. */
    public static List<CalroTo> getCorrect(List<CalroTo> questions) {
        List<CalroTo> correct = new ArrayList<>();
        if (questions != null) {
            for (CalroTo question : questions) {
                if (question.isAnswered() && question.correct) {
                    correct.add(question);
                }
            }
        }
        return correct;
    }

    /**
     * The next unanswered question after {@code current}, going round to the start; {@code current}
     * when none is left.
     */
    public static int findNextPosition(List<CalroTo> questions, int current) {
        int size = questions == null ? 0 : questions.size();
        for (int step = 1; step <= size; step++) {
            int position = (current + step) % size;
            if (!questions.get(position).isAnswered()) {
                return position;
            }
        }
        return current;
    }
}
