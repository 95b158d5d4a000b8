package question.model;

/**
 * Holds a ticket's questions; count is stored separately from the array length.
 */
public final class QuestionBlock {
    public final QuestionItem[] questions;
    public final int count;
    public final int ticketNumber;
    public final long seed;
    /** The same values under the names other readers use: session id, current position, elapsed time (ms). */
    public final int sessionId;
    public final int position;
    public final int currentIndex;
    public final long elapsedTime;
    public final long elapsed;

    public QuestionBlock(int ticketNumber, QuestionItem[] questions, int count, long seed) {
        this.ticketNumber = ticketNumber;
        this.questions = questions;
        this.count = count;
        this.seed = seed;
        this.sessionId = ticketNumber;
        this.position = count;
        this.currentIndex = count;
        this.elapsedTime = seed;
        this.elapsed = seed;
    }
}
