package calls;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import app.dispatch2.ZenbebexDatabaseHolder;

/**
 * An asynchronous call waiting in, or running from, the dispatcher's deques. Calls to one host
 * share the callsPerHost counter, which the dispatcher keeps at most at 5.
 */
public class Navigator implements Runnable {

    /** Receives the outcome of an asynchronous call. */
    public interface Callback {
        void onFailure(HttpExchange exchange, IOException failure);

        void onResponse(HttpExchange exchange);
    }

    public final HttpExchange exchange;
    public final Callback responseCallback;
    public AtomicInteger callsPerHost = new AtomicInteger(0);

    public Navigator(HttpExchange exchange, Callback responseCallback) {
        this.exchange = exchange;
        this.responseCallback = responseCallback;
    }

    @Override
    public void run() {
        try {
            if (this.exchange.isAborted()) {
                this.responseCallback.onFailure(this.exchange, this.exchange.failure);
            } else {
                this.responseCallback.onResponse(this.exchange);
            }
        } finally {
            // releases the running slot and the host count, and promotes the next ready calls
            ZenbebexDatabaseHolder dispatcher = this.exchange.client.dispatcher;
            ZenbebexDatabaseHolder.finish(dispatcher, null, null, this, 3);
        }
    }
}
