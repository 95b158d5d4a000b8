package questions;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

import question.model.QuestionItem;
import question.model.QuestionMode;

import app.search.result.SingleResultEntry;

import util.IdOrder;

/**
 * Exam rules over a session's questions. The exam has 20 questions in blocks of 5: one or two
 * mistakes, in different blocks, add 5 extra questions each, which must all be answered correctly;
 * more mistakes, or two in one block, fail it.
 */
public final class QuestionUtils {

    /** Questions of the exam without extra questions. */
    public static final int EXAM_SIZE = 20;
    public static final int BLOCK_SIZE = 5;

    private QuestionUtils() {
    }

    /** The questions answered wrongly, in order. */
    public static ArrayList<QuestionItem> getMistakes(QuestionItem[] items) {
        ArrayList<QuestionItem> mistakes = new ArrayList<>();
        for (QuestionItem item : items) {
            if (QuestionItems.isAnswered(item) && !QuestionItems.isCorrect(item)) {
                mistakes.add(item);
            }
        }
        return mistakes;
    }

    /** Whether any question is answered. */
    public static boolean hasAnswers(QuestionItem[] items) {
        for (QuestionItem item : items) {
            if (QuestionItems.isAnswered(item)) {
                return true;
            }
        }
        return false;
    }

    public static int nextUnansweredIndex(QuestionItem[] items, int current) {
        return QuestionItems.nextIndex(items, current);
    }

    public static void sortByIds(List questions, Long[] ids) {
        IdOrder.sortByIds(questions, ids);
    }

    /**
     * Whether the session is over: every question is answered, or, in an exam, the mistakes made
     * already fail it.
     */
    public static boolean isCompleted(QuestionItem[] items, QuestionMode mode) {
        return QuestionItems.isFinished(items) || (mode == QuestionMode.EXAM && isFailed(items));
    }

    /** Whether the session is passed: every question answered and none wrongly. */
    public static boolean isPassed(QuestionItem[] items, QuestionMode mode) {
        return QuestionItems.isFinished(items) && getMistakes(items).isEmpty();
    }

    /**
     * Whether the finished main part of the exam earns extra questions: one or two mistakes, in
     * different blocks.
     */
    public static boolean needsExtraQuestions(QuestionItem[] items) {
        if (items.length != EXAM_SIZE) {
            return false;
        }
        int mistakes = getMistakes(items).size();
        return mistakes >= 1 && mistakes <= 2 && !hasTwoMistakesInOneBlock(items);
    }

    private static boolean isFailed(QuestionItem[] items) {
        int mainMistakes = 0;
        int count = Math.min(items.length, EXAM_SIZE);
        for (int i = 0; i < count; i++) {
            if (isWrong(items[i])) {
                mainMistakes++;
            }
        }
        if (mainMistakes > 2 || hasTwoMistakesInOneBlock(items)) {
            return true;
        }
        // Extra questions allow no mistake at all.
        for (int i = EXAM_SIZE; i < items.length; i++) {
            if (isWrong(items[i])) {
                return true;
            }
        }
        return false;
    }

    private static boolean hasTwoMistakesInOneBlock(QuestionItem[] items) {
        int count = Math.min(items.length, EXAM_SIZE);
        for (int start = 0; start < count; start += BLOCK_SIZE) {
            int inBlock = 0;
            for (int i = start; i < Math.min(start + BLOCK_SIZE, count); i++) {
                if (isWrong(items[i])) {
                    inBlock++;
                }
            }
            if (inBlock >= 2) {
                return true;
            }
        }
        return false;
    }

    private static boolean isWrong(QuestionItem item) {
        return QuestionItems.isAnswered(item) && !QuestionItems.isCorrect(item);
    }

    /**
     * Reads the result of the dictionary select screen (SelectClickListener): the picked child, or
     * null when the screen sent -1 as "extra_child_id" (no child picked).
     */
    public static SelectResult parseResult(Intent intent) {
        int childId = intent.getIntExtra("extra_child_id", -1);
        SingleResultEntry entry = childId == -1 ? null
                : new SingleResultEntry(childId, intent.getStringExtra("extra_child_name"));
        return new SelectResult(entry);
    }

    /** What the select screen returned: the picked child entry, or null. */
    public static final class SelectResult {
        public final SingleResultEntry entry;

        public SelectResult(SingleResultEntry entry) {
            this.entry = entry;
        }
    }
}
