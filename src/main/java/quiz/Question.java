package quiz;

/**
 * A question of a running session as the time analytics sees it (TimeAnalyticsController): the
 * session's question items ({@link question.model.QuestionItem}) are these.
 */
public interface Question {
    /** Whether an answer was already given to this question. */
    boolean isAnswered();
}
