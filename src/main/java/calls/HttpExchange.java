package calls;

import java.io.IOException;

import app.dispatch2.ZenbebexDatabaseHolder;

/**
 * One call of the app's own HTTP call queue: its request, the client whose dispatcher runs it, and
 * the failure it was aborted with, if any.
 */
public class HttpExchange {

    /** The client side of a call: the dispatcher that queues and runs it. */
    public static class Client {
        public ZenbebexDatabaseHolder dispatcher;

        public Client(ZenbebexDatabaseHolder dispatcher) {
            this.dispatcher = dispatcher;
        }
    }

    /** The request of a call; url holds a urls.RequestUrl. */
    public static class Request {
        public final Object url;

        public Request(Object url) {
            this.url = url;
        }
    }

    public final Client client;
    public final Request request;
    public IOException failure;

    public HttpExchange(Client client, Request request) {
        this.client = client;
        this.request = request;
    }

    /** Cancels the call; the failure is kept so the call is not run after it. */
    public void abort(IOException failure) {
        this.failure = failure;
    }

    public boolean isAborted() {
        return this.failure != null;
    }
}
