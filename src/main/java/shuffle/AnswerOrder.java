package shuffle;

import java.util.List;

/**
 * The shuffled order of one question's answers: for each shown position, the index of the
 * original answer (null where the question has fewer answers).
 */
public final class AnswerOrder {

    public final long questionId;
    public final List<Integer> order;

    public AnswerOrder(long questionId, List<Integer> order) {
        this.questionId = questionId;
        this.order = order;
    }
}
