package app.utils;

import java.util.ArrayList;
import java.util.List;

import question.model.QuestionItem;
import question.model.QuestionMode;

import questions.QuestionItems;

/**
 * The ticket rules of the quiz screen, under the names the quiz presenter uses (see
 * {@link questions.QuestionUtils} for the rules themselves).
 */
public final class QuestionUtils {

    private QuestionUtils() {
    }

    /** The questions answered wrongly, in order. */
    public static ArrayList<QuestionItem> collectAnswers(QuestionItem[] items) {
        return questions.QuestionUtils.getMistakes(items);
    }

    /** Whether every question is answered. */
    public static boolean isComplete(QuestionItem[] items) {
        return QuestionItems.isFinished(items);
    }

    /** Whether the ticket of this mode is passed: every question answered and none wrongly. */
    public static boolean containsMode(QuestionItem[] items, QuestionMode mode) {
        return questions.QuestionUtils.isPassed(items, mode);
    }

    /** Whether the mistakes of the finished ticket earn extra questions. */
    public static boolean hasAnswers(QuestionItem[] items) {
        return questions.QuestionUtils.needsExtraQuestions(items);
    }

    /** Whether any question is answered. */
    public static boolean hasQuestions(QuestionItem[] items) {
        return questions.QuestionUtils.hasAnswers(items);
    }

    /** The next unanswered question after {@code current}. */
    public static int findStartIndex(QuestionItem[] items, int current) {
        return questions.QuestionUtils.nextUnansweredIndex(items, current);
    }

    /** Whether the ticket is over and its result page is due. */
    public static boolean needsResultPage(QuestionItem[] items, QuestionMode mode) {
        return questions.QuestionUtils.isCompleted(items, mode);
    }

    public static void sortByIds(List questions, Long[] ids) {
        questions_sortByIds(questions, ids);
    }

    private static void questions_sortByIds(List list, Long[] ids) {
        questions.QuestionUtils.sortByIds(list, ids);
    }
}
