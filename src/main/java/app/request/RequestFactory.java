package app.request;

/**
 * The session request data (see {@link recording.RequestFactory}) under the name the quiz
 * presenter uses.
 */
public class RequestFactory extends requests.RequestFactory {

    public RequestFactory() {
    }

    public RequestFactory(Object executor, int ticketNumber, Object mode) {
        super(executor, ticketNumber, mode);
    }
}
