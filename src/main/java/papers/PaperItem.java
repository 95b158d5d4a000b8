package papers;

/**
 * One ticket (paper) row of the ticket list: its number, whether it was answered, the mistakes of
 * its last result and when that result was finished (milliseconds).
 */
public class PaperItem {
    public final int ticketNumber;
    public final boolean answered;
    public final int mistakesCount;
    public final long timestamp;

    public PaperItem(int ticketNumber, boolean answered, int mistakesCount, long timestamp) {
        this.ticketNumber = ticketNumber;
        this.answered = answered;
        this.mistakesCount = mistakesCount;
        this.timestamp = timestamp;
    }
}
