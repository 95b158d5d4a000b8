package jk;

/**
 * The clock the dashboard's web-content navigator is given (a {@link Dependency}): the current
 * wall-clock time.
 */
public final class TimeSource implements Dependency {

    /** The current time in milliseconds. */
    public long now() {
        return System.currentTimeMillis();
    }
}
