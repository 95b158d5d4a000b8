package mistakes;

import question.model.QuestionItem;

/**
 * The mistakes of a finished dictation: the wrongly answered or unanswered questions, in the
 * order of the stored results, and the time the dictation took.
 */
public class MistakesData {
    /** The questions answered wrongly or not at all. */
    public final QuestionItem[] items;
    /** The elapsed time of the dictation, 0 when none is stored. */
    public final long elapsedTime;

    public MistakesData(QuestionItem[] items, long elapsedTime) {
        this.items = items;
        this.elapsedTime = elapsedTime;
    }
}
