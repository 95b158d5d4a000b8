package question.model;

/**
 * Holds a ticket's questions; count is stored separately from the array length.
 */
public final class QuestionBlock {
    public final QuestionItem[] questions;
    public final int count;
    public final int ticketNumber;
    public final long seed;

    public QuestionBlock(int ticketNumber, QuestionItem[] questions, int count, long seed) {
        this.ticketNumber = ticketNumber;
        this.questions = questions;
        this.count = count;
        this.seed = seed;
    }
}
