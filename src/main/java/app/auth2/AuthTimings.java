/*
 * Holds the delay before AuthSmsObserver's retry task runs, five minutes or 300,000 ms.
 */
package app.auth2;

import java.util.concurrent.TimeUnit;

public abstract class AuthTimings {
    public static final long retryDelayMillis = TimeUnit.MINUTES.toMillis(5L);
}
