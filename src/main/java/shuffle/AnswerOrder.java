package shuffle;

import java.util.List;

/**
 * The shuffled order of one question's answers: for each shown position, the index of the
 * original answer (null where the question has fewer answers). It is one stored entry of the
 * shuffled answers sequence, keyed by its question id.
 */
public final class AnswerOrder extends answers.AnswerEntry {

    public final long questionId;
    public final List<Integer> order;

    public AnswerOrder(long questionId, List<Integer> order) {
        this.questionId = questionId;
        // Stored orders are looked up by question id (TaggedDelegate.answersById).
        this.id = questionId;
        this.order = order;
    }
}
