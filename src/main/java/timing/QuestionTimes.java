package timing;

import quiz.Question;

/** Builds the per-question time records of a session. */
public final class QuestionTimes {

    private QuestionTimes() {
    }

    /** No time spent yet; a question answered before (a restored session) stays answered. */
    public static QuestionTime from(Question question) {
        return new QuestionTime(0L, question.isAnswered());
    }
}
