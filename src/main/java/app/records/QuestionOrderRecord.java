package app.records;

import java.util.concurrent.TimeUnit;

/**
 * Static helpers of the network layer: the connect / read timeout of the base HTTP client.
 */
public final class QuestionOrderRecord {

    /** Timeout in seconds; assumed (OkHttp's own default): the first commit gives no value. */
    public static final long TIMEOUT_SECONDS = 10L;

    private QuestionOrderRecord() {
    }

    /** The base client's connect / read timeout in milliseconds. */
    public static long timeoutMillis() {
        return TimeUnit.SECONDS.toMillis(TIMEOUT_SECONDS);
    }
}
