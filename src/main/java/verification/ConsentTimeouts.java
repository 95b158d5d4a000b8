package verification;

import java.util.concurrent.TimeUnit;

/**
 * How long an SMS user consent request waits before it is asked again (the retriever's own
 * timeout: five minutes, as the app's AuthTimings).
 */
public final class ConsentTimeouts {

    private ConsentTimeouts() {
    }

    public static long duration() {
        return TimeUnit.MINUTES.toMillis(5L);
    }
}
