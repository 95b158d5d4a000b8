package requests;

/**
 * The session request data (see {@link recording.RequestFactory}) under the name the quiz screen
 * callbacks use.
 */
public class RequestFactory extends recording.RequestFactory {

    public RequestFactory() {
    }

    public RequestFactory(Object executor, int ticketNumber, Object mode) {
        super(executor, ticketNumber, mode);
    }
}
