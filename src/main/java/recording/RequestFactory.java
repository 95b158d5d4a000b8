package recording;

/**
 * What the background tasks of a question session are built from: the executor they are posted
 * to, the session and its ticket or paper, and the question mode.
 */
public class RequestFactory {

    /** The task executor of the session ({@code service} names the same one). */
    public Object executor;
    public Object service;
    public int ticketNumber;
    public int sessionId;
    public Object mode;

    public RequestFactory() {
    }

    public RequestFactory(Object executor, int ticketNumber, Object mode) {
        this.executor = executor;
        this.service = executor;
        this.ticketNumber = ticketNumber;
        this.mode = mode;
    }
}
