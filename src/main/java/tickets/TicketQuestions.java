package tickets;

import question.model.QuestionItem;

/**
 * The mistakes of one filtered ticket slice as the ticket screen shows them: the wrongly answered
 * questions with their saved answers, and the time spent on the whole slice (ms).
 */
public final class TicketQuestions {
    public final QuestionItem[] questions;
    public final long totalDuration;

    public TicketQuestions(QuestionItem[] questions, long totalDuration) {
        this.questions = questions;
        this.totalDuration = totalDuration;
    }
}
